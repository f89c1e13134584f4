/*
 * Loads data through AppSettings.load, with the item scope's style cast to StyleSelection. The
 * class stores the same four arguments and makes that call when it is invoked as a no-argument
 * suspend function.
 */
package app.launcher

import kotlin.coroutines.Continuation

public suspend fun productLoadCoroutine(
  settings: AppSettings,
  items: List<*>,
  options: Map<*, *>,
  itemScope: ItemScope
): Any? {
  // The cast throws ClassCastException if the scope's style is not a StyleSelection.
  return AppSettings.load(settings, (itemScope.style as StyleSelection), items, options)
}

/** The material icon screen's preview loader. */
open class ProductLoadCoroutine(
  private val settings: AppSettings,
  private val items: List<*>,
  private val options: Map<*, *>,
  private val itemScope: ItemScope,
  continuation: Continuation<*>?
) : suspend () -> Any? {
  override suspend fun invoke() = productLoadCoroutine(settings, items, options, itemScope)
}

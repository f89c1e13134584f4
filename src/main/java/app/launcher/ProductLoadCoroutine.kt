package app.launcher

public suspend fun productLoadCoroutine(
  settings: AppSettings,
  items: List<*>,
  options: Map<*, *>,
  itemScope: ItemScope
): Any? {
  // The cast throws ClassCastException when the scope's style is not a StyleSelection.
  return AppSettings.load(settings, (itemScope.style as StyleSelection), items, options)
}

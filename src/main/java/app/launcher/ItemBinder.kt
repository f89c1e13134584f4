/*
 * Holds a coroutine scope as a Java-visible field.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class ItemBinder(@JvmField val scope: CoroutineScope)

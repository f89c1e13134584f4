/*
 * Holds the coroutine scope that list tasks run in.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class ListController(@JvmField val scope: CoroutineScope)

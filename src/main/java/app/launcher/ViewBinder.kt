/*
 * Holds a CoroutineScope, exposed as a field for Java callers.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class ViewBinder(@JvmField val scope: CoroutineScope)

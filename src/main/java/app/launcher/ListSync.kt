/*
 * Owns a mutable item list that ListSyncTask replaces as a whole.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class ListSync(@JvmField val scope: CoroutineScope) {
    val items = ArrayList<Any?>()
}

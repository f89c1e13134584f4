/*
 * Replaces the sync's items with the given list, keeping its order.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ListSyncTask(private val sync: ListSync, private val list: List<*>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing first means items never pile up across runs.
        sync.items.clear()
        sync.items.addAll(list)
    }
}

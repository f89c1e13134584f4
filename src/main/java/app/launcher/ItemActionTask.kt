/*
 * Coroutine body that copies an event's checked flag onto a list entry.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sets the entry's check mark as the event says. */
class ItemActionTask(controller: ListController, private val entry: ListEntry, private val event: ListItemEvent, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Overwrites rather than toggles, so repeating the same event leaves the flag unchanged.
        entry.checked = event.checked
    }
}

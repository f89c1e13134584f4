/*
 * Coroutine body that views an entry's URI from the model's context.
 */
package app.launcher

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Opens the tapped entry. */
class ContentClickTask(private val model: ContentListModel, private val entry: ContentEntry, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * NEW_TASK lets the start work from any kind of context.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        model.context.startActivity(Intent(Intent.ACTION_VIEW, entry.uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

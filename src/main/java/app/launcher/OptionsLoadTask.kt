/*
 * Reloads the preview icons, then scrolls the preview list back to its first item; the scroll
 * waits until load has returned.
 */
package app.launcher

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OptionsLoadTask(private val options: ShuffledOptions, private val views: PreviewViews, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        options.load()
        (views.recyclerView as RecyclerView).scrollToPosition(0)
    }
}

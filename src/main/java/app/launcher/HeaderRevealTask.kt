/*
 * Coroutine body that sets a text view from a deferred header and animates it to full opacity.
 */
package app.launcher

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Waits for the header text, then fades it in. */
class HeaderRevealTask(binder: ViewBinder, private val view: TextView, private val spec: TextAnimationSpec, private val source: HeaderSource,
    continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the header resolves; a failed deferred ends the task before the text
        // changes.
        view.text = source.text.await()
        view.animate().alpha(1f).setDuration(spec.duration)
    }
}

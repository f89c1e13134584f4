/*
 * Runs show() on the given view, which must be a ContentLoadingProgressBar or the cast throws.
 */
package app.launcher

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar

class ViewRunnable(private val view: View, kind: Int) : Runnable {
    // Kind 2, the only one: show the progress bar.
    override fun run() = (view as ContentLoadingProgressBar).show()
}

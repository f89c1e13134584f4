/*
 * Runs an action when an animation ends.
 */
package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class EndActionListener(private val view: View, private val action: Runnable) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Clip bounds are cleared first, so the action sees the whole view.
        view.clipBounds = null
        action.run()
    }
}

/*
 * Gates activity launches on the owner's lifecycle and picks one of two launch paths.
 */
package app.launcher

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs a launcher action while its owner is started; from a view when one is given. */
class ActionExecutor(private val context: Context, private val owner: LifecycleOwner) {
    fun execute(action: LauncherAction, view: View?, options: Bundle?) {
        // Below STARTED, for example while the activity is stopped, the call is dropped, not
        // queued.
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // A view routes through startActivitySafely, which adds a reveal and logs a missing
        // activity; without a view the options bundle goes straight to startActivity.
        if (view != null) CommonUtils.startActivitySafely(context, action.intent, view) else context.startActivity(action.intent, options)
    }
}

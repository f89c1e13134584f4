/*
 * Static helpers: Room's column lookup for cursors, and an activity launch with a clip-reveal
 * animation.
 */
package app.launcher

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.view.View

object CommonUtils {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** Starts the intent with a reveal from the view; a missing activity is logged, not thrown. */
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent, view: View) {
        // Only an activity can start another without a new task, so other contexts add the flag;
        // this changes the caller's intent object.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // The reveal grows from the view's own bounds, from 0,0 to its width and height.
            context.startActivity(intent, ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.width, view.height).toBundle())
        } catch (e: ActivityNotFoundException) {
            AppLogger.log("No activity for $intent")
        }
    }
}

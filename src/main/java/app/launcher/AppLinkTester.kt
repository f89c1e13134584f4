/*
 * Starts a view intent for a typed URL; InputHandler sends entered text here.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a URL so that the system shows which app handles it as an app link. */
class AppLinkTester(private val context: Context) {
    fun test(url: String) {
        // NEW_TASK lets a context that is not an activity start it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/*
 * Logs non-fatal throwables at error level under the Launcher tag, without rethrowing.
 */
package app.launcher

import android.util.Log

object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable) {
        Log.e("Launcher", "Non-fatal error", error)
    }
}

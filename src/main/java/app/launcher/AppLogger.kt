/*
 * Writes debug messages under the Launcher tag; Logs and CommonUtils go through it.
 */
package app.launcher

import android.util.Log

object AppLogger {
    fun log(message: String) {
        Log.d("Launcher", message)
    }
}

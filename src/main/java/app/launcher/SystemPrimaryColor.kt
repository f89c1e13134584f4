/*
 * Reads the system's first accent palette at tone 500, an Android 12 resource.
 */
package app.launcher

import android.content.Context

object SystemPrimaryColor {
    @JvmStatic
    fun get(context: Context) = context.getColor(android.R.color.system_accent1_500)
}

/*
 * Reads the system's second and third accent palettes at tone 500; these colour resources exist
 * from Android 12 on.
 */
package app.launcher

import android.content.Context

object SystemAccentColors {
    @JvmStatic
    fun secondary(context: Context) = context.getColor(android.R.color.system_accent2_500)

    @JvmStatic
    fun tertiary(context: Context) = context.getColor(android.R.color.system_accent3_500)
}

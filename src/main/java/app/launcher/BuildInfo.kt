/*
 * Dynamic colour needs API 31 (S) or higher; the flag is read once, when the class loads.
 */
package app.launcher

import android.os.Build

object BuildInfo {
    @JvmField
    val supportsDynamicColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}

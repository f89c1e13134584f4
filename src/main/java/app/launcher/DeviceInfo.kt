/*
 * Readable device and OS strings: maker plus model, and Android plus release.
 */
package app.launcher

import android.os.Build

object DeviceInfo {
    @JvmStatic
    fun getDeviceName() = Build.MANUFACTURER + " " + Build.MODEL

    @JvmStatic
    fun getOsVersion() = "Android " + Build.VERSION.RELEASE
}

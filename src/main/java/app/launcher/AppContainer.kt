/*
 * Collects what the app scan uses and decides when a stored App row must be written again.
 * Building a container loads the SDK level saved under SDK_KEY into the shared recordedSdk, and
 * newerSDK compares the running level with it. isValid requires an unchanged phone model and the
 * same profile serial, taken from the cache map. It also requires the same install time and
 * version code, and no update after lastUpdatedTime.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.UserHandle
import androidx.core.content.pm.PackageInfoCompat
import bitpit.launcher.savesystem.Database

/** What the app scan works with. */
class AppContainer(
    val context: Context,
    val preferences: SharedPreferences,
    val database: Database,
    val launcherApps: LauncherApps,
    val appsProvider: UserRegistry
) {
    init {
        // With no saved key the running SDK is used, so a first run is not newer; each new
        // container overwrites the shared value.
        recordedSdk = preferences.getInt(SDK_KEY, Build.VERSION.SDK_INT)
    }

    companion object {
        const val SDK_KEY = "bitpit.launcher.key.LAST_UPDATED_SDK"

        // The SDK that the stored App rows were written under.
        @Volatile
        var recordedSdk = Build.VERSION.SDK_INT

        /** True while the stored app still matches the installed one, so it need not be written again. */
        fun LauncherActivityInfo.isValid(
            app: AppRecord,
            packageInfo: PackageInfo,
            user: UserHandle,
            cache: Map<UserHandle, Long>,
            lastUpdatedTime: Long,
            phoneModelChanged: Boolean
        ): Boolean = !phoneModelChanged &&
            cache[user] == app.userSerialNumber &&
            firstInstallTime == app.installTime &&
            PackageInfoCompat.getLongVersionCode(packageInfo) == app.versionCode &&
            packageInfo.lastUpdateTime <= lastUpdatedTime
    }
}

/**
 * For example, recorded 33 and running 34 give true; equal levels give false.
 */
fun newerSDK(): Boolean = Build.VERSION.SDK_INT > AppContainer.recordedSdk

/** Every launchable activity of every profile. */
fun LauncherApps.activityList(): List<LauncherActivityInfo> = profiles.flatMap { getActivityList(null, it) }

fun PackageManager.packageInfoOrNull(packageName: String): PackageInfo? =
    try {
        getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        // An unknown package name gives null instead of NameNotFoundException.
        null
    }

/*
 * Test helpers for apps and storage. They install a package so that both the PackageManager and
 * LauncherApps shadows report it, wire an AppContainer over the platform services, and write App
 * rows directly into the database.
 */
package app.launcher

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.Process
import bitpit.launcher.savesystem.Database
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

/** Installs a package with one launcher activity, as the system would show it to the launcher. */
fun installApp(context: Context, packageName: String, versionCode: Long = 1, lastUpdateTime: Long = 0, firstInstallTime: Long = 0): LauncherActivityInfo {
    val app = ApplicationInfo().also { it.packageName = packageName }
    // The activity is named after the package plus .Main, the same component name that storeApp
    // writes.
    val activity = ActivityInfo().also { it.packageName = packageName; it.name = "$packageName.Main"; it.applicationInfo = app }
    shadowOf(context.packageManager).installPackage(PackageInfo().also {
        it.packageName = packageName
        it.longVersionCode = versionCode
        it.lastUpdateTime = lastUpdateTime
        it.firstInstallTime = firstInstallTime
        it.applicationInfo = app
        it.activities = arrayOf(activity)
    })
    // LauncherActivityInfo is built by reflection around an internal info that holds the activity
    // and the current user.
    val info = ReflectionHelpers.callConstructor(
        LauncherActivityInfo::class.java, from(Context::class.java, context),
        from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(activity, android.content.pm.IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle()))
    )
    // The same info is added to the LauncherApps shadow for the current user, so launcher activity
    // lists include it.
    shadowOf(context.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), info)
    return info
}

/**
 * Each call opens the database again and uses private preferences named launcher along with the
 * platform LauncherApps and UserManager.
 */
fun appContainer(context: Context) = AppContainer(
    context, context.getSharedPreferences("launcher", Context.MODE_PRIVATE), Database.open(context),
    context.getSystemService(LauncherApps::class.java)!!, UserRegistry(context.getSystemService(android.os.UserManager::class.java)!!)
)

/** Stores an App row as the store would. */
fun storeApp(container: AppContainer, packageName: String, flags: Int = 0, versionCode: Long = 1, lastUpdated: Long = 0, installTime: Long = 0) {
    // The seven values follow the App table's column order; the user column holds the serial the
    // container's apps provider gives the current user.
    container.database.source.openHelper.writableDatabase.execSQL(
        "INSERT INTO App VALUES (?, ?, ?, ?, ?, ?, ?)",
        arrayOf(packageName, "$packageName.Main", flags, versionCode, lastUpdated, container.appsProvider.serialOf(Process.myUserHandle()), installTime)
    )
}

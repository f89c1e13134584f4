/*
 * Upserts one App row for each launcher activity of each given user, then records the refresh time
 * and the SDK level. Rows are keyed by package, class and user serial.
 */
package app.launcher

import android.os.Build
import android.os.UserHandle
import androidx.core.content.pm.PackageInfoCompat

/** Writes the App rows of the container's database from the current launcher activities. */
class Store(private val container: AppContainer) {
    fun refresh(lastUpdated: Long, userSet: Set<UserHandle>) {
        val db = container.database.source.openHelper.writableDatabase
        val packageManager = container.context.packageManager
        for (user in userSet) {
            // A null package asks LauncherApps for every launchable activity of that user.
            for (activity in container.launcherApps.getActivityList(null, user)) {
                // When no package info comes back, the row stores version code 0.
                val info = packageManager.packageInfoOrNull(packageName = activity.componentName.packageName)
                // Inserted rows get flags 0; on a conflict only the version, update time and
                // install time change, so the existing flags are kept.
                db.execSQL(
                    """
                    INSERT INTO App (package_name, class_name, flags, version_code, last_updated_date, user, install_date)
                    VALUES (?, ?, 0, ?, ?, ?, ?)
                    ON CONFLICT (package_name, class_name, user) DO UPDATE SET version_code = excluded.version_code,
                    last_updated_date = excluded.last_updated_date, install_date = excluded.install_date
                    """,
                    arrayOf(
                        activity.componentName.packageName, activity.componentName.className,
                        info?.let { PackageInfoCompat.getLongVersionCode(it) } ?: 0L, lastUpdated,
                        container.appsProvider.serialOf(user), activity.firstInstallTime
                    )
                )
            }
        }
        // Written only after every row succeeded, so an exception midway leaves the previous
        // timestamp and SDK level in preferences.
        container.preferences.edit().putLong("bitpit.launcher.key.LAST_UPDATED_DB_TIME", lastUpdated)
            .putInt(AppContainer.SDK_KEY, Build.VERSION.SDK_INT).apply()
        // Keeps the in-memory value in step with the one just saved.
        AppContainer.recordedSdk = Build.VERSION.SDK_INT
    }
}

/*
 * Compares stored app rows with the activities the launcher reports now, and sorts their keys into
 * install, disable, hide and remove sets. Database rows are first copied into records. Each live
 * activity is then put in the install set and indexed by key. Each row either drops its key from
 * the install set when its activity is still valid, or is classified by its flag bits. A lazily
 * started SDK check runs only when a flag-2 row without a live activity needs it.
 */
package app.launcher

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import android.text.format.DateUtils
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import java.util.HashMap
import java.util.HashSet

class CheckAppsChangedTask(private val container: AppContainer) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): AppChanges {
        val packageManager = container.context.packageManager
        // Lazy, so newerSDK runs only on the first await, and later awaits reuse that result.
        val sdkChanged = coroutineScope.async(start = CoroutineStart.LAZY) { newerSDK() }

        // Defaults to 0 when no database update time has been stored; it is passed to isValid for
        // each row that has a live activity.
        val lastUpdatedTime = container.preferences.getLong("bitpit.launcher.key.LAST_UPDATED_DB_TIME", 0)

        // 768 is 0x300, so rows with bit 0x100 or bit 0x200 set are left out; there are no bind
        // arguments.
        val rawQuery = RoomSQLiteQuery.acquire(
            """
        SELECT package_name, class_name, flags, version_code, last_updated_date, user, install_date
        FROM App
        WHERE flags & 768 = 0
        """, 0
        )

        val openHelper = container.database.source.also { it.assertNotSuspendingTransaction() }
        val cursor = openHelper.query(rawQuery, null)
        val entries = try {
            // The array is sized from cursor.count, so each index moves the cursor one row.
            // Columns are read by their position in the SELECT, so user is column 5 and
            // install_date is column 6.
            Array(cursor.count) {
                cursor.moveToNext()
                AppRecord(
                    packageName = if (cursor.isNull(0)) null else cursor.getString(0),
                    className = if (cursor.isNull(1)) null else cursor.getString(1),
                    flags = cursor.getInt(2),
                    userSerialNumber = cursor.getLong(5),
                    versionCode = cursor.getLong(3),
                    lastUpdatedTime = cursor.getLong(4),
                    installTime = cursor.getLong(6)
                )
            }
        } finally {
            // Runs even if building a record throws, so the cursor is closed and the query is
            // released.
            cursor.close()
            rawQuery.release()
        }

        val launcherApps = container.launcherApps.activityList()
        val latestActivities = HashMap<ComponentKey, LauncherActivityInfo>(launcherApps.size)

        val appsProvider = container.appsProvider
        val userCache = appsProvider.userCache

        val installSet = HashSet<ComponentKey>()
        val disableSet = HashSet<ComponentKey>()
        val hideSet = HashSet<ComponentKey>()
        val removeSet = HashSet<ComponentKey>()
        var complete = true
        val currentTime = System.currentTimeMillis()
        val hideTime = currentTime - 3 * DateUtils.DAY_IN_MILLIS
        val removeTime = currentTime - 14 * DateUtils.DAY_IN_MILLIS

        // What remains in the install set after the row loop is logged as upsert.
        for (activity in launcherApps) {
            val app = ComponentKey(
                componentName = activity.componentName,
                userSerialNumber = appsProvider.serialOf(activity.user)
            )
            installSet.add(app)
            latestActivities[app] = activity
        }

        for (entry in entries) {
            // These assertions throw if a row has a null package name or class name.
            val packageName = entry.packageName!!
            val key = ComponentKey(
                componentName = ComponentName(
                    /* pkg = */ packageName, /* cls = */ entry.className!!
                ), userSerialNumber = entry.userSerialNumber
            )

            val activity = latestActivities[key]

            when {
                activity != null -> {
                    val info = packageManager.packageInfoOrNull(
                        packageName = packageName
                    )

                    // The key is kept when package info is missing or isValid returns false, and
                    // dropped only when isValid returns true.
                    if (
                        info != null && with(AppContainer) {
                            activity.isValid(
                                app = entry,
                                packageInfo = info,
                                user = activity.user,
                                cache = userCache,
                                lastUpdatedTime = lastUpdatedTime,
                                phoneModelChanged = false
                            )
                        }
                    ) {
                        installSet.remove(key)
                    }
                }
                // Entries flagged 2 are only classified when the async check passes
                (entry.flags and 2) == 2 && !sdkChanged.await() -> {
                    // A false result leaves this row unclassified and marks the whole result
                    // incomplete. A true result falls through to the branches below.
                    complete = false
                }
                (entry.flags and 0x100) == 0x100 -> {
                    if (hideTime > entry.lastUpdatedTime) {
                        hideSet.add(key)
                    }
                }
                (entry.flags and 0x200) == 0x200 -> {
                    if (removeTime > entry.lastUpdatedTime) {
                        removeSet.add(key)
                    }
                }
                else -> disableSet.add(key)
            }
        }

        // Stops the check so it does not stay pending in coroutineScope when no row awaited it; it
        // has no effect once the check has finished.
        sdkChanged.cancel()
        AppLogger.log("CheckAppsChangedTask: upsert=$installSet disable=$disableSet hide=$hideSet remove=$removeSet")

        return AppChanges(
            installSet = installSet,
            removeSet = removeSet,
            disableSet = disableSet,
            hideSet = hideSet,
            complete = complete
        )
    }
}

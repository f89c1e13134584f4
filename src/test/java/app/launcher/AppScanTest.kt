/*
 * Checks how CheckAppsChangedTask compares installed launcher activities with the App table, and
 * that RefreshAppsTask writes rows that the check then treats as current. Apps are faked with
 * installApp and stored with storeApp on one app container per test. Each check runs blocking on
 * the IO dispatcher and returns sets of component keys. The recorded SDK level is a shared static,
 * so every test puts it back to the running level afterwards.
 */
package app.launcher

import android.content.ComponentName
import android.os.Build
import android.os.Process
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppScanTest {
    private val context = RuntimeEnvironment.getApplication()
    private val container = appContainer(context)

    /**
     * Keys are built the same way the task builds them: the package, the class package.Main, and
     * the current user's serial.
     */
    private fun key(packageName: String) =
        ComponentKey(ComponentName(packageName, "$packageName.Main"), container.appsProvider.serialOf(Process.myUserHandle()))

    /**
     * Invokes the task with the runBlocking scope and returns its result.
     */
    private fun check() = runBlocking(Dispatchers.IO) { CheckAppsChangedTask(container)(this) }

    @After
    fun resetSdk() {
        // Without this reset, an SDK level lowered in one test would carry over into the next.
        AppContainer.recordedSdk = Build.VERSION.SDK_INT
    }

    @Test
    fun checkComparesStoredAppsWithTheLauncherActivities() {
        // The last database update time is set to 500, the point that each app's lastUpdateTime is
        // compared against.
        container.preferences.edit().putLong("bitpit.launcher.key.LAST_UPDATED_DB_TIME", 500).apply()
        // a.added has no stored row. a.same matches on version 3 and install time 7 and was last
        // updated at 400, before 500. a.updated differs in version, and a.reinstalled differs in
        // install time. a.touched was updated at 600, after 500. a.gone has a row but no installed
        // activity.
        installApp(context, "a.added")
        installApp(context, "a.same", versionCode = 3, lastUpdateTime = 400, firstInstallTime = 7)
        installApp(context, "a.updated", versionCode = 4)
        installApp(context, "a.reinstalled", firstInstallTime = 9)
        installApp(context, "a.touched", lastUpdateTime = 600)
        storeApp(container, "a.same", versionCode = 3, installTime = 7)
        storeApp(container, "a.updated", versionCode = 3)
        storeApp(container, "a.reinstalled", installTime = 8)
        storeApp(container, "a.touched")
        storeApp(container, "a.gone")

        val changes = check()
        // The new and changed apps all land in installSet, and the missing app lands in disableSet
        // rather than removeSet.
        assertEquals(setOf(key("a.added"), key("a.updated"), key("a.reinstalled"), key("a.touched")), changes.installSet)
        assertEquals(setOf(key("a.gone")), changes.disableSet)
        assertTrue(changes.hideSet.isEmpty() && changes.removeSet.isEmpty())
        assertTrue(changes.complete)
    }

    @Test
    fun flag2EntriesWaitForANewerSdk() {
        // A stored row with flags 2 is held back while the SDK level is unchanged: the result is
        // incomplete and nothing is disabled.
        storeApp(container, "a.flagged", flags = 2)
        val unchanged = check()
        assertFalse(unchanged.complete)
        assertTrue(unchanged.disableSet.isEmpty())

        // Lowering the recorded SDK by one makes the running level newer, so the flagged app is
        // disabled and the check completes.
        AppContainer.recordedSdk = Build.VERSION.SDK_INT - 1
        val newer = check()
        assertTrue(newer.complete)
        assertEquals(setOf(key("a.flagged")), newer.disableSet)
    }

    @Test
    fun refreshStoresTheAppsThatTheCheckThenFindsUnchanged() {
        installApp(context, "a.app", versionCode = 5, lastUpdateTime = 100, firstInstallTime = 50)
        runBlocking(Dispatchers.IO) {
            // 1234 is passed as the refresh time, and it ends up both in last_updated_date and in
            // the preference.
            RefreshAppsTask(RefreshContext(Registry(), container, 1234, setOf(Process.myUserHandle())))(this)
        }
        container.database.source.query("SELECT version_code, last_updated_date, install_date FROM App", null).use {
            assertTrue(it.moveToFirst())
            // The version, the refresh time and the first install time are stored; the package's
            // own lastUpdateTime of 100 is not.
            assertEquals(listOf(5L, 1234L, 50L), listOf(it.getLong(0), it.getLong(1), it.getLong(2)))
        }
        assertEquals(1234, container.preferences.getLong("bitpit.launcher.key.LAST_UPDATED_DB_TIME", 0))
        // The next check finds nothing to install, because the stored row now matches the
        // installed app.
        assertTrue(check().installSet.isEmpty())
    }
}

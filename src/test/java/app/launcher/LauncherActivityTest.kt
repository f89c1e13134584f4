/*
 * Installs one package, launches the launcher activity through Robolectric, and checks three
 * things: every component was built, the controller shares the component dispatcher, and the
 * background scan both logs an upsert for the package and writes it into the App table.
 */
package app.launcher

import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    @Test
    fun startCreatesThePartsAndScansTheApps() {
        installApp(RuntimeEnvironment.getApplication(), "com.example.mail")
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val c = activity.components
        listOf(c.registry, c.dispatcher, c.repository, c.database, c.store, c.helper, c.iconLoader, c.packageManager, c.preferences)
            .forEach { assertNotNull(it) }
        assertSame(c.dispatcher, activity.controller.dispatcher)
        assertTrue(activity.scope.get(null, ResolvedService::class, null) is ResolvedService)

        // The scan runs as a job, so it is joined first; otherwise the log and database checks
        // could run before the write.
        runBlocking { activity.scan.join() }
        assertTrue(ShadowLog.getLogsForTag("Launcher").any { it.msg.contains("upsert=[ComponentKey(componentName=ComponentInfo{com.example.mail/") })
        c.database.source.query("SELECT package_name FROM App", null).use {
            assertTrue(it.moveToFirst())
            assertEquals("com.example.mail", it.getString(0))
        }
    }
}

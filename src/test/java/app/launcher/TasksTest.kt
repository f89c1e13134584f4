/*
 * Exercises the launcher's coroutine tasks: action dispatch starting an intent with the handler's
 * extras, the calendar permission task for denied, granted and already-held cases, and the
 * shortcut operation that pins a shortcut or copes with missing host permission. Permissions and
 * shortcuts go through Robolectric shadows of the activity and LauncherApps.
 */
package app.launcher

import android.Manifest
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.os.Bundle
import android.os.Looper
import android.os.Process
import bitpit.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TasksTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun actionDispatchStartsTheRequestWithTheHandlersExtras() {
        val extras = Bundle().apply { putString("source", "home") }
        val handler = ActionHandler(Dispatcher(), context, extras)
        // The request carries only the action and a flag, so the "source" extra must come from the
        // handler's bundle.
        runBlocking { actionDispatchCoroutine(handler, ActionRequest(Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))) }
        val started = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("home", started.getStringExtra("source"))
    }

    /**
     * A null grant gives the permission up front, so no request is expected; otherwise the test
     * answers the recorded request with the given grant code.
     */
    private fun askCalendar(grant: Int?): CalendarProvider {
        val activity = Robolectric.buildActivity(PurchaseProActivity::class.java).setup().get()
        if (grant == null) shadowOf(context).grantPermissions(Manifest.permission.READ_CALENDAR)
        val provider = CalendarProvider()
        // Unconfined runs the task on this thread until it suspends for the permission answer, so
        // the request exists before the looper idles.
        CoroutineScope(Dispatchers.Unconfined).launch {
            CalendarPermissionTask(PermissionContext(PermissionRequester(activity), provider))(this)
        }
        shadowOf(Looper.getMainLooper()).idle()
        if (grant != null) {
            val asked = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.READ_CALENDAR), asked.requestedPermissions.toList())
            // Delivering the result is what lets the task finish and decide the provider's enabled
            // flag.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(grant))
        }
        return provider
    }

    @Test
    fun calendarPermissionDeniedTurnsTheCalendarOff() {
        assertFalse(askCalendar(PackageManager.PERMISSION_DENIED).enabled)
    }

    @Test
    fun calendarPermissionGrantedKeepsTheCalendar() {
        assertTrue(askCalendar(PackageManager.PERMISSION_GRANTED).enabled)
        // The null case covers a permission that was already held before the task ran.
        assertTrue(askCalendar(null).enabled)
    }

    private val launcherApps = context.getSystemService(LauncherApps::class.java)!!

    /**
     * Publishes one dynamic shortcut per id for this package, using the id as its label.
     */
    private fun publish(vararg ids: String) = ids.forEach {
        shadowOf(launcherApps).addDynamicShortcut(ShortcutInfo.Builder(context, it).setShortLabel(it).setIntent(Intent(Intent.ACTION_VIEW)).build())
    }

    @Test
    fun shortcutOpPinsTheShortcut() {
        shadowOf(launcherApps).setHasShortcutHostPermission(true)
        publish("compose", "inbox")
        runBlocking { shortcutOpCoroutine(ShortcutOps(launcherApps), Shortcut(context.packageName, "inbox", Process.myUserHandle())) }
        // Pinning replaces the pinned list; Robolectric keeps only the pinned shortcuts.
        val query = LauncherApps.ShortcutQuery().setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC or LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED)
        assertEquals(listOf("inbox"), launcherApps.getShortcuts(query, Process.myUserHandle())!!.map { it.id })
    }

    @Test
    fun shortcutOpWithoutHostPermissionIsHandledAndOtherErrorsPropagate() {
        shadowOf(launcherApps).setHasShortcutHostPermission(false)
        val shortcut = Shortcut(context.packageName, "inbox", Process.myUserHandle())
        // Without host permission the operation logs a message and returns instead of throwing.
        runBlocking { shortcutOpCoroutine(ShortcutOps(launcherApps), shortcut) }
        assertTrue(ShadowLog.getLogsForTag("Launcher").any { it.msg.startsWith("Shortcuts are not available") })

        shadowOf(launcherApps).setHasShortcutHostPermission(true)
        publish("compose")
        // With permission but only "compose" published, looking up "inbox" fails with
        // NoSuchElementException, which reaches the caller.
        val error = runCatching { runBlocking { shortcutOpCoroutine(ShortcutOps(launcherApps), shortcut) } }.exceptionOrNull()
        assertTrue(error is NoSuchElementException)
    }
}

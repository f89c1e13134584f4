/*
 * Checks several small pieces in isolation: event queries over the Room events table, the
 * preferences message's dispatch codes, the intents of the settings shortcut handler, and a view
 * translation that follows the IME inset animation. The event helper inserts rows straight through
 * the open helper and runs the query off the main thread.
 */
package app.launcher

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.room.RoomSQLiteQuery
import bitpit.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmallPartsTest {
    private val context = RuntimeEnvironment.getApplication()

    private val db by lazy { Database.open(context) }

    /**
     * Returns the query's result, or the exception it threw, so a test can assert on either; each
     * row is a five-value array in the table's column order.
     */
    private fun events(sql: String, kind: Int, type: Long, vararg rows: Array<Any>): Any? {
        rows.forEach { db.openHelper.writableDatabase.execSQL("INSERT INTO events VALUES (?, ?, ?, ?, ?)", it) }
        val query = RoomSQLiteQuery.acquire(sql, 1).apply { bindLong(1, type) }
        // runCatching wraps the whole blocking call, so a failing query still reaches the pool
        // check below.
        val result = runCatching { runBlocking(Dispatchers.IO) { EventQuery(EventDao(db), query, kind).call() } }
        // A released query goes back to the pool, where the next acquire finds it.
        assertSame(query, RoomSQLiteQuery.acquire("SELECT 1", 1))
        return result.getOrElse { it }
    }

    @Test
    fun eventQueryKind0GivesTheFirstValueOr0() {
        val sql = "SELECT start_time FROM events WHERE type = ? ORDER BY start_time"
        // Only type 1 rows match, and ordering by start_time turns 300, 100 into 100, 300, so kind
        // 0 takes 100; the type 2 row is filtered out.
        assertEquals(100L, events(sql, 0, 1, arrayOf(1, 300, 0, 0, 0), arrayOf(1, 100, 0, 0, 0), arrayOf(2, 50, 0, 0, 0)))
        // No row has type 3, so kind 0 falls back to 0.
        assertEquals(0L, events(sql, 0, 3))
    }

    @Test
    fun eventQueryListsTimedEventsAndNeedsEveryColumn() {
        // The row (1, 100, 30, 60, 4) comes back as TimedEvent(1, 60, 4, 100, 30), so the
        // constructor's argument order differs from the table's column order.
        assertEquals(listOf(TimedEvent(1, 60, 4, 100, 30)), events("SELECT * FROM events WHERE type = ?", 1, 1, arrayOf(1, 100, 30, 60, 4)))
        // With only two columns selected, kind 1 fails with IllegalArgumentException, which the
        // helper returns rather than throws.
        assertTrue(events("SELECT type, start_time FROM events WHERE type = ?", 1, 1) is IllegalArgumentException)
    }

    @Test
    fun preferencesMessageAnswersEachMethod() {
        val default = PreferencesMessage.getDefaultInstance()
        assertSame(default, GeneratedMessageBase.defaultInstances[PreferencesMessage::class.java])
        // Codes 1 to 7 each give a different answer: 1 gives byte 1, 3 gives message info over
        // this instance, 4 gives a fresh instance, 5 gives a dispatch target, 6 gives the default,
        // and 2 and 7 give null.
        assertEquals(1.toByte(), default.dispatch(1))
        assertNull(default.dispatch(2))
        val info = default.dispatch(3) as RawMessageInfo
        assertSame(default, info.defaultInstance)
        assertEquals(4, info.objects.size)
        val fresh = default.dispatch(4)
        assertTrue(fresh is PreferencesMessage && fresh !== default)
        assertTrue((default.dispatch(5) as DispatchTarget).message is PreferencesMessage)
        assertSame(default, default.dispatch(6))
        assertNull(default.dispatch(7))
    }

    @Test
    fun settingsShortcutsStartTheirScreensFromTheView() {
        val view = View(context)
        // Each handler from 0 to 3 starts one activity, and nextStartedActivity pops it, so every
        // intent is read on its own.
        val started = (0..3).map {
            SettingsShortcutHandler(it, null).invoke(ContextScope(context), view, null)
            shadowOf(context).nextStartedActivity
        }
        assertEquals(listOf(Intent.ACTION_VIEW, "android.settings.DATE_SETTINGS", "android.settings.APP_OPEN_BY_DEFAULT_SETTINGS",
            "android.settings.LOCATION_SOURCE_SETTINGS"), started.map { it.action })
        assertEquals(Uri.parse("https://help.app.example/article/132-unsupported-shortcuts"), started[0].data)
        assertEquals(Uri.parse("package:" + context.packageName), started[2].data)

        // With activity checking on, an intent with no resolving activity cannot start. Handler 1
        // must absorb that error, since nothing is started and nothing is thrown.
        shadowOf(context).checkActivities(true)
        SettingsShortcutHandler(1, null).invoke(ContextScope(context), view, null)
        assertNull(shadowOf(context).nextStartedActivity)
    }

    @Test
    fun viewFollowsTheImeAnimationBack() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view, 100, 100) })
        view.layout(0, 500, 100, 600)
        val callback = ViewTranslationCallback(view)
        val ime = WindowInsetsAnimationCompat(WindowInsetsCompat.Type.ime(), null, 100)
        val other = WindowInsetsAnimationCompat(WindowInsetsCompat.Type.statusBars(), null, 100)
        callback.onPrepare(ime)
        // Moving the view up 300 between onPrepare and onStart mimics the layout after the IME
        // shows. onStart offsets the view back by that difference, giving translationY 300.
        view.offsetTopAndBottom(-300)
        callback.onStart(ime, WindowInsetsAnimationCompat.BoundsCompat(androidx.core.graphics.Insets.NONE, androidx.core.graphics.Insets.NONE))
        assertEquals(300f, view.translationY)
        other.fraction = 0.5f
        // Only the ime animation is followed, so a status bar animation at half progress leaves
        // the offset unchanged.
        callback.onProgress(WindowInsetsCompat.CONSUMED, listOf(other))
        assertEquals(300f, view.translationY)
        ime.fraction = 0.25f
        callback.onProgress(WindowInsetsCompat.CONSUMED, listOf(other, ime))
        // At fraction 0.25 the offset is 300 × (1 - 0.25) = 225, easing the view towards its new
        // position.
        assertEquals(225f, view.translationY)
        callback.onEnd(ime)
        assertEquals(0f, view.translationY)
    }
}

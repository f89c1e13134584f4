/*
 * Runs ActionDispatcher with each kind number against real targets under Robolectric and checks
 * the visible effect. The cases cover dialog texts and button actions, wizard option pages,
 * previews of pinned items, syncing shortcuts to the database, and many one-line actions. Every
 * test starts from a set-up PurchaseProActivity and its "launcher" preferences. The helpers build
 * a DialogBuilder, run a kind into it, find rows by tag, and click views, then drain the main
 * looper so posted work has run before the test checks.
 */
package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.IPinItemRequest
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.TextView
import bitpit.launcher.R
import bitpit.launcher.purchase.ui.PurchaseProActivity
import bitpit.launcher.savesystem.Database
import bitpit.launcher.shortcut.AddItemActivity
import bitpit.launcher.theming.BackgroundTintView
import bitpit.launcher.theming.WallpaperColorSource
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity
import bitpit.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    /**
     * setup() drives the activity through create, start and resume, so its views and lifecycle
     * scope exist before a test uses it as a context.
     */
    private val activity = Robolectric.buildActivity(PurchaseProActivity::class.java).setup().get()
    private val prefs = activity.getSharedPreferences("launcher", Context.MODE_PRIVATE)

    /**
     * Kind picks the action, target is what it acts on, and arg goes to invoke; the result is
     * returned for tests that check it.
     */
    private fun run(kind: Int, target: Any?, arg: Any?) = ActionDispatcher(kind, target).invoke(arg)

    /**
     * The builder is passed as the arg, so the kind fills it in before it is returned.
     */
    private fun dialog(kind: Int, target: Any?) = DialogBuilder(activity).also { run(kind, target, it) }

    /**
     * first throws if no row has the tag, which fails the test at the lookup.
     */
    private fun DialogBuilder.view(tag: String) = rows.first { it.tag == tag }

    private fun DialogBuilder.text(tag: String) = (view(tag) as TextView).text.toString()

    /**
     * Idling the main looper runs whatever the click posted, such as starting an activity or
     * showing a dialog, before the test checks.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedActivity removes the oldest recorded start, so each call sees the next start in
     * order, and it gives null when none is left.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @Test
    fun dialogsShowTheirTextsAndButtonsRunTheirActions() {
        // Kind 1 is the e-mail prompt; its positive button must start the purchase activity.
        val email = dialog(1, PurchaseFlow())
        assertEquals("Please enter your e-mail address\n\nYour purchase is linked to your account e-mail.", email.text("message"))
        click(email.view("positive"))
        assertEquals(PurchaseProActivity::class.java.name, started().component!!.className)

        // Kind 3 adds the title, the feature name and a Close button as rows, in that order.
        val pro = dialog(3, ProFeatureContent("Folders"))
        assertEquals(listOf("You found a Pro feature", "Folders", "Close"), pro.rows.map { (it as TextView).text.toString() })

        val prompt = FavoritesPrompt()
        val favorites = dialog(7, prompt)
        assertEquals(listOf("Add", "Not now"), listOf(favorites.text("positive"), favorites.text("negative")))
        // The negative button must set the prompt's snoozed flag.
        click(favorites.view("negative"))
        assertTrue(prompt.snoozed)

        // Kind 11 expands the dialog and shows the nested content's text in the body row.
        val deep = dialog(11, DeepSearchInfo(ProFeatureContent("Finds notes")))
        assertTrue(deep.expanded)
        assertEquals("Finds notes", deep.text("body"))

        // An editor action on the input row starts a view intent for the URL it holds, here the
        // prefilled test link.
        val input = dialog(15, AppLinkTester(activity)).view("input") as EditText
        assertEquals("https://launcher.example/app-link/test", input.text.toString())
        input.onEditorAction(0)
        assertEquals("https://launcher.example/app-link/test", started().dataString)

        // A preference is stored first so that the data dialog has one entry to list as key=value.
        prefs.edit().putInt("bitpit.launcher.key.THEME_COLOR_OVERRIDE", 5).apply()
        val data = dialog(24, AnalyticsRequest(prefs))
        // The dialog must not be cancelable, both in the builder's options and on the real dialog
        // once it is shown.
        assertFalse(data.options.cancelable)
        data.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("bitpit.launcher.key.THEME_COLOR_OVERRIDE=5", data.text("content"))
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)

        // The message embeds the domain map through its toString, which gives the
        // {example.com=verified} form.
        val links = dialog(27, mapOf("example.com" to "verified"))
        assertEquals("Verification status for domains: {example.com=verified}", links.text("message"))
        // The positive button opens the app's details through a package: URI.
        click(links.view("positive"))
        assertEquals("package:" + activity.packageName, started().dataString)
    }

    /**
     * Puts a fake pin request of the given type into the intent and starts AddItemActivity with
     * it. In LauncherApps.PinItemRequest, type 1 is a shortcut and type 2 is a widget.
     */
    private fun pin(type: Int, intent: Intent = Intent()): AddItemActivity {
        val shortcut = ShortcutInfo.Builder(activity, "compose").setShortLabel("Compose").build()
        val widget = AppWidgetProviderInfo().apply { provider = ComponentName("a.b", "a.b.Clock") }
        // The stub answers every binder call from fixed values, so both the shortcut and the
        // widget are available whatever the type.
        val request = LauncherApps.PinItemRequest(object : IPinItemRequest.Stub() {
            override fun isValid() = true
            override fun accept(options: Bundle?) = true
            override fun getShortcutInfo() = shortcut
            override fun getAppWidgetProviderInfo() = widget
            override fun getExtras() = Bundle()
        }, type)
        intent.putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, request)
        return Robolectric.buildActivity(AddItemActivity::class.java, intent).setup().get()
    }

    @Test
    fun pinDialogPreviewsTheItemAndRefusesUnknownTypes() {
        // A shortcut shows its short label in the custom row.
        assertEquals("Compose", pin(1).dialog.text("custom"))
        // A widget shows its provider as a short flattened component, "a.b/.Clock", because the
        // class name starts with the package.
        assertEquals("a.b/.Clock", pin(2).dialog.text("custom"))
        // Any other type must throw SwitchCaseException out of onCreate.
        assertTrue(runCatching { pin(3) }.exceptionOrNull() is SwitchCaseException)
    }

    @Test
    fun pagesListTheChoicesAndStoreTheChosenOne() {
        // Stored id 0 checks DuckDuckGo, and tapping Bing stores 1, so engine ids follow a
        // different order from the rows.
        prefs.edit().putInt("bitpit.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", 0).apply()
        val web = WizardBuilder(activity).also { run(10, WebSearchSettings(prefs), it) }
        // Kind 10 also sets the key that the page's choice belongs to.
        assertEquals("webSearchSuggestions", web.key)
        val engines = web.options()
        assertEquals(listOf("Google", "DuckDuckGo", "Bing"), engines.map { it.text.toString() })
        assertEquals(listOf(false, true, false), engines.map { it.isChecked })
        click(engines[2])
        assertEquals(1, prefs.getInt("bitpit.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1))

        val theme = WizardBuilder(activity).also { run(21, ThemeColorSettings(WallpaperColorSource(activity), prefs), it) }
        val colors = theme.options()
        // With no override stored, the automatic option is first and checked.
        assertEquals("Automatic\nFollows your wallpaper", colors[0].text)
        assertTrue(colors[0].isChecked)
        val names = colors.map { it.text.toString() }
        assertTrue(names.containsAll(listOf("Gray", "Red", "Orange", "Yellow", "Green", "Turquoise", "Blue", "Indigo", "Purple")))
        // The Material You primary colour is the automatic one, so it is not offered again.
        assertFalse("Material You color 1" in names)
        val values = colors.map { it.getTag(R.id.option_value) }
        // A list equal to its distinct() has no repeated values, so select() can check exactly one
        // option per value.
        assertEquals(values.distinct(), values)
        // Tapping the fourth option stores its option_value tag as the override.
        click(colors[3])
        assertEquals(values[3], prefs.getInt("bitpit.launcher.key.THEME_COLOR_OVERRIDE", 0))
    }

    @Test
    fun shortcutSyncReplacesRemovesAndInsertsAndStopsWithoutPermission() {
        // The database is opened through Room with the hand-written schema, so SqlShortcutDao
        // reads real tables.
        val db = Database.open(activity)
        val launcherApps = activity.getSystemService(LauncherApps::class.java)!!
        val users = UserRegistry(activity.getSystemService(android.os.UserManager::class.java)!!)
        val user = users.serialOf(Process.myUserHandle())
        val factory = ShortcutEntityFactory(db)
        val dao = SqlShortcutDao(db)
        val pkg = activity.packageName
        // Three shortcuts are stored, and each entity is put in the repository under ItemKey(id,
        // 2), the same key used by the later lookups.
        val stored = listOf("edit", "old", "twin").map {
            ShortcutEntityFactory.create(factory, ShortcutInfoWrapper(it, pkg, user, true, false), 12)
        }
        val repository = DefaultRepository()
        stored.forEach { repository.items[ItemKey(it.id, 2)] = it }
        // A package of a user that is gone is passed over.
        val update = ShortcutUpdate(setOf(PackageUser(pkg, 99), PackageUser(pkg, user)), users, dao, ShortcutSource(launcherApps, users), factory, false)

        // No host permission has been granted yet, so the run must stop before changing the table,
        // and the three stored rows stay.
        run(19, update, ChangeCollector(repository))
        assertEquals(3, dao.getShortcuts(pkg, user).size)

        // Four dynamic shortcuts are published, "twin" twice, and only "edit" is pinned.
        listOf("edit", "new", "twin", "twin").forEach {
            shadowOf(launcherApps).addDynamicShortcut(ShortcutInfo.Builder(activity, it).setShortLabel(it).build().apply {
                if (it == "edit") addFlags(ShortcutInfo.FLAG_PINNED)
            })
        }
        // Granting the permission lets the next run sync.
        shadowOf(launcherApps).setHasShortcutHostPermission(true)
        run(19, update, ChangeCollector(repository))
        val rows = dao.getShortcuts(pkg, user)
        // The sorted ids show "old" removed, "new" inserted and both "twin" rows kept.
        assertEquals(listOf("edit", "new", "twin", "twin"), rows.map { it.id }.sorted())
        // The "edit" row now carries the pinned flag of the published shortcut.
        assertTrue(dao.findShortcut(user, pkg, "edit")!!.info.isPinned)
        // The replaced "edit" entity keeps its id in the repository.
        assertEquals(stored[0].id, (repository.load(ItemKey(stored[0].id, 2), true) as ShortcutEntity).id)
        // "old" is dropped from the repository, which ends with four entries, one for each row in
        // the table.
        assertNull(repository.items[ItemKey(stored[1].id, 2)])
        assertEquals(4, repository.items.size)
    }

    @Test
    fun theOtherKindsDoWhatTheirTargetsSay() {
        // Unconfined runs launched work at once in the caller, so its results can be checked right
        // after run returns.
        val sync = ListSync(CoroutineScope(Dispatchers.Unconfined))
        // Kind 0 hands the list to ListSync, which must end up holding it.
        run(0, sync, listOf("a", "b"))
        assertEquals(listOf("a", "b"), sync.items)

        val holder = StateHolder(LauncherState())
        // Kind 2 applies a key/value change to the holder's state.
        run(2, StateChange("mode", "edit"), holder)
        assertEquals("edit", holder.value.values["mode"])

        // A lazy job never starts by itself, so its completion shows that kind 4 set it running.
        val job = CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.LAZY) {}
        run(4, null, PendingJob(job))
        assertTrue(job.isCompleted)

        // Kind 5 on a clock opens the system date settings.
        run(5, ClockView(activity), View(activity))
        assertEquals("android.settings.DATE_SETTINGS", started().action)

        val tint = BackgroundTintView(activity)
        // true must give the translucent black background, checked by its exact ARGB value.
        run(6, tint, true)
        assertEquals(0x66000000, (tint.background as android.graphics.drawable.ColorDrawable).color)

        val item = ListItem("mail", true)
        val editor = ItemEditor(mutableListOf(item)).apply { pendingItem = item }
        // Kind 8 removes the item from the list and clears the pending item.
        run(8, editor, item)
        assertTrue(editor.items.isEmpty() && editor.pendingItem == null)

        val listener = object : WorkListener {}
        // Kind 9 builds a worker that must hold the factory's own listener instance.
        val worker = run(9, WorkerFactory(activity, listener), WorkerParams(Bundle())) as BackgroundWorker
        assertSame(listener, worker.listener)

        val repository = DefaultRepository().apply { items[ItemKey(4, 2)] = "shortcut" }
        // Kind 12 loads whatever is stored under the referenced key.
        assertEquals("shortcut", run(12, repository, ItemRef(ItemKey(4, 2))))

        // Kind 13 answers true when there is no suggestion, and false for "Cat" against "cAT".
        assertEquals(true, run(13, null, "cat"))
        assertEquals(false, run(13, SearchSuggestion("Cat", ""), "cAT"))
        // Engine 1 trims the query and encodes the inner space as %20 in a Bing search URL.
        assertEquals("https://www.bing.com/search?q=red%20shoes", (run(14, SearchEngine.forId(1), "  red shoes ") as SearchSuggestion).url)

        val feature = FeatureToggle(activity, true)
        // Turning the feature off returns true at once. Turning it on returns false and shows a
        // dialog, and clicking that dialog's "positive" row then enables the feature.
        assertEquals(true, run(16, ToggleSettings(feature), false))
        assertEquals(false, run(16, ToggleSettings(feature), true))
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content)!!.findViewWithTag<View>("positive").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(feature.isEnabled)

        // Kind 17 stores the item's state under its name, so the "mail" key reads false
        // afterwards.
        assertEquals(true, run(17, ItemToggle(DefaultItemStore(prefs), ListItem("mail", false)), true))
        assertFalse(prefs.getBoolean("mail", true))

        // Kind 20 shows a dialog once the posted work has run.
        run(20, ClickController("Pinned", activity), View(activity))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val wallpapers = Robolectric.buildActivity(WallpaperCollectionActivity::class.java).setup().get()
        // The extra is added after setup, so only the refresh done by kind 22 picks up the single
        // path.
        wallpapers.intent.putStringArrayListExtra("wallpapers", arrayListOf("sea.jpg"))
        run(22, wallpapers, CollectionEvent())
        assertEquals(1, wallpapers.adapter.itemCount)

        val sheet = DialogBuilder(activity).apply { expanded = true }
        // Kind 23 collapses an expanded sheet.
        run(23, SheetController(sheet), View(activity))
        assertFalse(sheet.expanded)

        val colors = ColorListHolder()
        // The Long 7 becomes one ColorItem, which is compared by equality.
        run(25, colors, 7L)
        assertEquals(listOf(ColorItem(7)), colors.items)

        val png = ByteArrayOutputStream()
        // Kind 26 compresses the bitmap into the stream; PNG data always starts with the byte
        // 0x89.
        run(26, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), png)
        assertEquals(0x89.toByte(), png.toByteArray()[0])

        val animator = View(activity).animate().alpha(0f)
        // Kind 28 gets a running animator and nothing about it is checked; kind 40 must cancel the
        // signal.
        run(28, animator, null)
        val signal = CancellationSignal()
        run(40, signal, null)
        assertTrue(signal.isCanceled)
    }
}

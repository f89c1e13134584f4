/*
 * Drives ViewActionLambda through its numbered kinds. Each kind pairs a receiver and a second
 * object with two call arguments, covering wallpaper preview and collection launch, row and header
 * binding, the icon preview panel, content, list, wizard and counter tasks, launcher actions and
 * the support mail. Views hang off a launched LauncherActivity, and coroutines run on an
 * unconfined scope so they finish inline.
 */
package app.launcher

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import bitpit.launcher.R
import bitpit.launcher.theming.ThemeManager
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity
import bitpit.launcher.ui.RoundedImageView
import coil.Coil
import coil.ImageLoader
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewActionLambdaTest {
    private val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    /**
     * Unconfined runs launched work at once on the calling thread until its first suspension.
     */
    private val now = CoroutineScope(Dispatchers.Unconfined)

    /**
     * The kind picks the behaviour; obj and obj2 are fixed at construction, and a and b are passed
     * on each call.
     */
    private fun run(obj: Any, kind: Int, obj2: Any?, a: Any?, b: Any?) = ViewActionLambda(obj, kind, obj2).invoke(a, b)

    /**
     * Advancing a full second also runs posts delayed up to that long, not only those already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun thumbnailOpensThePreviewAndAFailedLoadClosesIt() {
        val requests = ArrayList<ImageRequest>()
        // Every image request is recorded and then fails, so the test sees which requests were
        // made and exercises the preview's failure path.
        Coil.setImageLoader(ImageLoader.Builder(activity).components {
            add(Interceptor { chain -> requests.add(chain.request); ErrorResult(null, chain.request, IOException("offline")) })
        }.build())
        val intent = Intent().putStringArrayListExtra("wallpapers", arrayListOf("sea.jpg", "sky.jpg"))
        val screen = Robolectric.buildActivity(WallpaperCollectionActivity::class.java, intent).setup().get()
        val thumbnail = screen.wallpaperList.findViewHolderForAdapterPosition(1)!!.itemView
        // Clicking the second thumbnail opens the preview over it before any load finishes.
        thumbnail.performClick()
        assertSame(thumbnail, screen.sharedImageView)
        assertEquals("sky.jpg", screen.selectedWallpaper!!.path)
        assertTrue(screen.backCallback.isEnabled)
        assertEquals(View.VISIBLE, screen.previewImageView.visibility)
        idle()
        // The full request uses the path plus |full as both memory and disk key, takes the |thumb
        // key as its placeholder, and loads a URL ending in the path.
        val preview = requests.first { it.memoryCacheKey?.key == "sky.jpg|full" }
        assertEquals("https://cdn.example/sky.jpg", preview.data)
        assertEquals("sky.jpg|thumb", preview.placeholderMemoryCacheKey!!.key)
        assertEquals("sky.jpg|full", preview.diskCacheKey)
        // The failed load hides the preview and disables the back callback again.
        assertEquals(View.GONE, screen.previewImageView.visibility)
        assertFalse(screen.backCallback.isEnabled)

        // Kind 1 starts a collection screen with the holder's paths.
        run(ActivityRef(screen), 1, CollectionHolder(arrayListOf("dune.jpg")), View(screen), ClickEvent())
        assertEquals(listOf("dune.jpg"), shadowOf(screen).nextStartedActivity.getStringArrayListExtra("wallpapers"))
    }

    @Test
    fun rowsAndHeaderAreBound() {
        val icon = android.graphics.drawable.ColorDrawable(Color.RED)
        val row = LayoutInflater.from(activity).inflate(R.layout.list_row, FrameLayout(activity), false)
        // Kinds 2 and 3 bind a label or a content entry's text, plus the obj2 icon, into the same
        // row layout.
        run(LabelEntry("Mail"), 2, icon, ViewBinder(now), row)
        assertEquals("Mail", row.findViewById<TextView>(R.id.content_text_view)!!.text)
        assertSame(icon, row.findViewById<AppCompatImageView>(R.id.icon_image_view)!!.drawable)
        run(ContentEntry("Notes", Uri.EMPTY), 3, icon, ViewBinder(now), row)
        assertEquals("Notes", row.findViewById<TextView>(R.id.content_text_view)!!.text)

        val header = LayoutInflater.from(activity).inflate(R.layout.list_header, FrameLayout(activity), false) as TextView
        activity.setContentView(header)
        val text = CompletableDeferred<CharSequence>()
        // Kind 11 sets the typeface at once and keeps the header hidden until the deferred text
        // arrives.
        run(TypefaceProvider(Typeface.MONOSPACE), 11, HeaderSource(text), ViewBinder(now), header)
        assertSame(Typeface.MONOSPACE, header.typeface)
        assertEquals(0f, header.alpha)
        text.complete("Good morning")
        idle()
        assertEquals("Good morning", header.text)
        assertEquals(1f, header.alpha)
    }

    @Test
    fun iconPreviewPanelLoadsOnlyWhenEmpty() {
        val panel = LayoutInflater.from(activity).inflate(R.layout.options_panel, FrameLayout(activity), false)
        val items = mutableListOf<Map.Entry<String, Int>>(mapOf("Mail" to Color.RED).entries.first())
        val options = mapOf(ShadeOption.VIVID to 0f, LineThicknessOption.THIN to 2f)
        val adapter = ShuffledOptions(ProductLoadCoroutine(AppSettings(ThemeManager(activity), ExtendedSettings(false), ""), items, options, ItemScope(ShadeState(ShadeOption.VIVID, LineThicknessOption.THIN)), null))
        // Kind 5 attaches the adapter to the panel's list and fills the preview image.
        run(adapter, 5, ThemeManager(activity), ItemBinder(now), panel)
        val list = panel.findViewById<RecyclerView>(R.id.preview_list)!!
        assertSame(adapter, list.adapter)
        assertNotNull(panel.findViewById<RoundedImageView>(R.id.preview_image)!!.drawable)
        assertEquals(1, adapter.itemCount)
        items.add(mapOf("Maps" to Color.BLUE).entries.first())
        // After the items grow, a second bind still leaves one item, because loading happens only
        // while the adapter is empty.
        run(adapter, 5, ThemeManager(activity), ItemBinder(now), panel)
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun tasksAndActionsRun() {
        run(ContentListModel(now, activity), 4, ContentEntry("Docs", Uri.parse("content://docs/1")), ItemBinder(now), View(activity))
        assertEquals("content://docs/1", shadowOf(activity).nextStartedActivity.dataString)

        val entry = ListEntry()
        run(ListController(now), 6, entry, ListItemEvent(true), View(activity))
        assertTrue(entry.checked)

        val navigator = WizardNavigator()
        val page = WizardPage(navigator, NavigationRequest("style", null), FrameLayout(activity))
        val builder = WizardBuilder(activity).apply { setTitle("Icons") }
        // Kind 8 navigates to the page's destination, puts the builder's first row into the
        // container, and leaves the page inactive.
        run(page, 8, builder, ItemBinder(now), View(activity))
        assertEquals("style", navigator.backStack.single().destination)
        assertSame(builder.rows[0], page.container.getChildAt(0))
        assertFalse(page.isActive)

        val recorded = ArrayList<Int>()
        val counter = IntHolder()
        // Kind 9 passes each pair through the shared counter; four calls leave only three recorded
        // values, so at least one call records nothing.
        listOf(10 to 23, 10 to 23, 7 to 5, 15 to 23).forEach { run(recorded, 9, counter, it.first, it.second) }
        assertEquals(listOf(10, 9, 13), recorded)

        run(ActionHost(activity, activity), 10, LauncherAction(Intent(Intent.ACTION_DIAL)), ItemBinder(now), View(activity))
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun supportMailCarriesTheOrderIdOrNone() {
        // Kind 7 builds the support mail from the account id and the purchase state; the started
        // intent is then read back.
        fun mail(purchase: PurchaseRecord?): Intent {
            run(AccountStore("acc-7"), 7, PurchaseState(purchase), SupportScreen(activity), View(activity))
            return shadowOf(activity).nextStartedActivity
        }
        val paid = mail(PurchaseRecord("GPA.1"))
        assertEquals(Intent.ACTION_SENDTO, paid.action)
        assertEquals("mailto:", paid.dataString)
        assertEquals(listOf("support@launcher.example"), paid.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(paid.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Account: acc-7\nOrder: GPA.1"))
        // Without a purchase, the order line reads none.
        assertTrue(mail(null).getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Order: none"))
    }
}

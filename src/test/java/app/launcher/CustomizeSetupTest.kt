/*
 * Builds the icon-customizing wizard pages with CustomizeSetupFunction and checks their rows,
 * their checked options and what taps change. screen makes a fresh scope and builder for a page
 * index and style, runs the function, and idles the main looper so posted view work is done. Both
 * pages share one navigator, whose back stack records where the Next button leads.
 */
package app.launcher

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bitpit.launcher.R
import bitpit.launcher.theming.ThemeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomizeSetupTest {
    /**
     * A set-up LauncherActivity gives the pages a live context.
     */
    private val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    private val navigator = WizardNavigator()

    private fun screen(index: Int, style: IconStyle, extended: Boolean): Pair<WizardBuilder, ItemScope> {
        val scope = ItemScope(style)
        val builder = WizardBuilder(activity)
        // The two ValueStates are fresh for each screen; "Not now" is the skip label, which must
        // appear when extended setup is off.
        CustomizeSetupFunction(AppSettings(ThemeManager(activity), ExtendedSettings(extended), "Not now"), scope, style, ValueState(), ValueState(), navigator, index)
            .invoke(builder)
        shadowOf(Looper.getMainLooper()).idle()
        return Pair(builder, scope)
    }

    /**
     * Texts of every row with the given tag, in row order.
     */
    private fun WizardBuilder.texts(tag: String) = rows.filter { it.tag == tag }.map { (it as TextView).text.toString() }

    private fun WizardBuilder.checked() = options().filter { it.isChecked }.map { it.text.toString() }

    @Test
    fun materialScreenShowsShadesAndLinesAndTapsStoreTheOption() {
        // Index 0 is the shade page: the given Vivid shade and Thick line are checked, and the
        // preview list holds six items.
        val (builder, scope) = screen(0, ShadeState(ShadeOption.VIVID, LineThicknessOption.THICK), true)
        assertEquals(listOf("Customize your icons"), builder.texts("title"))
        assertEquals(listOf("Shade", "Line thickness"), builder.texts("section"))
        assertEquals(listOf("Light", "Vivid", "Dark", "Thin", "Thick"), builder.options().map { it.text.toString() })
        assertEquals(listOf("Vivid", "Thick"), builder.checked())
        val preview = builder.rows.single { it.tag == "preview" }.findViewById<RecyclerView>(R.id.preview_list)!!
        assertEquals(6, preview.adapter!!.itemCount)

        // Tapping Dark, the third option, replaces only the shade in the scope and moves the check
        // within the shade group, so Thick stays checked.
        builder.options()[2].performClick()
        assertEquals(ShadeState(ShadeOption.DARK, LineThicknessOption.THICK), scope.style)
        assertEquals(listOf("Dark", "Thick"), builder.checked())

        // Next pushes one request whose "screen" argument is 0, the index of this page.
        builder.rows.single { it.tag == "next" }.performClick()
        assertEquals(0, navigator.backStack.single().arguments!!.getInt("screen"))
    }

    @Test
    fun outlineScreenShowsTypesAndStrokesAndSkipsWithoutExtendedSetup() {
        // Index 1 with extended setup off shows the types and strokes plus a skip button.
        val (builder, scope) = screen(1, OutlineTypeSelection(OutlineTypeOption.FILLED, StrokeWidthOption.THIN), false)
        assertEquals(listOf("Standard", "Filled", "Thin", "Thick"), builder.options().map { it.text.toString() })
        assertEquals(listOf("Filled", "Thin"), builder.checked())
        assertEquals(listOf("Not now"), builder.texts("skip"))
        // Tapping Thick, the fourth option, changes only the stroke width.
        builder.options()[3].performClick()
        assertEquals(OutlineTypeSelection(OutlineTypeOption.FILLED, StrokeWidthOption.THICK), scope.style)
    }
}

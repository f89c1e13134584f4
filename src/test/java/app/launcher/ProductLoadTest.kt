/*
 * Runs the product load coroutine on two named colors with the DARK shade and THIN line selected,
 * and checks the preview drawables it returns.
 */
package app.launcher

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import bitpit.launcher.theming.ThemeManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProductLoadTest {
    @Test
    fun loadGivesThePreviewIconsOfTheStyle() {
        val items = mapOf("Mail" to Color.RED, "Maps" to Color.BLUE).entries.toList()
        val options = mapOf(ShadeOption.LIGHT to 0.5f, ShadeOption.VIVID to 0f, ShadeOption.DARK to -0.5f,
            LineThicknessOption.THIN to 2f, LineThicknessOption.THICK to 6f)
        val scope = ItemScope(ShadeState(ShadeOption.DARK, LineThicknessOption.THIN))
        val icons = runBlocking { productLoadCoroutine(AppSettings(ThemeManager(RuntimeEnvironment.getApplication()), ExtendedSettings(false), ""), items, options, scope) }
        // DARK maps to -0.5 in the options, and each expected channel is the input halved and
        // truncated. For example, red 255 gives 127, so RED becomes rgb(127, 0, 0) and BLUE
        // becomes rgb(0, 0, 127), in input order.
        assertEquals(listOf(Color.rgb(127, 0, 0), Color.rgb(0, 0, 127)), (icons as List<*>).map { (it as GradientDrawable).color!!.defaultColor })
    }
}

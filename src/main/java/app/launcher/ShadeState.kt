/*
 * Draws the material-style preview as a GradientDrawable outlined in the unshaded colour.
 */
package app.launcher

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import kotlin.math.abs

/** The material style: a filled icon, its colour shaded (option value: toward white above 0, black below), its line width in px. */
data class ShadeState(@JvmField val selectedShade: ShadeOption, @JvmField val selectedLine: LineThicknessOption) : IconStyle, StyleSelection {
    override fun preview(color: Int, options: Map<*, *>): Drawable {
        val shade = options[selectedShade] as Float
        // abs gives the blend fraction and the sign gives its direction: 0.5 moves the colour
        // halfway to white, -0.25 a quarter of the way to black, and 0 keeps it.
        val fill = ColorUtils.blendARGB(color, if (shade < 0) Color.BLACK else Color.WHITE, abs(shade))
        return GradientDrawable().apply {
            setColor(fill)
            setStroke((options[selectedLine] as Float).toInt(), color)
        }
    }
}

/*
 * Static wrappers over the ColorUtils HSL conversions; colorToHsl fills the caller's three-element
 * array.
 */
package app.launcher

import androidx.core.graphics.ColorUtils

object ColorConversions {
    @JvmStatic
    fun colorToHsl(color: Int, hsl: FloatArray) = ColorUtils.colorToHSL(color, hsl)

    @JvmStatic
    fun hslToColor(hsl: FloatArray) = ColorUtils.HSLToColor(hsl)
}

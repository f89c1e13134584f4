/*
 * OKLCH colour value that converts to packed ARGB through colormath.
 */
package app.launcher

import com.github.ajalt.colormath.model.Oklch

/** A colour in OKLCH: lightness 0..1, chroma, hue in degrees. */
class LchColor(@JvmField val l: Double, @JvmField val c: Double, @JvmField val hue: Double) {
    /**
     * Out-of-gamut results are clamped into sRGB before packing, and alpha stays opaque.
     */
    fun toArgb() = Oklch(l, c, hue).toSRGB().clamp().toRGBInt().argb.toInt()

    /**
     * For example, mask 5 keeps l and hue from the colour and takes c from the argument.
     */
    companion object {
        // mask bit i set: value i is kept from the colour.
        @JvmStatic
        fun copy(color: LchColor, l: Double, c: Double, hue: Double, mask: Int) =
            LchColor(if (mask and 1 != 0) color.l else l, if (mask and 2 != 0) color.c else c, if (mask and 4 != 0) color.hue else hue)
    }
}

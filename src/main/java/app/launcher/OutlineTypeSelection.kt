/*
 * Draws an outline-style preview as a GradientDrawable.
 */
package app.launcher

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** The outline style: a line in the colour, its width in px, filled when the outline type's value is 1. */
data class OutlineTypeSelection(@JvmField val selectedOutline: OutlineTypeOption, @JvmField val selectedLine: StrokeWidthOption) : IconStyle, StyleSelection {
    override fun preview(color: Int, options: Map<*, *>): Drawable = GradientDrawable().apply {
        // Only a value of exactly 1f fills the shape; any other value, or none, leaves the icon as
        // an outline only.
        setColor(if (options[selectedOutline] == 1f) color else Color.TRANSPARENT)
        // The width must be a Float, and toInt drops the fraction, so 2.7 draws a 2 px line.
        setStroke((options[selectedLine] as Float).toInt(), color)
    }
}

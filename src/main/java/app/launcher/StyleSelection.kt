/*
 * Implemented by ShadeState and OutlineTypeSelection, which look up the values of their chosen
 * options in the map.
 */
package app.launcher

import android.graphics.drawable.Drawable

interface StyleSelection {
    /** An icon of the colour drawn in this style; options gives each option's value. */
    fun preview(color: Int, options: Map<*, *>): Drawable
}

/*
 * Converts a packed ARGB int into an LchColor; alpha is dropped.
 */
package app.launcher

import com.github.ajalt.colormath.model.RGBInt

object LchColors {
    @JvmStatic
    fun fromArgb(argb: Int) = RGBInt(argb.toUInt()).toOklch().let { LchColor(it.l.toDouble(), it.c.toDouble(), it.h.toDouble()) }
}

/*
 * Three wallpaper colours as ARGB ints; only the primary one is always present.
 */
package bitpit.launcher.theming

class WallpaperColorPalette(@JvmField val primary: Int, @JvmField val secondary: Int?, @JvmField val tertiary: Int?)

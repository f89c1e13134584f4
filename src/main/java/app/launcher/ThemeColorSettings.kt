/*
 * Holds the wallpaper colour source and the preferences that SelectionHandler writes the theme
 * colour to.
 */
package app.launcher

import android.content.SharedPreferences
import bitpit.launcher.theming.WallpaperColorSource

class ThemeColorSettings(@JvmField val colorSource: WallpaperColorSource, @JvmField val prefs: SharedPreferences)

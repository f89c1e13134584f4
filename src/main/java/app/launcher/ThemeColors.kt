/*
 * Chooses the automatic theme colour; the check runs first, so SystemPrimaryColor is read only
 * when BuildInfo reports dynamic colour support.
 */
package app.launcher

import android.content.Context
import bitpit.launcher.theming.WallpaperColorPalette

object ThemeColors {
    /** The colour of the automatic choice: the system's Material You colour where there is one, else the wallpaper's. */
    @JvmStatic
    fun autoColor(context: Context, palette: WallpaperColorPalette) =
        if (BuildInfo.supportsDynamicColor) SystemPrimaryColor.get(context) else palette.primary
}

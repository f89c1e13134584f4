/*
 * Reads the system wallpaper's colours from WallpaperManager and turns each Color into an ARGB
 * int.
 */
package bitpit.launcher.theming

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Color

/** The system wallpaper's colours; black when the system gives none. */
class WallpaperColorSource(private val context: Context) {
    fun getWallpaperColors(): WallpaperColorPalette {
        // getWallpaperColors can return null, for example when no colours are known, so the elvis
        // falls back to black with no secondary or tertiary colour.
        val colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
            ?: return WallpaperColorPalette(Color.BLACK, null, null)
        return WallpaperColorPalette(colors.primaryColor.toArgb(), colors.secondaryColor?.toArgb(), colors.tertiaryColor?.toArgb())
    }
}

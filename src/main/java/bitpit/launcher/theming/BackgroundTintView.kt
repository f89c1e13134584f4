/*
 * Paints a translucent black background when the tint is on and a transparent one when it is off.
 */
package bitpit.launcher.theming

import android.content.Context
import android.graphics.Color
import android.view.View

/** Shows a dark tint over the wallpaper, or nothing. */
class BackgroundTintView(context: Context) : View(context) {
    fun setShowTint(show: Boolean) = setBackgroundColor(if (show) 0x66000000 else Color.TRANSPARENT)
}

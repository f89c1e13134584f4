/*
 * Carries what the icon style screens read and turns sample entries into preview icons.
 */
package app.launcher

import android.graphics.drawable.Drawable
import bitpit.launcher.theming.ThemeManager

/** The icon style settings of the customize screens. */
class AppSettings(@JvmField val themeManager: ThemeManager, @JvmField val extendedSettings: ExtendedSettings, @JvmField val skipLabel: CharSequence) {
    /**
     * Items must be Map.Entry objects with Int values, as ColorMaps.fillOptions makes; six entries
     * give six drawables, in order.
     */
    companion object {
        /** The preview icons of a style: one for each sample entry (label to colour). */
        @JvmStatic
        fun load(settings: AppSettings, style: StyleSelection, items: List<*>, options: Map<*, *>): List<Drawable> =
            items.map { style.preview((it as Map.Entry<*, *>).value as Int, options) }
    }
}

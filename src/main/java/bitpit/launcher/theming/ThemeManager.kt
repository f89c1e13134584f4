/*
 * themedContext wraps the given base, not the held context, in AppCompat's DayNight theme without
 * an action bar.
 */
package bitpit.launcher.theming

import android.content.Context
import android.view.ContextThemeWrapper

class ThemeManager(@JvmField val context: Context) {
    fun themedContext(base: Context): Context = ContextThemeWrapper(base, androidx.appcompat.R.style.Theme_AppCompat_DayNight_NoActionBar)
}

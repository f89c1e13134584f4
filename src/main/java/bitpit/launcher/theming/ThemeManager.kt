package bitpit.launcher.theming

import android.content.Context
import android.view.ContextThemeWrapper
import app.launcher.ThemeSource

class ThemeManager(@JvmField val context: Context) : ThemeSource {
    fun themedContext(base: Context): Context = ContextThemeWrapper(base, androidx.appcompat.R.style.Theme_AppCompat_DayNight_NoActionBar)
}

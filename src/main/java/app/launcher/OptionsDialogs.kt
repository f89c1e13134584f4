/*
 * Adds the icon preview panel to a wizard page and hands it to the shared panel binder.
 */
package app.launcher

import android.view.LayoutInflater
import android.widget.LinearLayout
import bitpit.launcher.R
import bitpit.launcher.theming.ThemeManager

object OptionsDialogs {
    /** Adds the icon preview panel, bound as ViewActionLambda kind 5 binds it. */
    @JvmStatic
    fun addOptionsPanel(builder: WizardBuilder, options: ShuffledOptions, theme: ThemeManager) {
        // Inflating against a new LinearLayout without attaching gives the panel proper layout
        // params, and builder.add then places it.
        val panel = builder.add(LayoutInflater.from(builder.context).inflate(R.layout.options_panel, LinearLayout(builder.context), false), "preview")
        ViewActionLambda(options, 5, theme).invoke(ItemBinder(builder.scope), panel)
    }
}

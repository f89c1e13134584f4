/*
 * Fills a confirmation dialog with a message, an okay button that enables the feature, and a close
 * button. The feature stays off unless okay is tapped.
 */
package app.launcher

import bitpit.launcher.R

/** Kind 15: asks before the feature is turned on. */
class ToggleTask(kind: Int, private val feature: FeatureToggle) : (DialogBuilder) -> Unit {
    override fun invoke(dialog: DialogBuilder) {
        OptionRowBuilder.addMessage(dialog, dialog.getString(R.string.feature_confirm), false, false, 6)
        OptionRowBuilder.addPositiveButton(dialog, dialog.getString(R.string.button_okay), null, false, false, false, { feature.isEnabled = true }, 30)
        dialog.addCloseButton(null)
    }
}

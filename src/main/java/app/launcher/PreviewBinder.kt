/*
 * Fills the preview label of the add-item screen from the activity's pin request.
 */
package app.launcher

import android.view.View
import android.widget.TextView
import bitpit.launcher.R
import bitpit.launcher.shortcut.AddItemActivity

/** Shows the pinned item: kind 0 a shortcut's label, kind 1 a widget's provider. */
class PreviewBinder(private val activity: AddItemActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val request = activity.pinRequest
        // Any kind other than 0 shows the widget provider; the non-null assertions throw when the
        // view or the matching request info is missing.
        view.findViewById<TextView>(R.id.preview_label)!!.text =
            if (kind == 0) request.shortcutInfo!!.shortLabel else request.getAppWidgetProviderInfo(activity)!!.provider.flattenToShortString()
    }
}

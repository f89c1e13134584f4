package app.launcher

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import bitpit.launcher.R

/** A settings or setup page: rows of single-choice options under a title. */
class WizardBuilder(@JvmField val context: Context) : DialogBuilder(context) {
    @JvmField
    var key: String? = null
    var onSelect: ((Any) -> Unit)? = null

    fun setDescription(text: CharSequence, selectable: Boolean) {
        text(text, "description").setTextIsSelectable(selectable)
    }

    fun addDivider() {
        add(View(context).apply { minimumHeight = 1 }, "divider")
    }

    fun options() = rows.filterIsInstance<CheckedTextView>()

    fun select(value: Any) {
        options().forEach { it.isChecked = it.getTag(R.id.option_value) == value }
    }

    fun setSelectedValue(value: Int) = select(value)
}

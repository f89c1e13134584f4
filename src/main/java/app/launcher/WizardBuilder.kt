/*
 * Turns DialogBuilder into a wizard page. Text rows, dividers and buttons are added as rows with
 * string tags. Single-choice options are CheckedTextView rows, told apart by their option_group
 * and option_value view tags. options() collects those rows, and select() checks one value within
 * a group; setSelectedValue uses the null group.
 */
package app.launcher

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import bitpit.launcher.R

/** A settings or setup page: rows of single-choice options under a title. */
class WizardBuilder(context: Context) : DialogBuilder(context) {
    @JvmField
    var key: String? = null
    var onSelect: ((Any) -> Unit)? = null

    fun setDescription(text: CharSequence, selectable: Boolean) {
        text(text, "description").setTextIsSelectable(selectable)
    }

    fun addDivider() {
        // A bare View with a minimum height of 1 pixel serves as a thin line tagged "divider".
        add(View(context).apply { minimumHeight = 1 }, "divider")
    }

    @JvmField
    var backVisible = true
    @JvmField
    var fullWidth = false
    @JvmField
    var skipEnabled = false

    fun getText(res: Int): CharSequence = context.getText(res)

    fun addSection(title: CharSequence) {
        text(title, "section")
    }

    fun addNextButton(label: CharSequence, icon: Any?, action: (View) -> Unit) {
        add(Button(context).apply {
            text = label
            setOnClickListener(action)
        }, "next")
    }

    fun addSkipButton(label: CharSequence, primary: Boolean) {
        button(label, "skip", null)
    }

    fun options() = rows.filterIsInstance<CheckedTextView>()

    /** Checks the option of that value alone among the options of its group. */
    fun select(value: Any, group: Any?) {
        // Tags are compared with ==, so an Int value matches only an Int tag. For example,
        // select(2, null) checks the null-group option tagged 2 and unchecks the other null-group
        // options, while options in other groups keep their state.
        options().filter { it.getTag(R.id.option_group) == group }.forEach { it.isChecked = it.getTag(R.id.option_value) == value }
    }

    fun setSelectedValue(value: Int) = select(value, null)
}

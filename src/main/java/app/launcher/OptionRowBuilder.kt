/*
 * Builds the rows of option dialogs and wizard pages. Messages, buttons and text fields go into a
 * DialogBuilder under a tag, and options go into a WizardBuilder as checkable rows. bind then
 * moves finished rows into a container, and runOn builds and shows a dialog in one step.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckedTextView
import android.widget.EditText
import bitpit.launcher.R
import kotlinx.coroutines.launch

/** The rows of dialogs and pages. The trailing masks are the callers' default-argument masks: arguments are used as passed. */
object OptionRowBuilder {
    @JvmStatic
    fun addMessage(dialog: DialogBuilder, text: CharSequence, centered: Boolean, selectable: Boolean, mask: Int) {
        dialog.text(text, "message").apply {
            setTextIsSelectable(selectable)
            if (centered) textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }

    @JvmStatic
    fun addPositiveButton(dialog: DialogBuilder, text: String, icon: Drawable?, a: Boolean, b: Boolean, c: Boolean,
        action: (suspend ContextScope.(View) -> Unit)?, mask: Int) {
        dialog.button(text, "positive", action)
    }

    @JvmStatic
    fun addNegativeButton(dialog: DialogBuilder, text: String, action: (suspend ContextScope.(View) -> Unit)?, mask: Int) {
        dialog.button(text, "negative", action)
    }

    /** A text field holding prefill; the handler gets the text when it is sent. */
    @JvmStatic
    fun addInput(dialog: DialogBuilder, hint: CharSequence?, label: CharSequence?, prefill: String, inputType: Int, maxLength: Int,
        multiLine: Boolean, a: Any?, b: Any?, handler: ((String) -> Unit)?, c: Any?, mask: Int) {
        dialog.add(EditText(dialog.context).apply {
            setText(prefill)
            // Any editor action, not only send, passes the current text to the handler; with no
            // handler the action is still consumed, because the listener returns true.
            setOnEditorActionListener { view, _, _ ->
                handler?.invoke(view.text.toString())
                true
            }
            imeOptions = EditorInfo.IME_ACTION_SEND
        }, "input")
    }

    /** A single-choice row; choosing it checks it alone and tells onClick and the page's onSelect. */
    @JvmStatic
    fun addOption(builder: WizardBuilder, value: Any, title: CharSequence, summary: CharSequence?,
        icon: (suspend (Context) -> Drawable)?, onClick: ((View) -> Unit)?, selected: Boolean, disabled: Boolean, group: Any?, mask: Int) {
        val row = builder.add(CheckedTextView(builder.context).apply {
            // With a summary the row reads as two lines: "Dark" and "Deep colours" become
            // "Dark\nDeep colours".
            text = if (summary == null) title else "$title\n$summary"
            setTag(R.id.option_value, value)
            setTag(R.id.option_group, group)
            isChecked = selected
            // A disabled row ignores taps, so none of its click handlers run.
            isEnabled = !disabled
            setOnClickListener {
                // The builder records the selection first, so onClick and onSelect both run after
                // this row has been chosen.
                builder.select(value, group)
                onClick?.invoke(it)
                builder.onSelect?.invoke(value)
            }
        }, "option") as CheckedTextView
        // The icon loads in a coroutine on the builder's scope and is set at the start side once
        // ready, so the row first shows without it.
        if (icon != null) builder.scope.launch { row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon(builder.context), null, null, null) }
    }

    @JvmStatic
    fun setOnSelect(builder: WizardBuilder, handler: (Any) -> Unit) {
        // Each builder holds one handler, and setting another replaces the earlier one.
        builder.onSelect = handler
    }

    /** Puts the rows into the container. */
    @JvmStatic
    fun bind(container: ViewGroup, rows: List<View>, animate: Boolean, onBound: Any?, mask: Int) {
        container.removeAllViews()
        rows.forEach {
            (it.parent as? ViewGroup)?.removeView(it)
            container.addView(it)
        }
    }

    /** Builds the task's dialog on the host and shows it. */
    @JvmStatic
    fun runOn(host: Context, task: (DialogBuilder) -> Unit) {
        // The task adds all its rows before show, so the dialog appears complete.
        DialogBuilder(host).also(task).show()
    }
}

/*
 * Collects dialog rows as tagged views, and show stacks them vertically in an AppCompatDialog.
 * Rows must be added before show, because the content is built only once. A button click dismisses
 * the dialog, then runs its action on MainScope with the builder as receiver. setExpanded keeps
 * the height mode and applies it once a window exists.
 */
package app.launcher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import bitpit.launcher.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Builds a dialog from rows; button actions run in it as their ContextScope. */
open class DialogBuilder(context: Context) : ContextScope(context) {
    @JvmField
    var expanded = false
    @JvmField
    val options = DialogOptions()
    @JvmField
    val rows = ArrayList<View>()
    /**
     * A main-thread scope, so loaders and actions may touch views directly.
     */
    val scope = MainScope()
    var dialog: AppCompatDialog? = null

    fun getString(res: Int): String = context.getString(res)

    fun add(view: View, tag: String): View {
        // The tag names the row's role, for example title, body, close, custom or content.
        view.tag = tag
        rows.add(view)
        return view
    }

    fun text(text: CharSequence?, tag: String) = add(TextView(context).apply { this.text = text }, tag) as TextView

    fun setTitle(title: CharSequence) {
        text(title, "title")
    }

    fun setBody(content: ProFeatureContent, selectable: Boolean) {
        text(content.text, "body").setTextIsSelectable(selectable)
    }

    fun addCloseButton(label: CharSequence?) {
        button(label ?: context.getString(R.string.button_close), "close", null)
    }

    fun button(label: CharSequence, tag: String, action: (suspend ContextScope.(View) -> Unit)?) =
        add(Button(context).apply {
            text = label
            setOnClickListener { view ->
                dialog?.dismiss()
                // Dismissal comes first, so a slow action never keeps the dialog open; a null
                // action only closes it.
                if (action != null) scope.launch { action(this@DialogBuilder, view) }
            }
        }, tag)

    fun setCustomContent(layout: Int, binder: (View) -> Unit) {
        // Inflated against a detached LinearLayout, so its layout params resolve without attaching
        // it.
        binder(add(LayoutInflater.from(context).inflate(layout, LinearLayout(context), false), "custom"))
    }

    fun setContentLoader(loader: suspend (Context) -> CharSequence) {
        // The row is added empty at once and filled when the loader returns, so rows stay in call
        // order.
        val view = text(null, "content")
        scope.launch { view.text = loader(context) }
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        val height = if (expanded) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        // Before show there is no dialog, so only the flag is kept and show applies it; the width
        // always matches the parent.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    fun show() {
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        rows.forEach { content.addView(it) }
        dialog = AppCompatDialog(context).apply {
            setContentView(content)
            setCancelable(options.cancelable)
            show()
        }
        setExpanded(expanded)
    }
}

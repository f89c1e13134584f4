/*
 * Dialog content lambda: the state becomes a message row, followed by a default close button.
 */
package app.launcher

/** Kind 0: shows the clicked item's state. */
class ClickTask(private val state: CharSequence, controller: ClickController, kind: Int) : (DialogBuilder) -> Unit {
    override fun invoke(dialog: DialogBuilder) {
        OptionRowBuilder.addMessage(dialog, state, false, false, 6)
        dialog.addCloseButton(null)
    }
}

/*
 * Edits a shared list; only REMOVE changes it, dropping that exact item once.
 */
package app.launcher

class ItemEditor(val items: MutableList<ListItem>) {
    @JvmField
    var pendingItem: ListItem? = null

    fun applyChange(item: ListItem, type: ChangeType) {
        if (type == ChangeType.REMOVE) items.remove(item)
    }
}

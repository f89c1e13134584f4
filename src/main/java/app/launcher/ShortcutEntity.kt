package app.launcher

/** A stored shortcut row; id is its item id. */
data class ShortcutEntity(var id: Int, val info: ShortcutInfoWrapper)

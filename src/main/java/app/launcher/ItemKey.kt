package app.launcher

/** An item's key: its id and type (2 is a shortcut). */
data class ItemKey(val id: Int, val type: Int)

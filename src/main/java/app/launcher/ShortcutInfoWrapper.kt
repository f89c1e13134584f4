package app.launcher

/** A shortcut as stored or as the system publishes it. */
data class ShortcutInfoWrapper(val id: String, val packageName: String, val userSerial: Long, val isEnabled: Boolean, val isPinned: Boolean)

package bitpit.launcher.shortcut

/** A shortcut operation refused because the launcher lacks the shortcut host permission (Android 7.1 and later). */
class NougatShortcutOpException : Exception()

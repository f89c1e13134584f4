/*
 * Pins or unpins one deep shortcut by rewriting its package's pinned list for the user.
 * handleError logs the exception thrown when the host permission is missing.
 */
package app.launcher

import android.content.pm.LauncherApps
import android.content.pm.LauncherApps.ShortcutQuery
import bitpit.launcher.shortcut.NougatShortcutOpException

/** Pins and unpins deep shortcuts; only the default launcher, which holds the shortcut host permission, may. */
class ShortcutOps(private val launcherApps: LauncherApps) {
    fun perform(shortcut: Shortcut, pinned: Boolean) {
        // Checked first, so a missing permission surfaces as this exception before any
        // LauncherApps query runs.
        if (!launcherApps.hasShortcutHostPermission()) throw NougatShortcutOpException()
        val query = ShortcutQuery().setPackage(shortcut.packageName)
            .setQueryFlags(ShortcutQuery.FLAG_MATCH_DYNAMIC or ShortcutQuery.FLAG_MATCH_PINNED or ShortcutQuery.FLAG_MATCH_MANIFEST)
        val shortcuts = launcherApps.getShortcuts(query, shortcut.user).orEmpty()
        // Pinning replaces the package's whole pinned list; the shortcut must be one the package publishes.
        val ids = shortcuts.filter { it.isPinned }.mapTo(LinkedHashSet()) { it.id }
        // first throws NoSuchElementException when the package publishes no shortcut with this id.
        val id = shortcuts.first { it.id == shortcut.id }.id
        // Example: with a and b pinned, pinning c sends [a, b, c] and unpinning a sends [b];
        // pinning an id already pinned changes nothing.
        if (pinned) ids.add(id) else ids.remove(id)
        launcherApps.pinShortcuts(shortcut.packageName, ids.toList(), shortcut.user)
    }
}

fun handleError(e: NougatShortcutOpException) {
    AppLogger.log("Shortcuts are not available: this launcher is not the default home app ($e)")
}

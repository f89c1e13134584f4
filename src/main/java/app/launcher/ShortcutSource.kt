/*
 * Queries LauncherApps for a package's shortcuts and converts each one into a ShortcutInfoWrapper,
 * turning the user into its serial through UserRegistry.
 */
package app.launcher

import android.content.pm.LauncherApps
import android.os.UserHandle

class ShortcutSource(private val launcherApps: LauncherApps, private val users: UserRegistry) {
    /**
     * Matches dynamic, pinned and manifest shortcuts at once.
     */
    @JvmField
    val defaultQuery = LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC or LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED or
        LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST

    fun hasPermission() = launcherApps.hasShortcutHostPermission()

    companion object {
        /** The package's live shortcuts, only those with the given ids when ids are given. */
        @JvmStatic
        fun queryShortcuts(source: ShortcutSource, flags: Int, packageName: String, user: UserHandle, ids: List<String>?, mask: Int) =
            ArrayList(source.launcherApps.getShortcuts(LauncherApps.ShortcutQuery().setPackage(packageName).setQueryFlags(flags).setShortcutIds(ids), user)
                .orEmpty().map { ShortcutInfoWrapper(it.id, it.`package`, source.users.serialOf(user), it.isEnabled, it.isPinned) })
    }
}

/*
 * Performs the shortcut operation, sending a NougatShortcutOpException to handleError instead of
 * letting it propagate.
 */
package app.launcher

import bitpit.launcher.shortcut.NougatShortcutOpException

public suspend fun shortcutOpCoroutine(shortcutOps: ShortcutOps, shortcut: Shortcut) {
  try {
    shortcutOps.perform(shortcut, true)
  } catch (e: NougatShortcutOpException) {
    handleError(e)
  }
}

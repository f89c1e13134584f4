/*
 * An interface with no members, which SqlShortcutDao implements over SQLite.
 */
package app.launcher

interface ShortcutDao

/*
 * A class with no members of its own.
 */
package app.launcher

class ShortcutManager

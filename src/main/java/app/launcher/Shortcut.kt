/*
 * Identifies a deep shortcut by its package, its id and the user profile that owns it.
 */
package app.launcher

import android.os.UserHandle

class Shortcut(val packageName: String, val id: String, val user: UserHandle)

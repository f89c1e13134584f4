/*
 * Maps user profiles to serial numbers and back. Serials are cached per handle, while
 * serial-to-handle lookups always ask UserManager.
 */
package app.launcher

import android.os.UserHandle
import android.os.UserManager

class UserRegistry(private val userManager: UserManager) {
    val userCache = HashMap<UserHandle, Long>()

    fun getUserHandle(serial: Long): UserHandle? = userManager.getUserForSerialNumber(serial)

    fun serialOf(user: UserHandle): Long = userCache.getOrPut(user) { userManager.getSerialNumberForUser(user) }
}

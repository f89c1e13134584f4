/*
 * A package within one user profile, identified by the profile's serial number.
 */
package app.launcher

data class PackageUser(@JvmField val packageName: String, @JvmField val userSerial: Long)

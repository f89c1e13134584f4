/*
 * Equal when both the component name and the profile serial match, so it works as a set key.
 */
package app.launcher

import android.content.ComponentName

data class ComponentKey(val componentName: ComponentName, val userSerialNumber: Long)

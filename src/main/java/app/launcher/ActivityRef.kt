/*
 * Holds an activity reference as a Java-visible field.
 */
package app.launcher

import android.app.Activity

class ActivityRef(@JvmField val activity: Activity)

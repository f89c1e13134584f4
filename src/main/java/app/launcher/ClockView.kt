/*
 * Holds the host context as a Java-visible field.
 */
package app.launcher

import android.content.Context

class ClockView(@JvmField val host: Context)

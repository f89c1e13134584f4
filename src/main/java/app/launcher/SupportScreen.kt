/*
 * Holds the Context handed in at construction as a field.
 */
package app.launcher

import android.content.Context

class SupportScreen(@JvmField val context: Context)

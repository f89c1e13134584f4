/*
 * Holds an item's state text and its host context as Java fields.
 */
package app.launcher

import android.content.Context

class ClickController(@JvmField val state: CharSequence, @JvmField val host: Context)

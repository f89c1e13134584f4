/*
 * Pairs display text with the URI that ContentClickTask opens.
 */
package app.launcher

import android.net.Uri

class ContentEntry(@JvmField val text: CharSequence, val uri: Uri)

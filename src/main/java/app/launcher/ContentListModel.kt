/*
 * Holds the scope and context that content list tasks use.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ContentListModel(@JvmField val scope: CoroutineScope, val context: Context)

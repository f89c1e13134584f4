/*
 * Holds a context, a config bundle and a WorkListener together.
 */
package app.launcher

import android.content.Context
import android.os.Bundle

class BackgroundWorker(val context: Context, val config: Bundle, val listener: WorkListener)

/*
 * Holds the context and the listener that a worker is built from.
 */
package app.launcher

import android.content.Context

class WorkerFactory(@JvmField val context: Context, @JvmField val listener: WorkListener)

/*
 * Wraps the Bundle of configuration passed to a worker.
 */
package app.launcher

import android.os.Bundle

class WorkerParams(@JvmField val config: Bundle)

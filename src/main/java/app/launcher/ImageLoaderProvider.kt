/*
 * Wraps Coil's process-wide loader; each call makes a new wrapper.
 */
package app.launcher

import android.content.Context
import coil.Coil

object ImageLoaderProvider {
    @JvmStatic
    fun get(context: Context) = AppImageLoader(Coil.imageLoader(context))
}

/*
 * Forwards image requests to one Coil ImageLoader and returns its handle.
 */
package app.launcher

import coil.ImageLoader
import coil.request.ImageRequest

class AppImageLoader(private val loader: ImageLoader) {
    fun enqueue(request: ImageRequest) = loader.enqueue(request)
}

/*
 * Mutable holder of image request settings that build turns into a Coil ImageRequest.
 */
package app.launcher

import android.content.Context
import androidx.lifecycle.Lifecycle
import coil.request.ImageRequest
import coil.size.SizeResolver
import coil.target.Target

/** Coil's request builder with its settings as fields; the resolved ones are kept clear. */
class ImageRequestBuilder(private val context: Context) {
    @JvmField var data: Any? = null
    @JvmField var target: Target? = null
    @JvmField var resolvedLifecycle: Lifecycle? = null
    @JvmField var resolvedSizeResolver: SizeResolver? = null
    @JvmField var resolvedScale = 0
    /**
     * Cache keys are unwrapped to strings; a null key leaves Coil's default.
     */
    @JvmField var placeholderMemoryCacheKey: CacheKey? = null
    @JvmField var memoryCacheKey: CacheKey? = null
    @JvmField var diskCacheKey: String? = null
    @JvmField var listener: ImageRequest.Listener? = null

    /**
     * Each build makes a new request from the current fields, so one builder can produce several
     * requests.
     */
    fun build() = ImageRequest.Builder(context).data(data).target(target).placeholderMemoryCacheKey(placeholderMemoryCacheKey?.key)
        .memoryCacheKey(memoryCacheKey?.key).diskCacheKey(diskCacheKey).listener(listener).build()
}

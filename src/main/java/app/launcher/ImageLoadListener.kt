/*
 * Coil listener for the wallpaper preview load.
 */
package app.launcher

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity

/** Kind 0: the preview's load ends the progress bar; a failed one is reported and the preview closes. */
class ImageLoadListener(kind: Int, private val activity: WallpaperCollectionActivity) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) = activity.progressBar.hide()

    override fun onError(request: ImageRequest, result: ErrorResult) {
        activity.progressBar.hide()
        // The failure is logged, not thrown.
        ErrorReporter.report(result.throwable)
        // Goes through the back dispatcher, so an enabled BackCallback closes the preview as a
        // Back press would.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

/*
 * Starts disabled, so Back passes by this callback until something enables it.
 */
package app.launcher

import android.view.View
import androidx.activity.OnBackPressedCallback
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity

/** While the preview is open, Back closes it. */
class BackCallback(private val activity: WallpaperCollectionActivity) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        activity.previewImageView.visibility = View.GONE
        // Shows again the thumbnail that ActivityAction hid.
        activity.sharedImageView?.visibility = View.VISIBLE
        // Turning itself off hands the next Back press to the dispatcher's other callbacks.
        isEnabled = false
    }
}

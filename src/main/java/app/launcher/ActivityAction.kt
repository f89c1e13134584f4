/*
 * A Runnable handed to the wallpaper collection screen; BackCallback later shows the same view
 * again.
 */
package app.launcher

import android.view.View
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity

/** Kind 0: once the preview has opened, the thumbnail under it is hidden. */
class ActivityAction(private val activity: WallpaperCollectionActivity, kind: Int) : Runnable {
    override fun run() {
        // With no shared view, run does nothing.
        activity.sharedImageView?.visibility = View.INVISIBLE
    }
}

/*
 * Click callbacks a wallpaper screen takes, one for thumbnails and one for collections.
 */
package app.launcher

import android.view.View

interface WallpaperScreen {
    fun onItemClick(event: ClickEvent, holder: ThumbnailHolder, view: View)

    fun onItemClick(event: ClickEvent, holder: CollectionHolder, view: View)
}

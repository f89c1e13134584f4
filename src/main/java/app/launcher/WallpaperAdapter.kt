/*
 * Fills a grid of thumbnail image views from a list of wallpaper paths and sends taps back to the
 * collection activity. submit replaces the whole list and redraws every row. Each new row is a
 * fixed-height, centre-cropped ImageView, and binding loads the image from the CDN through Coil
 * and sets the click handler.
 */
package app.launcher

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity
import bitpit.launcher.theming.wallpapers.WallpaperInfo
import coil.load

/** The collection's thumbnails; a tap goes to the activity. */
class WallpaperAdapter(private val activity: WallpaperCollectionActivity) : RecyclerView.Adapter<ThumbnailHolder>() {
    val items = ArrayList<WallpaperItem>()

    fun submit(paths: List<String>) {
        items.clear()
        // Each path p becomes WallpaperInfo(p, "p|thumb") with variant "full"; for example
        // "sea.jpg" gets the cache key "sea.jpg|thumb".
        paths.mapTo(items) { WallpaperItem(WallpaperInfo(it, "$it|thumb"), "full") }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ThumbnailHolder(ImageView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300)
        scaleType = ImageView.ScaleType.CENTER_CROP
    })

    override fun onBindViewHolder(holder: ThumbnailHolder, position: Int) {
        val wallpaper = items[position].wallpaper
        val view = holder.imageView as ImageView
        view.load("https://cdn.example/" + wallpaper.path) { memoryCacheKey(wallpaper.placeholderKey) }
        view.setOnClickListener { ViewActionLambda(ActivityRef(activity), 0, holder).invoke(it, ClickEvent()) }
    }
}

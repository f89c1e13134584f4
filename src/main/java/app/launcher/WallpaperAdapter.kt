package app.launcher

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity
import coil.load

/** The collection's thumbnails, loaded from the CDN. */
class WallpaperAdapter(private val activity: WallpaperCollectionActivity) : RecyclerView.Adapter<ThumbnailHolder>() {
    val paths = ArrayList<String>()

    fun submit(paths: List<String>) {
        this.paths.clear()
        this.paths.addAll(paths)
        notifyDataSetChanged()
    }

    override fun getItemCount() = paths.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ThumbnailHolder(ImageView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300)
        scaleType = ImageView.ScaleType.CENTER_CROP
    })

    override fun onBindViewHolder(holder: ThumbnailHolder, position: Int) {
        (holder.imageView as ImageView).load("https://cdn.example/" + paths[position] + "?thumb")
    }
}

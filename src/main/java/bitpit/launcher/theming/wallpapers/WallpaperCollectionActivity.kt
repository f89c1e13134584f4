package bitpit.launcher.theming.wallpapers

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.WallpaperAdapter
import app.launcher.WallpaperCollectionCompanion
import bitpit.launcher.R

/** A collection of wallpapers, given as paths on the CDN in the intent. */
class WallpaperCollectionActivity : AppCompatActivity() {
    lateinit var wallpaperList: RecyclerView
    val adapter = WallpaperAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_collection)
        wallpaperList = requireViewById(R.id.wallpaper_list)
        wallpaperList.layoutManager = GridLayoutManager(this, 3)
        wallpaperList.adapter = adapter
        refreshCollection()
    }

    fun refreshCollection() {
        adapter.submit(intent.getStringArrayListExtra("wallpapers").orEmpty())
    }

    companion object : WallpaperCollectionCompanion
}

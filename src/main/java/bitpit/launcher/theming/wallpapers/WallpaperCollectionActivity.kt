/*
 * Shows a three-column grid of wallpapers whose paths come from the "wallpapers" string-list extra
 * of its intent, and routes taps on them. onCreate binds the views, registers the back callback
 * and then loads the list; refreshCollection rereads the intent extra whenever it is called again.
 * A thumbnail tap goes to ViewActionLambda kind 12 with the tapped item. A collection tap starts a
 * new instance of this activity with that collection's paths.
 */
package bitpit.launcher.theming.wallpapers

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.ActivityRef
import app.launcher.BackCallback
import app.launcher.ClickEvent
import app.launcher.CollectionHolder
import app.launcher.CommonUtils
import app.launcher.ThumbnailHolder
import app.launcher.ViewActionLambda
import app.launcher.WallpaperAdapter
import app.launcher.WallpaperScreen
import bitpit.launcher.R

/** A collection of wallpapers, given as paths on the CDN in the intent; a tapped one opens in a preview. */
class WallpaperCollectionActivity : AppCompatActivity(), WallpaperScreen {
    @JvmField
    var sharedImageView: ImageView? = null
    @JvmField
    var selectedWallpaper: WallpaperInfo? = null
    lateinit var wallpaperList: RecyclerView
    lateinit var progressBar: ContentLoadingProgressBar
    lateinit var backCallback: BackCallback
    lateinit var previewImageView: ImageView
    val adapter = WallpaperAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_collection)
        wallpaperList = requireViewById(R.id.wallpaper_list)
        progressBar = requireViewById(R.id.progress_bar)
        previewImageView = requireViewById(R.id.wallpaper_preview)
        backCallback = BackCallback(this)
        // Because the activity is passed as lifecycle owner, the dispatcher removes the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        wallpaperList.layoutManager = GridLayoutManager(this, 3)
        wallpaperList.adapter = adapter
        // Runs after the adapter is attached, so the submitted items show at once.
        refreshCollection()
    }

    fun refreshCollection() {
        // A missing extra gives an empty list, which clears the grid.
        adapter.submit(intent.getStringArrayListExtra("wallpapers").orEmpty())
    }

    override fun onItemClick(event: ClickEvent, holder: ThumbnailHolder, view: View) {
        // The item is looked up by the holder's current adapter position, so it matches the list
        // as last submitted.
        ViewActionLambda(ActivityRef(this), 12, holder).invoke(view, adapter.items[holder.bindingAdapterPosition])
    }

    override fun onItemClick(event: ClickEvent, holder: CollectionHolder, view: View) {
        // Opens another instance of this same activity for the nested collection.
        CommonUtils.startActivitySafely(this, Intent(this, WallpaperCollectionActivity::class.java).putStringArrayListExtra("wallpapers", holder.paths), view)
    }
}

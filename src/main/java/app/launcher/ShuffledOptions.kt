/*
 * A RecyclerView adapter over a list of drawables: load awaits the loader, keeps its list and
 * redraws every row, with one ImageView per icon.
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** The icon preview: the icons its loader draws. */
class ShuffledOptions(private val loader: suspend () -> Any?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var icons = emptyList<Drawable>()

    suspend fun load() {
        // The loader must return a List, and anything else fails the cast here; its elements are
        // only checked when they are bound.
        @Suppress("UNCHECKED_CAST")
        icons = loader() as List<Drawable>
        // notifyDataSetChanged must run on the main thread, so load needs a main-thread caller.
        notifyDataSetChanged()
    }

    override fun getItemCount() = icons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(ImageView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder.itemView as ImageView).setImageDrawable(icons[position])
}

/*
 * Clears a recycled preview icon's drawable, so the released view holds no reference to it until
 * it is bound again.
 */
package app.launcher

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** Kind 2: a preview icon that leaves the list lets go of its drawable. */
class RecyclerListener(kind: Int, views: PreviewViews) : RecyclerView.RecyclerListener {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = (holder.itemView as ImageView).setImageDrawable(null)
}

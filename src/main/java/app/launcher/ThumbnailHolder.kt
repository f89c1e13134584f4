/*
 * A view holder that also keeps its item view as imageView.
 */
package app.launcher

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ThumbnailHolder(@JvmField val imageView: View) : RecyclerView.ViewHolder(imageView)

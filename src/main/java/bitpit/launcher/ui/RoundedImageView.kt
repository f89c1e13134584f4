/*
 * Clips its image to a rounded rectangle the size of the view.
 */
package bitpit.launcher.ui

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image with rounded corners. */
class RoundedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        // clipToOutline makes drawing follow the outline from the provider below.
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            // The radius is 16 dp converted to pixels; at density 2.0 that is 32 px.
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, 16 * resources.displayMetrics.density)
        }
    }
}

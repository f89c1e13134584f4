/*
 * Builds a solid oval drawable of one colour as a suspending icon factory.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import kotlin.coroutines.Continuation

class ColorSwatchIcon(private val color: Int, continuation: Continuation<*>?) : suspend (Context) -> Drawable {
    override suspend fun invoke(context: Context): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
        // The intrinsic size is 48 by 48 pixels, not density-scaled; each call returns a new
        // drawable.
        setSize(48, 48)
    }
}

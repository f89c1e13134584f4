/*
 * Supplies an option row's icon by tinting a mutated copy of the drawable, so other users of the
 * same resource keep their own tint.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation

class OptionIcon(private val iconRes: Int, private val tint: Int, continuation: Continuation<*>?) : suspend (Context) -> Drawable {
    override suspend fun invoke(context: Context) = DrawableUtils.getDrawable(context, iconRes).mutate().apply { setTint(tint) }
}

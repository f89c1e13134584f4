/*
 * Draws one option row's icon by copying the current style with that option and previewing it. The
 * with function casts both the style and the option, so a kind that matches neither throws
 * ClassCastException.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation

/** A row's icon: the current style with this option (kind 2 shade, 3 line, 4 outline type, 5 stroke width). */
class OptionBinder(settings: AppSettings, private val scope: ItemScope, private val option: Any, continuation: Continuation<*>?, private val kind: Int) :
    suspend (Context) -> Drawable {
    /**
     * Every row uses the same sample colour and ColorMaps' values, so rows differ only by the
     * chosen option.
     */
    override suspend fun invoke(context: Context) = with(option, scope.style, kind).preview(0xff4285f4.toInt(), ColorMaps.createOptionMap())

    companion object {
        // Kinds 2 and 3 need a ShadeState; kind 4 and every other kind need an
        // OutlineTypeSelection, and the others are treated as stroke width.
        fun with(option: Any, style: IconStyle, kind: Int): StyleSelection = when (kind) {
            2 -> (style as ShadeState).copy(selectedShade = option as ShadeOption)
            3 -> (style as ShadeState).copy(selectedLine = option as LineThicknessOption)
            4 -> (style as OutlineTypeSelection).copy(selectedOutline = option as OutlineTypeOption)
            else -> (style as OutlineTypeSelection).copy(selectedLine = option as StrokeWidthOption)
        }
    }
}

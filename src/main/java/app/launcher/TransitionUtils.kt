/*
 * Prepares a thumbnail-to-preview transition. computeBounds measures both views in window
 * coordinates and works out a centre crop, and clipAnimator returns an unstarted animator that
 * moves a view's rounded clip.
 */
package app.launcher

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

object TransitionUtils {
    /**
     * Both views are measured in the same window coordinates; a view not yet laid out has width
     * and height 0.
     */
    private fun bounds(view: View) = IntArray(2).let {
        view.getLocationInWindow(it)
        RectF(it[0].toFloat(), it[1].toFloat(), it[0].toFloat() + view.width, it[1].toFloat() + view.height)
    }

    /** The thumbnail's bounds, the preview's, the scale between them and the part of the preview that the thumbnail shows (centre crop). */
    @JvmStatic
    fun computeBounds(from: ImageView, to: ImageView): TransitionBounds {
        val start = bounds(from)
        val end = bounds(to)
        // Example: a 100 by 100 thumbnail at (20, 400) and a 1000 by 1500 preview give scale 0.1,
        // clipHeight 1000 and top 250, so the clip is (0, 250, 1000, 1250) and the start bounds
        // are (20, 375, 120, 500).
        val scale = start.width() / end.width()
        val clipHeight = start.height() / scale
        val top = (end.height() - clipHeight) / 2
        return TransitionBounds(scale, RectF(0f, top, end.width(), top + clipHeight), RectF(start.left, start.top - top * scale, start.right, start.bottom), end)
    }

    /** Animates the view's clip from one rectangle to another (in view coordinates), its corners from one radius to another. */
    @JvmStatic
    fun clipAnimator(view: View, from: RectF, to: RectF, fromRadius: Float, toRadius: Float): Animator {
        val clip = RectF()
        var radius = fromRadius
        view.clipToOutline = true
        view.outlineProvider = object : ViewOutlineProvider() {
            // Before the first update clipBounds is null, so the outline covers the whole view;
            // the radius comes from the variable the animator updates.
            override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(v.clipBounds ?: Rect(0, 0, v.width, v.height), radius)
        }
        return ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val f = it.animatedFraction
                // Each edge moves linearly with the fraction: at 0.5, a left edge going from 0 to
                // 100 sits at 50.
                clip.set(from.left + (to.left - from.left) * f, from.top + (to.top - from.top) * f, from.right + (to.right - from.right) * f,
                    from.bottom + (to.bottom - from.bottom) * f)
                radius = fromRadius + (toRadius - fromRadius) * f
                view.clipBounds = Rect().also { r -> clip.round(r) }
                // Without invalidateOutline the provider is not asked again, and the corners keep
                // their old radius.
                view.invalidateOutline()
            }
        }
    }
}

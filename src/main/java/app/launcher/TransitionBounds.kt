/*
 * The result of TransitionUtils.computeBounds: the scale, the clip and both window rectangles.
 */
package app.launcher

import android.graphics.RectF

class TransitionBounds(@JvmField val scale: Float, @JvmField val clipBounds: RectF, @JvmField val startBounds: RectF, @JvmField val endBounds: RectF)

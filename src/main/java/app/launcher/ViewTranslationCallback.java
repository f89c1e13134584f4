/*
 * Keeps a view still on screen while an inset animation shifts its layout, then lets it slide to
 * its new place. onPrepare records the view's screen Y before the layout changes. onStart measures
 * it again after layout and sets translationY to the difference, so the view appears not to have
 * moved. onProgress shrinks that offset toward zero by the tracked animation's interpolated
 * fraction, and onEnd clears any translation that is left. The same int array is reused for both
 * measurements.
 */
package app.launcher;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.List;

public final class ViewTranslationCallback extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public final int[] locationBuffer = new int[2];
    public int initialScreenY;
    public int translationOffset;

    public ViewTranslationCallback(View view) {
        // DISPATCH_MODE_STOP keeps the animation from being dispatched on to this view's children.
        super(DISPATCH_MODE_STOP);
        this.view = view;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        int[] location = this.locationBuffer;
        View view = this.view;
        view.getLocationOnScreen(location);
        int screenY = location[1];
        // With a recorded Y of 1200 and a new Y of 900, the offset is 300, which pushes the view
        // back down to where it was drawn before.
        int offset = this.initialScreenY - screenY;
        this.translationOffset = offset;
        view.setTranslationY(offset);
        return bounds;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat current, List list) {
        // Follow the first running animation whose type mask has bit 8 set.
        Object animation;
        // Every element is cast to WindowInsetsAnimationCompat. With no match, the translation is left unchanged.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                animation = null;
                break;
            }
            animation = it.next();
            if ((((WindowInsetsAnimationCompat) animation).getTypeMask() & 8) != 0) {
                break;
            }
        }
        WindowInsetsAnimationCompat running = (WindowInsetsAnimationCompat) animation;
        if (running != null) {
            int startOffset = this.translationOffset;
            float fraction = running.getInterpolatedFraction();
            // Moves linearly from startOffset to zero: with an offset of 300 and a fraction of
            // 0.25, round(0.25 * -300) + 300 gives 225.
            int translation = Math.round(fraction * (0 - startOffset)) + startOffset;
            this.view.setTranslationY(translation);
        }
        return current;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        // Clears the translation even if the last progress frame stopped short of fraction 1.
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        int[] location = this.locationBuffer;
        View view = this.view;
        view.getLocationOnScreen(location);
        // Read before the layout changes, so onStart has a position to compare against.
        this.initialScreenY = location[1];
    }
}

package app.launcher;

import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the view at its recorded screen position after a move, then slides it back to zero
 * translation while an animation runs.
 */
public final class ViewTranslationCallback extends SU39KJoxQ5qd929ayBK {
    public final View view;
    public final int[] locationBuffer = new int[2];
    public int initialScreenY;
    public int translationOffset;

    public ViewTranslationCallback(View view) {
        this.view = view;
    }

    @Override
    public final aREHFpODGaOd FemyFMbfmLrWu0N(aREHFpODGaOd views) {
        int[] location = this.locationBuffer;
        View view = this.view;
        view.getLocationOnScreen(location);
        int screenY = location[1];
        int offset = this.initialScreenY - screenY;
        this.translationOffset = offset;
        view.setTranslationY(offset);
        return views;
    }

    @Override
    public final ADaOXjBmjviptOJRaTZvLzqZds1 LotTHMU7m5wV0tyOCIa2o(ADaOXjBmjviptOJRaTZvLzqZds1 current, List list) {
        // Follow the first running animation whose type mask has bit 8 set.
        Object animation;
        // Every element is cast to wxR1tZnnTW. With no match, the translation is left unchanged.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                animation = null;
                break;
            }
            animation = it.next();
            if ((((wxR1tZnnTW) animation).NSD5zz4HoTowE2P1uXw.LotTHMU7m5wV0tyOCIa2o() & 8) != 0) {
                break;
            }
        }
        wxR1tZnnTW running = (wxR1tZnnTW) animation;
        if (running != null) {
            int startOffset = this.translationOffset;
            float fraction = running.NSD5zz4HoTowE2P1uXw.PNb3uZ6D1ljVkXkvwdwNUZu();
            LinearInterpolator instance = K57zUJ7nF83UER4pe.NSD5zz4HoTowE2P1uXw;
            // Goes from the offset at fraction 0 to 0 at fraction 1. Offset 300 at 0.25 gives
            // round(-75) + 300 = 225.
            int translation = Math.round(fraction * (0 - startOffset)) + startOffset;
            this.view.setTranslationY(translation);
        }
        return current;
    }

    @Override
    public final void NSD5zz4HoTowE2P1uXw() {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void PNb3uZ6D1ljVkXkvwdwNUZu() {
        int[] location = this.locationBuffer;
        View view = this.view;
        view.getLocationOnScreen(location);
        this.initialScreenY = location[1];
    }
}

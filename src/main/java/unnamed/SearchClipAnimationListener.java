/*
 * On each animation frame, interpolates a corner radius linearly from the start value to the end
 * value and passes it, with the stored Rect, to updateClipBoundsAndCornerRadius on searchView.c.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.animation.AnimationUtils;

public final class SearchClipAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The Rect is held by reference, so changes the caller makes to it show up in later frames.
     */
    public final Rect clipBounds;
    public final float endCornerRadius;
    public final com.google.android.material.search.i searchView;
    public final float startCornerRadius;

    public SearchClipAnimationListener(com.google.android.material.search.i iVar, float f, float f2, Rect rect) {
        this.searchView = iVar;
        this.startCornerRadius = f;
        this.endCornerRadius = f2;
        this.clipBounds = rect;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        // A start of 0, an end of 16 and a fraction of 0.25 give a radius of 4.
        float lerp = AnimationUtils.lerp(this.startCornerRadius, this.endCornerRadius, animatedFraction);
        this.searchView.c.updateClipBoundsAndCornerRadius(this.clipBounds, lerp);
    }
}

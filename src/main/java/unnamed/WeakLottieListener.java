/*
 * Receives the result of a Lottie load and applies it to a view held only weakly, so a pending
 * load does not keep the view alive. If the view has been collected, the result is dropped. Mode 0
 * handles failures and any other mode handles a loaded composition.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import java.lang.ref.WeakReference;

public final class WeakLottieListener implements LottieListener {
    public final int mode;
    public final WeakReference viewRef;

    /**
     * Both branches build the same weak reference; the mode only changes onResult.
     */
    public WeakLottieListener(LottieAnimationView lottieAnimationView, int i) {
        this.mode = i;
        if (i == 1) {
            this.viewRef = new WeakReference(lottieAnimationView);
        } else {
            this.viewRef = new WeakReference(lottieAnimationView);
        }
    }

    @Override
    public final void onResult(Object obj) {
        WeakReference weakReference = this.viewRef;
        switch (this.mode) {
            case 0:
                Throwable error = (Throwable) obj;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) weakReference.get();
                if (lottieAnimationView != null) {
                    int i = lottieAnimationView.g;
                    // A nonzero g is treated as a fallback image resource and shown before the
                    // error is reported.
                    if (i != 0) {
                        lottieAnimationView.setImageResource(i);
                    }
                    LottieListener lottieListener = lottieAnimationView.f;
                    // The view's own failure listener f takes precedence over the static default
                    // r.
                    if (lottieListener == null) {
                        lottieListener = LottieAnimationView.r;
                    }
                    lottieListener.onResult(error);
                    return;
                }
                return;
            default:
                LottieComposition lottieComposition = (LottieComposition) obj;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) weakReference.get();
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setComposition(lottieComposition);
                    return;
                }
                return;
        }
    }
}

/*
 * Animation listener with two uses, chosen by constructor. For an animator set, it fires the set's
 * start callback once and its end callback after every animator in the set has ended, then resets
 * for the next run. For a toolbar, it shows the toolbar view at start and, unless cancelled,
 * applies a stored visibility at end.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class ViewAnimatorListener extends ViewPropertyAnimatorListenerAdapter {

    /**
     * Mode 0 uses this as a has-started flag; mode 1 uses it as a was-cancelled flag.
     */
    public boolean cancelled;
    /**
     * Mode 0 counts finished animators; mode 1 holds the visibility to apply at end.
     */
    public int counter;
    public final int mode;
    public final Object target;

    public ViewAnimatorListener(ViewPropertyAnimatorCompatSet viewPropertyAnimatorCompatSet) {
        this.mode = 0;
        this.cancelled = false;
        this.target = viewPropertyAnimatorCompatSet;
        this.counter = 0;
    }

    @Override
    public final void onAnimationCancel(View view) {
        switch (mode) {
            case 1: {
                this.cancelled = true;
                break;
            }

            default: {
                super.onAnimationCancel(view);
                break;
            }
        }
    }

    @Override
    public final void onAnimationEnd(View view) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                int count = this.counter + 1;
                this.counter = count;
                ViewPropertyAnimatorCompatSet viewPropertyAnimatorCompatSet = (ViewPropertyAnimatorCompatSet) target;
                // Only the end that brings the count to the set's size notifies. With 3 animators,
                // ends 1 and 2 just count, and end 3 notifies, zeroes the count, clears the flag
                // and sets e to false.
                if (count == viewPropertyAnimatorCompatSet.a.size()) {
                    ViewPropertyAnimatorListener listener = viewPropertyAnimatorCompatSet.d;
                    if (listener != null) {
                        // The set's own listener gets null instead of a view, as at start.
                        listener.onAnimationEnd(null);
                    }
                    this.counter = 0;
                    this.cancelled = false;
                    viewPropertyAnimatorCompatSet.e = false;
                    break;
                }
                break;
            }

            default: {
                // A cancelled run leaves the visibility set at start.
                if (!this.cancelled) {
                    ((ToolbarWidgetWrapper) target).a.setVisibility(counter);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(View view) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                // Only the first start in a run notifies; later starts see the flag set until the
                // final end clears it.
                if (!this.cancelled) {
                    this.cancelled = true;
                    ViewPropertyAnimatorListener listener = ((ViewPropertyAnimatorCompatSet) target).d;
                    if (listener != null) {
                        listener.onAnimationStart(null);
                        break;
                    }
                    break;
                }
                break;
            }

            default: {
                ((ToolbarWidgetWrapper) target).a.setVisibility(0);
                break;
            }
        }
    }

    /**
     * Mode 1: the visibility to apply at end is stored in counter.
     */
    public ViewAnimatorListener(ToolbarWidgetWrapper toolbarWidgetWrapper, int visibility) {
        this.mode = 1;
        this.cancelled = false;
        this.target = toolbarWidgetWrapper;
        this.counter = visibility;
    }
}

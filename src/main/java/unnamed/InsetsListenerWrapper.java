/*
 * Adapts an AndroidX insets listener to the platform callback. Below API 30 it also pushes the
 * insets to the stored view, skips repeat work when the insets equal the last ones seen, and
 * otherwise asks for insets to be applied again after calling the listener.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {

    /**
     * Last insets seen. Null at first, so the first call never counts as a repeat.
     */
    public WindowInsetsCompat lastInsets;
    public final OnApplyWindowInsetsListener listener;
    public final View view;

    public InsetsListenerWrapper(View view, OnApplyWindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
        int sdkInt = Build.VERSION.SDK_INT;
        OnApplyWindowInsetsListener onApplyWindowInsetsListener = this.listener;
        if (sdkInt < 30) {
            InsetsDispatcher.dispatchInsets(insets, this.view);
            // Repeated insets reach the listener but are neither stored again nor followed by a
            // new apply request.
            if (compat.equals(this.lastInsets)) return onApplyWindowInsetsListener.onApplyWindowInsets(view, compat).toWindowInsets();
        }
        this.lastInsets = compat;
        WindowInsetsCompat onApplyWindowInsetsListener2 = onApplyWindowInsetsListener.onApplyWindowInsets(view, compat);
        // From API 30 on, no extra request is made after the listener runs.
        if (sdkInt >= 30) return onApplyWindowInsetsListener2.toWindowInsets();
        ViewCompat.requestApplyInsets(view);
        return onApplyWindowInsetsListener2.toWindowInsets();
    }
}

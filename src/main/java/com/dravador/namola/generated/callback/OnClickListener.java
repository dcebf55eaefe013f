/*
 * Click listener that tags each click with a fixed view id and forwards both to one shared
 * Listener, so a single callback can serve many views and branch on the id.
 */
package com.dravador.namola.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mViewId;
    public OnClickListener(Listener listener, int viewId) {
        mListener = listener;
        mViewId = viewId;
    }
    @Override
    public void onClick(android.view.View view) {
        // The id is the one given at construction, not read from the clicked view.
        mListener._internalCallbackOnClick(mViewId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int viewId, android.view.View view);
    }
}

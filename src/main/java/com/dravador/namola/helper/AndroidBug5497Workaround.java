/*
 * Holds the state for adjusting a full-screen activity whose visible height changes.
 * assistActivity takes the first child of the android.R.id.content frame and stores its
 * FrameLayout layout parameters. It then registers a global-layout listener on that child, and the
 * listener receives this workaround object.
 */
package com.dravador.namola.helper;

import android.view.View;
import android.widget.FrameLayout;

import com.dravador.namola.activity.FullScreenActivity;

import unnamed.LayoutChangeListener;

// To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

public class AndroidBug5497Workaround
{
    public FullScreenActivity activity;

    public View contentChild;
    public int usableHeight;

    public FrameLayout.LayoutParams contentLayoutParams;

    public static void assistActivity(FullScreenActivity activity)
    {
        AndroidBug5497Workaround workaround = new AndroidBug5497Workaround();

        workaround.activity = activity;

        FrameLayout content = activity.findViewById(android.R.id.content);

        // The content view must already be set; otherwise getChildAt returns null and the next
        // line throws.
        workaround.contentChild = content.getChildAt(0);
        workaround.contentChild.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(workaround, 6));
        // The cast holds because the child sits directly inside the content FrameLayout it was
        // taken from.
        workaround.contentLayoutParams = (FrameLayout.LayoutParams) workaround.contentChild.getLayoutParams();
    }
}

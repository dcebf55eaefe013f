/*
 * Integer ARGB helpers that scale a color's RGB channels down by a factor or blend them toward
 * white, keeping alpha unchanged.
 */
package com.dravador.namola.helper;

import android.graphics.Color;

public class Colour
{
    public static int darker (int color, float factor)
    {
        int A = Color.alpha(color);
        int R = Color.red(color);
        int G = Color.green(color);
        int B = Color.blue(color);

        // Each channel is multiplied by factor and truncated, e.g. factor 0.8 turns red 200 into
        // 160; only the lower bound is clamped.
        return Color.argb(A,
                Math.max((int)(R * factor), 0),
                Math.max((int)(G * factor), 0),
                Math.max((int)(B * factor), 0));
    }

    public static int lighter(int color, float factor)
    {
        // Blends each channel toward 255: r' = r(1-f) + 255f. For example, red 100 with factor 0.5
        // gives 177.5, which truncates to 177.
        int r = (int)((Color.red(color) * (1 - factor)/255 + factor)*255);
        int g = (int)((Color.green(color) * (1 - factor)/255 + factor)*255);
        int b = (int)((Color.blue(color) * (1 - factor)/255 + factor)*255);
        return Color.argb(Color.alpha(color), r, g, b);
    }
}

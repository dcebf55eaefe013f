/*
 * Markwon HTML handler for the color tag: it reads the tag's value attribute as a decimal integer
 * and colors the tag's text range with a ForegroundColorSpan.
 */
package com.dravador.namola.helper;

import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.MarkwonHtmlRenderer;
import io.noties.markwon.html.TagHandler;

import java.util.Collection;
import java.util.Collections;

public class ColorTagHandler extends TagHandler
{
    @Override
    public void handle(@NonNull MarkwonVisitor visitor, @NonNull MarkwonHtmlRenderer renderer, @NonNull HtmlTag tag)
    {
        final String tagValue = tag.attributes().get("value");

        // Fallback when the attribute is missing, empty or not a number: -1 is 0xFFFFFFFF, opaque
        // white.
        int color = -1;

        if (!TextUtils.isEmpty(tagValue))
        {
            try
            {
                // Parsed as signed decimal, so an opaque ARGB color must be written as a negative
                // number, e.g. -16777216 for 0xFF000000, opaque black; hex text such as #ff0000
                // throws and falls back.
                color = Integer.parseInt(tagValue);
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }

        visitor.builder().setSpan(new ForegroundColorSpan(color), tag.start(), tag.end());
    }

    @NonNull
    @Override
    public Collection<String> supportedTags()
    {
        return Collections.singleton("color");
    }
}

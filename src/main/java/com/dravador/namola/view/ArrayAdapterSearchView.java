/*
 * Lets an ArrayAdapter feed the appcompat SearchView's own text field, whose drop-down then lists
 * the adapter's items. All constructors chain to the three-argument one, which finds that field
 * once. Every other method forwards to it, so the adapter, threshold, drop-down, text and item
 * clicks all act on the same field.
 */
package com.dravador.namola.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.SearchView;

/**
 * A search view whose suggestions come from an ArrayAdapter shown in the text field's drop-down.
 */
public class ArrayAdapterSearchView extends SearchView {
    private final SearchAutoComplete searchAutoComplete;

    public ArrayAdapterSearchView(Context context) {
        this(context, null);
    }

    public ArrayAdapterSearchView(Context context, AttributeSet attrs) {
        // With no style given, the appcompat search view style is used, as a plain SearchView
        // would use it.
        this(context, attrs, androidx.appcompat.R.attr.searchViewStyle);
    }

    public ArrayAdapterSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super has inflated the search layout, which holds this field.
        searchAutoComplete = findViewById(androidx.appcompat.R.id.search_src_text);
    }

    public void setAutoCompleteSuggestionsAdapter(ArrayAdapter<?> adapter) {
        searchAutoComplete.setAdapter(adapter);
    }

    /** Characters typed before the drop-down shows; 0 shows it at once. */
    public int getThreshold() {
        return searchAutoComplete.getThreshold();
    }

    public void setThreshold(int threshold) {
        searchAutoComplete.setThreshold(threshold);
    }

    public void showDropDown() {
        searchAutoComplete.showDropDown();
    }

    public void dismissDropDown() {
        searchAutoComplete.dismissDropDown();
    }

    public void setText(CharSequence text) {
        searchAutoComplete.setText(text);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        searchAutoComplete.setOnItemClickListener(listener);
    }
}

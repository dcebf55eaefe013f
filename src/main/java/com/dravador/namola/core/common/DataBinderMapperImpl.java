/*
 * Maps the view_header layout of this module to its binding class. getDataBinder turns a layout id
 * into a local number, checks the root view's tag and builds a ViewHeaderBindingImpl. getLayoutId
 * does the reverse, from tag to layout. Any other layout yields null or 0, which leaves it to the
 * other mappers, including the base-adapters mapper returned by collectDependencies.
 */
package com.dravador.namola.core.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravador.namola.core.common.databinding.ViewHeaderBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrNameLookup;

/**
 * The data-binding mapper of the shared core.common layouts; the app's mapper lists it among its
 * dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key.
     */
    private static final int LAYOUT_VIEWHEADER = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header, LAYOUT_VIEWHEADER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For example, R.layout.view_header looks up 1 and goes on; any other layout id looks up 0
        // and gets null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // The tag names the layout variant the view came from. Without a tag no binding
                // can be chosen.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_VIEWHEADER) {
                if ("layout/view_header_0".equals(tag)) {
                    return new ViewHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This module has no layout whose root spans several views, so the multi-view form always
        // returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/view_header_0".equals(tag) ? R.layout.view_header : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The cast assumes BrNameLookup.names holds Strings; an unknown id gives null.
        return (String) BrNameLookup.names.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base-adapters mapper is listed so that layouts and BR names known to it are resolved
        // together with this module's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

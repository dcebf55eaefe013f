/*
 * Concrete binding for the edit-place-alerts layout that resolves its five views and evaluates no
 * expressions. The constructor maps the views, binds the included header into its own binding,
 * clears the lookup tags and schedules one bind; executeBindings only resets the flags.
 * setViewModel keeps the reference without setting a dirty bit, and executeBindings never reads
 * it.
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dravador.namola.R;

public class ScreenEditPlaceAlertsBindingImpl extends ScreenEditPlaceAlertsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are located by id; slots 0 and 1, the root CoordinatorLayout and its inner
        // ConstraintLayout, through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_layout_place_notification_header, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contact_alerts, 4);
    }

    public ScreenEditPlaceAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ScreenEditPlaceAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the header slot is wrapped by
        // LayoutPlaceNotificationHeaderBinding.bind when the view exists and is null otherwise.
        super(bindingComponent, root, 0
            , (aglibs.loading.skeleton.layout.SkeletonRecyclerView) bindings[4]
            , (bindings[2] != null) ? com.dravador.namola.databinding.LayoutPlaceNotificationHeaderBinding.bind((View) bindings[2]) : null
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers this binding on the root, then sets flag 0x2 for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this class's only flag; it just keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the viewModel variable id; other ids return false with nothing stored.
        if (16 == variableId) {
            setViewModel((com.dravador.namola.features.places.PlacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravador.namola.features.places.PlacesViewModel ViewModel) {
        // No dirty bit or notification follows, so a new view model alone queues no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated, so clearing the flags alone ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

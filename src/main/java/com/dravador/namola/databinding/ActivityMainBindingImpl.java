/*
 * Turns the inflated main layout into the typed fields of ActivityMainBinding and tracks one
 * nested binding for rebinds. The static tables tell mapBindings which of 28 slots each view
 * occupies. Slot 0 is the root, slot 5 is the included sos_bottom_navigation binding, and the
 * other slots come from view ids. The private constructor casts each slot to its field type and
 * wraps four included views in their own binding classes. Dirty state lives in mDirtyFlags under
 * this object's lock: invalidateAll and onFieldChange set bits, hasPendingBindings reads them, and
 * executeBindings clears them and forwards execution to sosNavigation.
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravador.namola.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 28 slots, indices 0 to 27. setIncludes on slot 0, the root, declares one include tagged
        // sos_bottom_navigation whose binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0,
                new String[]{"sos_bottom_navigation"},
                new int[]{5},
                new int[]{R.layout.sos_bottom_navigation});
        // Maps view ids to the slots of views found by id. Slots 0 and 5 are absent from this
        // table because they are filled from the root and from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.loading_dialog, 2);
        sViewsWithIds.put(R.id.full_screen_image_layout, 3);
        sViewsWithIds.put(R.id.drop_down_error_view, 4);
        sViewsWithIds.put(R.id.main_container, 6);
        sViewsWithIds.put(R.id.main_focus_thief, 7);
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.cancel_incident_toolbar_button, 10);
        sViewsWithIds.put(R.id.add_contact_toolbar_button, 11);
        sViewsWithIds.put(R.id.navigate_toolbar_button, 12);
        sViewsWithIds.put(R.id.close_toolbar_button, 13);
        sViewsWithIds.put(R.id.mark_read_toolbar_button, 14);
        sViewsWithIds.put(R.id.toolbar_button, 15);
        sViewsWithIds.put(R.id.toolbar_clear_button, 16);
        sViewsWithIds.put(R.id.toolbar_join_button, 17);
        sViewsWithIds.put(R.id.share_toolbar_button, 18);
        sViewsWithIds.put(R.id.settings_toolbar_button, 19);
        sViewsWithIds.put(R.id.settings_badge, 20);
        sViewsWithIds.put(R.id.notification_toolbar_button, 21);
        sViewsWithIds.put(R.id.notification_toolbar_badge, 22);
        sViewsWithIds.put(R.id.refresh_toolbar_spinner, 23);
        sViewsWithIds.put(R.id.container, 24);
        sViewsWithIds.put(R.id.popup, 25);
        sViewsWithIds.put(R.id.popup_background, 26);
        sViewsWithIds.put(R.id.popup_container, 27);
    }

    /**
     * Starts as -1L, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll replaces it with 0x2. Bit 0x1 marks a change reported by
     * sosNavigation, and bit 0x2 marks a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 28-element array using the two tables above; a slot
        // whose view is not found is left null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: sosNavigation is the only observed field, with local id 0, which
        // onFieldChange matches. Slot 0, the root, becomes drawerLayout. The views in slots 1 to 4
        // are wrapped by their binding's bind, and each becomes null when its slot is empty.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[13]
                , (android.widget.FrameLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , bindings[4] != null ? DropDownErrorViewBinding.bind((android.view.View) bindings[4]) : null
                , bindings[3] != null ? LayoutFullscreenImageBinding.bind((android.view.View) bindings[3]) : null
                , bindings[2] != null ? LayoutLoadingDialogBinding.bind((android.view.View) bindings[2]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[12]
                , (android.widget.TextView) bindings[22]
                , (com.dravador.namola.view.FontIconView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[26]
                , (android.widget.FrameLayout) bindings[27]
                , (com.dravador.namola.view.MaterialProgressBar) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (com.dravador.namola.view.FontIconView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (com.dravador.namola.databinding.SosBottomNavigationBinding) bindings[5]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
                , (android.widget.Button) bindings[15]
                , (android.widget.Button) bindings[16]
                , (android.widget.Button) bindings[17]
                , bindings[1] != null ? LayoutWebviewBinding.bind((android.view.View) bindings[1]) : null
        );
        // Clears the root's tag once mapBindings has read it. setContainedBinding then makes this
        // binding the container of sosNavigation, so that binding's rebind requests go through
        // this one, and setRootTag stores this binding on the root view.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.sosNavigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them: any pending 0x1 change is covered by
            // the full-invalidation bit 0x2. The child is invalidated too, then requestRebind
            // schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        sosNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock. For example, right after invalidateAll the flags are 0x2, so
            // this returns true without asking the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear here, so the result depends on the included binding alone.
        if (sosNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; any variableId reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so the included binding observes the same lifecycle as this one.
        sosNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is sosNavigation, the single tracked field behind the count of 1
            // passed to the superclass.
            case 0:
                return onChangeSosNavigation((com.dravador.namola.databinding.SosBottomNavigationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSosNavigation(com.dravador.namola.databinding.SosBottomNavigationBinding SosNavigation, int fieldId) {
        // fieldId 0 stands for a change to the whole object; any other field id is ignored and
        // returns false. For example, flags 0x0 become 0x1, and 0x2 become 0x3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the work runs, so a change reported during execution sets
            // fresh bits for the next pass; sosNavigation then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sosNavigation);
    }
}

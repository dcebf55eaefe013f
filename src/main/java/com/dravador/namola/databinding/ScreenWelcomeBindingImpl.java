/*
 * Shows a welcome title picked from two string resources by isNewCustomer and filled in with
 * firstName. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes the bits, marks which of the two strings is needed with 0x8 or 0x10,
 * resolves only that one and writes it into welcomeTitle. No LiveData or observable field is
 * watched, so onFieldChange always reports no change.
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.R;

public class ScreenWelcomeBindingImpl extends ScreenWelcomeBinding  {

    /**
     * Slots 2 and 3 are found by id; slot 0 is the root and slot 1 is the title view, the only
     * view that a binding expression writes.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }

    public ScreenWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ScreenWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.welcomeTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer value with only 0x4, which falls inside the 0x7
        // mask, so the first pass builds and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 7 and 4 are the ones the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (7 == variableId) {
            setIsNewCustomer((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setFirstName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstName(@Nullable java.lang.String FirstName) {
        this.mFirstName = FirstName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsNewCustomer(@Nullable java.lang.Boolean IsNewCustomer) {
        this.mIsNewCustomer = IsNewCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNewCustomer = mIsNewCustomer;
        java.lang.String firstName = mFirstName;

        boolean followIsNewCustomerJavaLangBooleanFalseJavaLangObjectNull = false;
        java.lang.String customerWelcomeTitle = null;
        java.lang.String newWelcomeTitle = null;
        java.lang.String welcomeTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // safeUnbox turns a null isNewCustomer into false, so an unset flag picks the
                // existing-customer title.
                followIsNewCustomerJavaLangBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isNewCustomer);
                // only the title string that is shown gets resolved below
                if (followIsNewCustomerJavaLangBooleanFalseJavaLangObjectNull) {
                        // The extra bits 0x8 and 0x10 are set only in the local copy and never
                        // stored back into mDirtyFlags.
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
        }
        // Only the chosen branch's bit was set above, so only one getString call formats
        // firstName. For example, isNewCustomer true sets 0x10, and customerWelcomeTitle stays
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

                // read @string/screen_welcome_title_existing_customer
                customerWelcomeTitle = ((dirtyFlags & 0x8L) != 0) ? this.welcomeTitle.getResources().getString(R.string.screen_welcome_title_existing_customer, firstName) : null;
                // read @string/screen_welcome_title_new_customer
                newWelcomeTitle = ((dirtyFlags & 0x10L) != 0) ? this.welcomeTitle.getResources().getString(R.string.screen_welcome_title_new_customer, firstName) : null;
        }
        // Both inputs and invalidateAll fall under 0x7, so changing either input rebuilds and
        // rewrites the whole title.
        if ((dirtyFlags & 0x7L) != 0) {

            if (followIsNewCustomerJavaLangBooleanFalseJavaLangObjectNull) {
                    welcomeTitle = newWelcomeTitle;
            } else {
                    welcomeTitle = customerWelcomeTitle;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeTitle, welcomeTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNewCustomer
        flag 1 (0x2L): firstName
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): @string/screen_welcome_title_existing_customer
        flag 4 (0x10L): @string/screen_welcome_title_new_customer
    flag mapping end*/
}

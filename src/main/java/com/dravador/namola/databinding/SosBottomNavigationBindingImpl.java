/*
 * Builds the concrete binding for the sos_bottom_navigation layout. sViewsWithIds gives each view
 * id a slot number, and mapBindings walks the root's view tree to fill a 55-slot array by those
 * numbers. The private constructor then casts each slot to its view type and hands the views to
 * the parent in the parent's parameter order. executeBindings evaluates nothing, so mDirtyFlags
 * only records whether a rebind was requested. The flag is read and written inside
 * synchronized(this) blocks, so invalidateAll, hasPendingBindings and executeBindings see a
 * consistent value across threads.
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.R;

public class SosBottomNavigationBindingImpl extends SosBottomNavigationBinding {

    /**
     * Keys are view ids and values are slot indexes in the bindings array. For example,
     * R.id.sos_menu maps to 3, so the view with that id lands in bindings[3] and becomes the
     * sosMenu argument. Slot 0 is absent because it belongs to the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run from 1 to 54 with no gaps or repeats. A new view needs the next free index,
        // and the 55 passed to mapBindings must be raised to match.
        sViewsWithIds.put(R.id.sos_nav_bar_background_shadow, 1);
        sViewsWithIds.put(R.id.sos_nav_bar_background, 2);
        sViewsWithIds.put(R.id.sos_menu, 3);
        sViewsWithIds.put(R.id.sos_menu_button_guide_1, 4);
        sViewsWithIds.put(R.id.sos_menu_button_guide_2, 5);
        sViewsWithIds.put(R.id.sos_menu_button_guide_3, 6);
        sViewsWithIds.put(R.id.sos_menu_button_guide_4, 7);
        sViewsWithIds.put(R.id.sos_menu_item_find, 8);
        sViewsWithIds.put(R.id.sos_menu_item_find_label, 9);
        sViewsWithIds.put(R.id.sos_menu_item_find_divider, 10);
        sViewsWithIds.put(R.id.sos_menu_item_find_indicator, 11);
        sViewsWithIds.put(R.id.sos_menu_item_alerts, 12);
        sViewsWithIds.put(R.id.sos_menu_item_alerts_label, 13);
        sViewsWithIds.put(R.id.sos_menu_item_alerts_divider, 14);
        sViewsWithIds.put(R.id.sos_menu_item_alerts_indicator, 15);
        sViewsWithIds.put(R.id.sos_menu_item_namola_plus, 16);
        sViewsWithIds.put(R.id.sos_menu_item_namola_plus_label, 17);
        sViewsWithIds.put(R.id.sos_menu_item_namola_plus_divider, 18);
        sViewsWithIds.put(R.id.sos_menu_item_profile, 19);
        sViewsWithIds.put(R.id.sos_menu_item_profile_label, 20);
        sViewsWithIds.put(R.id.sos_menu_item_profile_divider, 21);
        sViewsWithIds.put(R.id.sos_menu_item_profile_indicator, 22);
        sViewsWithIds.put(R.id.sos_container, 23);
        sViewsWithIds.put(R.id.sos_button_guide_invisible_offset, 24);
        sViewsWithIds.put(R.id.sos_button_invisible_offset, 25);
        sViewsWithIds.put(R.id.sos_button_guide_invisible, 26);
        sViewsWithIds.put(R.id.sos_button_invisible, 27);
        sViewsWithIds.put(R.id.sos_blur, 28);
        sViewsWithIds.put(R.id.sos_container_background, 29);
        sViewsWithIds.put(R.id.sos_container_background_circle, 30);
        sViewsWithIds.put(R.id.sos_button_type_top_left_container, 31);
        sViewsWithIds.put(R.id.sos_button_type_sensitive, 32);
        sViewsWithIds.put(R.id.sos_button_type_top_right_container, 33);
        sViewsWithIds.put(R.id.sos_button_type_test, 34);
        sViewsWithIds.put(R.id.guideline_hor_bottom, 35);
        sViewsWithIds.put(R.id.sos_button_type_circle_1_container, 36);
        sViewsWithIds.put(R.id.sos_button_type_fire, 37);
        sViewsWithIds.put(R.id.sos_button_type_circle_5_container, 38);
        sViewsWithIds.put(R.id.sos_button_type_other, 39);
        sViewsWithIds.put(R.id.guideline_hor_middle, 40);
        sViewsWithIds.put(R.id.sos_button_type_circle_2_container, 41);
        sViewsWithIds.put(R.id.sos_button_type_accident, 42);
        sViewsWithIds.put(R.id.sos_button_type_circle_4_container, 43);
        sViewsWithIds.put(R.id.sos_button_type_medical, 44);
        sViewsWithIds.put(R.id.sos_button_type_circle_3_container, 45);
        sViewsWithIds.put(R.id.sos_button_type_crime, 46);
        sViewsWithIds.put(R.id.sos_title, 47);
        sViewsWithIds.put(R.id.sos_button_guide, 48);
        sViewsWithIds.put(R.id.sos_button, 49);
        sViewsWithIds.put(R.id.sos_panic_limits_guide, 50);
        sViewsWithIds.put(R.id.sos_panic_limits, 51);
        sViewsWithIds.put(R.id.panic_limits_counter_layout, 52);
        sViewsWithIds.put(R.id.panic_limits_counter_text, 53);
        sViewsWithIds.put(R.id.panic_limits_info_layout, 54);
    }

    /**
     * Public entry point. mapBindings looks up all the views in one walk, and the private
     * constructor below only distributes the result.
     */
    public SosBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the array size: slot 0 for the root plus the 54 mapped ids. The null argument
        // means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, null, sViewsWithIds));
    }
    private SosBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. The arguments
        // follow the parent's parameter order, not the slot order; the first two are bindings[35]
        // and bindings[40], matching guidelineHorBottom and guidelineHorMiddle. A slot that
        // mapBindings could not fill stays null and is passed on as null. A view of the wrong type
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (com.google.android.material.card.MaterialCardView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.dravador.namola.view.SosButton) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (com.dravador.namola.view.SosButton) bindings[27]
            , (com.dravador.namola.view.SosButton) bindings[25]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (com.google.android.material.divider.MaterialDivider) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (com.google.android.material.divider.MaterialDivider) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (com.google.android.material.divider.MaterialDivider) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (android.widget.LinearLayout) bindings[47]
            );
        // Clears the tag the inflated layout carried on the root view. setRootTag then records
        // this binding on the root, so a later bind on the same view returns it instead of
        // building another.
        this.sosNavigation.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending, and 0x1L is the only bit this
                // binding sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the plan management layout the same way as the quote form binding. It inflates the layout
 * or takes a view tree, finds nine child views by id, and keeps them alongside the
 * ConstraintLayout root. The nine are four buttons, one text view, two image views and two
 * LinearLayout sections. Lookup runs in alphabetical order of id and stops at the first missing
 * view, which is reported by resource name. No binding object is built unless all nine are
 * present.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class FragmentDstvManagePlanFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Field names match the layout id names exactly, including the spelling availbePlansText,
     * because bind looks each view up as R.id.availbePlansText. Renaming the field alone does not
     * change that lookup.
     */
    @NonNull
    public final TextView availbePlansText;

    @NonNull
    public final Button cancelCurrentPlan;

    @NonNull
    public final Button cancelReturnToMain;

    @NonNull
    public final Button changePackage;

    @NonNull
    public final AppCompatImageView city;

    @NonNull
    public final Button disconnectNamola;

    /**
     * The two LinearLayout sections are required in the same way as the controls, so taking either
     * of them out of the layout makes bind throw.
     */
    @NonNull
    public final LinearLayout middleSection;

    @NonNull
    public final AppCompatImageView namolaPlusLogo;

    @NonNull
    public final LinearLayout topSection;

    public FragmentDstvManagePlanFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView availbePlansText, @NonNull Button cancelCurrentPlan,
            @NonNull Button cancelReturnToMain, @NonNull Button changePackage,
            @NonNull AppCompatImageView city, @NonNull Button disconnectNamola,
            @NonNull LinearLayout middleSection, @NonNull AppCompatImageView namolaPlusLogo,
            @NonNull LinearLayout topSection) {
        this.rootView = rootView;
        this.availbePlansText = availbePlansText;
        this.cancelCurrentPlan = cancelCurrentPlan;
        this.cancelReturnToMain = cancelReturnToMain;
        this.changePackage = changePackage;
        this.city = city;
        this.disconnectNamola = disconnectNamola;
        this.middleSection = middleSection;
        this.namolaPlusLogo = namolaPlusLogo;
        this.topSection = topSection;
    }

    /**
     * Returns the ConstraintLayout, so callers can use layout-specific calls without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDstvManagePlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDstvManagePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot set to false, so it returns the new root rather
        // than the parent. A parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_dstv_manage_plan_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout. Its children are searched for each id in turn.
     */
    @NonNull
    public static FragmentDstvManagePlanFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Falling out of this block through a break means a view was missing. Reaching the return
        // means all nine lookups found their view.
        missingId: {
            id = R.id.availbePlansText;
            TextView availbePlansText = ViewBindings.findChildViewById(rootView, id);
            if (availbePlansText == null) {
                break missingId;
            }

            id = R.id.cancelCurrentPlan;
            Button cancelCurrentPlan = ViewBindings.findChildViewById(rootView, id);
            if (cancelCurrentPlan == null) {
                break missingId;
            }

            id = R.id.cancelReturnToMain;
            Button cancelReturnToMain = ViewBindings.findChildViewById(rootView, id);
            if (cancelReturnToMain == null) {
                break missingId;
            }

            id = R.id.changePackage;
            Button changePackage = ViewBindings.findChildViewById(rootView, id);
            if (changePackage == null) {
                break missingId;
            }

            id = R.id.city;
            AppCompatImageView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.disconnectNamola;
            Button disconnectNamola = ViewBindings.findChildViewById(rootView, id);
            if (disconnectNamola == null) {
                break missingId;
            }

            id = R.id.middleSection;
            LinearLayout middleSection = ViewBindings.findChildViewById(rootView, id);
            if (middleSection == null) {
                break missingId;
            }

            id = R.id.namolaPlusLogo;
            AppCompatImageView namolaPlusLogo = ViewBindings.findChildViewById(rootView, id);
            if (namolaPlusLogo == null) {
                break missingId;
            }

            id = R.id.topSection;
            LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
            if (topSection == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, which throws ClassCastException if bind was
            // given some other kind of view.
            return new FragmentDstvManagePlanFragmentBinding((ConstraintLayout) rootView,
                    availbePlansText, cancelCurrentPlan, cancelReturnToMain, changePackage, city,
                    disconnectNamola, middleSection, namolaPlusLogo, topSection);
        }
        // Suppose the city image is missing from the layout. The first four lookups succeed, the
        // fifth returns null while id equals R.id.city, and the message ends with a name of the
        // form package:id/city.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the eight child views of the plus-plan layout plus its root, so
 * callers avoid repeated lookups. inflate builds R.layout.layout_plus_plan, optionally attaches
 * it, then hands the root to bind. bind looks up each required child by id in a fixed order and
 * either builds the binding or throws on the first absent one. The constructor stores whatever
 * views it is given, so bind is the path that guarantees none of them is null.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.MaterialProgressBar;

/**
 * A view binding class for the {@code layout/layout_plus_plan} XML layout file.
 */
public final class LayoutPlusPlanBinding implements ViewBinding {
    /**
     * The inflated root itself; getRoot returns it, and bind casts the incoming view to this type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout upsellPlanButton;

    @NonNull
    public final TextView upsellPlanDescription;

    @NonNull
    public final AppCompatImageView upsellPlanDisabled;

    @NonNull
    public final TextView upsellPlanError;

    @NonNull
    public final TextView upsellPlanFrequency;

    @NonNull
    public final TextView upsellPlanPrice;

    /**
     * The id must resolve to a MaterialProgressBar, because bind assigns the result of the generic
     * lookup straight to this type.
     */
    @NonNull
    public final MaterialProgressBar upsellPlanSpinner;

    @NonNull
    public final TextView upsellPlanTitle;

    /**
     * Public, so a binding can also be built from views found elsewhere; nothing here checks that
     * they belong to one layout.
     */
    public LayoutPlusPlanBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout upsellPlanButton, @NonNull TextView upsellPlanDescription,
            @NonNull AppCompatImageView upsellPlanDisabled, @NonNull TextView upsellPlanError,
            @NonNull TextView upsellPlanFrequency, @NonNull TextView upsellPlanPrice,
            @NonNull MaterialProgressBar upsellPlanSpinner, @NonNull TextView upsellPlanTitle) {
        this.rootView = rootView;
        this.upsellPlanButton = upsellPlanButton;
        this.upsellPlanDescription = upsellPlanDescription;
        this.upsellPlanDisabled = upsellPlanDisabled;
        this.upsellPlanError = upsellPlanError;
        this.upsellPlanFrequency = upsellPlanFrequency;
        this.upsellPlanPrice = upsellPlanPrice;
        this.upsellPlanSpinner = upsellPlanSpinner;
        this.upsellPlanTitle = upsellPlanTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutPlusPlanBinding} for a layout XML file.
     */
    @NonNull
    public static LayoutPlusPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout attributes have no parent to produce layout
        // params from, and nothing gets attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutPlusPlanBinding} for a layout XML file.
     * @param inflater required to inflate the layout.
     * @param parent to attach the view to.
     * @param attachToParent whether to attach the inflated layout to parent.
     */
    @NonNull
    public static LayoutPlusPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent but always false: the parent supplies layout params for the root, and
        // attaching happens below. This way bind always receives the inflated root, not the parent
        // that inflate would return when attaching.
        View root = inflater.inflate(R.layout.layout_plus_plan, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view with {@code layout_plus_plan} layout.
     * @param rootView view to bind.
     * @return a newly created {@link LayoutPlusPlanBinding} instance.
     */
    @NonNull
    public static LayoutPlusPlanBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup records its id and breaks out to the shared throw,
        // while success returns from inside. The code after the block therefore runs only for a
        // missing view. Lookups follow declaration order, so if several views are missing, only
        // the first one, for example upsell_plan_button, is reported.
        missingId: {
            // view: upsell_plan_button
            ConstraintLayout upsellPlanButton = ViewBindings.findChildViewById(rootView, R.id.upsell_plan_button);
            if (upsellPlanButton == null) {
                id = R.id.upsell_plan_button;
                break missingId;
            }

            // view: upsell_plan_description
            TextView upsellPlanDescription =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_description);
            if (upsellPlanDescription == null) {
                id = R.id.upsell_plan_description;
                break missingId;
            }

            // view: upsell_plan_disabled
            AppCompatImageView upsellPlanDisabled =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_disabled);
            if (upsellPlanDisabled == null) {
                id = R.id.upsell_plan_disabled;
                break missingId;
            }

            // view: upsell_plan_error
            TextView upsellPlanError =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_error);
            if (upsellPlanError == null) {
                id = R.id.upsell_plan_error;
                break missingId;
            }

            // view: upsell_plan_frequency
            TextView upsellPlanFrequency =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_frequency);
            if (upsellPlanFrequency == null) {
                id = R.id.upsell_plan_frequency;
                break missingId;
            }

            // view: upsell_plan_price
            TextView upsellPlanPrice = ViewBindings.findChildViewById(rootView, R.id.upsell_plan_price);
            if (upsellPlanPrice == null) {
                id = R.id.upsell_plan_price;
                break missingId;
            }

            // view: upsell_plan_spinner
            MaterialProgressBar upsellPlanSpinner =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_spinner);
            if (upsellPlanSpinner == null) {
                id = R.id.upsell_plan_spinner;
                break missingId;
            }

            // view: upsell_plan_title
            TextView upsellPlanTitle =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_title);
            if (upsellPlanTitle == null) {
                id = R.id.upsell_plan_title;
                break missingId;
            }

            // Even after every child is found, this cast throws ClassCastException if the layout's
            // root is not a LinearLayout.
            return new LayoutPlusPlanBinding((LinearLayout) rootView, upsellPlanButton,
                upsellPlanDescription, upsellPlanDisabled, upsellPlanError, upsellPlanFrequency,
                upsellPlanPrice, upsellPlanSpinner, upsellPlanTitle);
        }
        // getResourceName gives the full package:type/name form of the id, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

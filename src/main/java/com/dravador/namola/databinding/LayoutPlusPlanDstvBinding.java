/*
 * Maps the views of layout_plus_plan_dstv to typed fields: a button container, title, description,
 * frequency, two price texts, a disabled image and a spinner. inflate builds the view tree and
 * defers to bind, which resolves every child by id and throws on the first one that is absent. So
 * an instance returned by bind or inflate never holds a null view. Most ids end in _dstv, but
 * upsell_plan_disabled and upsell_plan_spinner reuse the ids from layout_plus_plan.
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
 * A view binding class for the {@code layout/layout_plus_plan_dstv} XML layout file.
 */
public final class LayoutPlusPlanDstvBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout upsellPlanButtonDstv;

    @NonNull
    public final TextView upsellPlanDescriptionDstv;

    @NonNull
    public final AppCompatImageView upsellPlanDisabled;

    @NonNull
    public final TextView upsellPlanFrequencyDstv;

    /**
     * Both price views, new and old, are required; bind fails if either id is missing from the
     * layout.
     */
    @NonNull
    public final TextView upsellPlanPriceNew;

    @NonNull
    public final TextView upsellPlanPriceOld;

    @NonNull
    public final MaterialProgressBar upsellPlanSpinner;

    @NonNull
    public final TextView upsellPlanTitleDstv;

    /**
     * Parameters follow bind's lookup order, which is alphabetical by id, with the root first.
     * Several arguments share the TextView type, so a swapped pair would still compile and
     * silently bind the wrong views.
     */
    public LayoutPlusPlanDstvBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout upsellPlanButtonDstv,
            @NonNull TextView upsellPlanDescriptionDstv,
            @NonNull AppCompatImageView upsellPlanDisabled,
            @NonNull TextView upsellPlanFrequencyDstv, @NonNull TextView upsellPlanPriceNew,
            @NonNull TextView upsellPlanPriceOld, @NonNull MaterialProgressBar upsellPlanSpinner,
            @NonNull TextView upsellPlanTitleDstv) {
        this.rootView = rootView;
        this.upsellPlanButtonDstv = upsellPlanButtonDstv;
        this.upsellPlanDescriptionDstv = upsellPlanDescriptionDstv;
        this.upsellPlanDisabled = upsellPlanDisabled;
        this.upsellPlanFrequencyDstv = upsellPlanFrequencyDstv;
        this.upsellPlanPriceNew = upsellPlanPriceNew;
        this.upsellPlanPriceOld = upsellPlanPriceOld;
        this.upsellPlanSpinner = upsellPlanSpinner;
        this.upsellPlanTitleDstv = upsellPlanTitleDstv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from its argument.
        return rootView;
    }

    /**
     * Inflates {@link LayoutPlusPlanDstvBinding} for a layout XML file.
     */
    @NonNull
    public static LayoutPlusPlanDstvBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutPlusPlanDstvBinding} for a layout XML file.
     * @param inflater required to inflate the layout.
     * @param parent to attach the view to.
     * @param attachToParent whether to attach the inflated layout to parent.
     */
    @NonNull
    public static LayoutPlusPlanDstvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
        // needs; a parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.layout_plus_plan_dstv, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view with {@code layout_plus_plan_dstv} layout.
     * @param rootView view to bind.
     * @return a newly created {@link LayoutPlusPlanDstvBinding} instance.
     */
    @NonNull
    public static LayoutPlusPlanDstvBinding bind(@NonNull View rootView) {
        int id;
        // Every branch that finds null stores the id and leaves the block. Passing all eight
        // checks reaches the return, so the throw after the block runs only when a view is
        // missing.
        missingId: {
            // view: upsell_plan_button_dstv
            ConstraintLayout upsellPlanButtonDstv =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_button_dstv);
            if (upsellPlanButtonDstv == null) {
                id = R.id.upsell_plan_button_dstv;
                break missingId;
            }

            // view: upsell_plan_description_dstv
            TextView upsellPlanDescriptionDstv =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_description_dstv);
            if (upsellPlanDescriptionDstv == null) {
                id = R.id.upsell_plan_description_dstv;
                break missingId;
            }

            // view: upsell_plan_disabled
            AppCompatImageView upsellPlanDisabled =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_disabled);
            // This id is shared with layout_plus_plan, whose bind looks it up the same way.
            if (upsellPlanDisabled == null) {
                id = R.id.upsell_plan_disabled;
                break missingId;
            }

            // view: upsell_plan_frequency_dstv
            TextView upsellPlanFrequencyDstv =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_frequency_dstv);
            if (upsellPlanFrequencyDstv == null) {
                id = R.id.upsell_plan_frequency_dstv;
                break missingId;
            }

            // view: upsell_plan_price_new
            TextView upsellPlanPriceNew =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_price_new);
            if (upsellPlanPriceNew == null) {
                id = R.id.upsell_plan_price_new;
                break missingId;
            }

            // view: upsell_plan_price_old
            TextView upsellPlanPriceOld =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_price_old);
            // Example: if both price views are absent, price_new is checked first, so its id is
            // the one reported.
            if (upsellPlanPriceOld == null) {
                id = R.id.upsell_plan_price_old;
                break missingId;
            }

            // view: upsell_plan_spinner
            MaterialProgressBar upsellPlanSpinner =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_spinner);
            if (upsellPlanSpinner == null) {
                id = R.id.upsell_plan_spinner;
                break missingId;
            }

            // view: upsell_plan_title_dstv
            TextView upsellPlanTitleDstv =
                ViewBindings.findChildViewById(rootView, R.id.upsell_plan_title_dstv);
            if (upsellPlanTitleDstv == null) {
                id = R.id.upsell_plan_title_dstv;
                break missingId;
            }

            // Casting here, after all children are found, means a root of another type surfaces as
            // ClassCastException rather than as the missing-view message.
            return new LayoutPlusPlanDstvBinding((LinearLayout) rootView, upsellPlanButtonDstv,
                upsellPlanDescriptionDstv, upsellPlanDisabled, upsellPlanFrequencyDstv,
                upsellPlanPriceNew, upsellPlanPriceOld, upsellPlanSpinner, upsellPlanTitleDstv);
        }
        // Only the first missing view appears in the message; once that view is added, the next
        // missing one, if any, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

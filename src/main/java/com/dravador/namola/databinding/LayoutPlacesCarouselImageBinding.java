package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

/**
 * A view binding class for the {@code layout/layout_places_carousel_image} XML layout file.
 */
public final class LayoutPlacesCarouselImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The image view to show an place image in carousel view.
     */
    @NonNull
    public final ImageView placesImage;

    /**
     * This constructor does not check for null; bind is the path that verifies the view exists.
     */
    public LayoutPlacesCarouselImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView placesImage) {
        this.rootView = rootView;
        this.placesImage = placesImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutPlacesCarouselImageBinding} for a layout XML file.
     */
    @NonNull
    public static LayoutPlacesCarouselImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutPlacesCarouselImageBinding} for a layout XML file.
     * @param inflater required to inflate the layout.
     * @param parent to attach the view to.
     * @param attachToParent whether to attach the inflated layout to parent.
     */
    @NonNull
    public static LayoutPlacesCarouselImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false so the parent only supplies layout params, then adds the view
        // explicitly. If attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.layout_places_carousel_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view with {@code layout_places_carousel_image} layout.
     * @param rootView view to bind.
     * @return a newly created {@link LayoutPlacesCarouselImageBinding} instance.
     */
    @NonNull
    public static LayoutPlacesCarouselImageBinding bind(@NonNull View rootView) {
        // view: places_image
        ImageView placesImage = ViewBindings.findChildViewById(rootView, R.id.places_image);
        // Fails immediately with the resource name instead of returning a binding that holds null.
        if (placesImage == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.places_image); // id: places_image
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        return new LayoutPlacesCarouselImageBinding((ConstraintLayout) rootView, placesImage);
    }
}

/*
 * Binds the image carousel item layout, which holds a ViewPager and a CircleIndicator under a
 * ConstraintLayout root. inflate creates the layout and calls bind, which finds the indicator and
 * then the pager. It builds the instance only when both exist and otherwise throws with the
 * missing ID.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravador.namola.R;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutNewsFeedListItemImageCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator newsItemCarouselIndicator;

  @NonNull
  public final ViewPager newsItemCarouselPager;

  public LayoutNewsFeedListItemImageCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator newsItemCarouselIndicator,
      @NonNull ViewPager newsItemCarouselPager) {
    this.rootView = rootView;
    this.newsItemCarouselIndicator = newsItemCarouselIndicator;
    this.newsItemCarouselPager = newsItemCarouselPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFeedListItemImageCarouselBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedListItemImageCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_feed_list_item_image_carousel, parent, false);
    if (attachToParent) {
      // Attaching is manual, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedListItemImageCarouselBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its ID.
    int id;
    // The indicator is checked first, so if both views are missing the error names the indicator,
    // since id is set before each lookup.
    missingId: {
      id = R.id.news_item_carousel_indicator;
      CircleIndicator newsItemCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newsItemCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.news_item_carousel_pager;
      ViewPager newsItemCarouselPager = ViewBindings.findChildViewById(rootView, id);
      if (newsItemCarouselPager == null) {
        break missingId;
      }

      // Reached only when both lookups found views; a root that is not a ConstraintLayout fails
      // the cast here.
      return new LayoutNewsFeedListItemImageCarouselBinding((ConstraintLayout) rootView,
          newsItemCarouselIndicator, newsItemCarouselPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

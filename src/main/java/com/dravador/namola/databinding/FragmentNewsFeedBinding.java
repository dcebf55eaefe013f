/*
 * Gives typed access to the fragment_news_feed layout: a ConstraintLayout root with an empty-state
 * group, a feed list, a suggested-communities list and their titles and image. The inflate
 * overloads pass the inflated root to bind, which looks up ten ids by search in a fixed order. It
 * builds the binding only if all ten are found. The eleventh child reference, slidingLayout, is
 * the root itself, so rootView and slidingLayout point to the same view.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;

public final class FragmentNewsFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * FontIconView found by the first lookup in bind, so its absence is reported before that of any
   * other view.
   */
  @NonNull
  public final FontIconView feedCommunityPost;

  @NonNull
  public final ConstraintLayout feedEmpty;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final ConstraintLayout feeds;

  @NonNull
  public final TextView newsItemHorizontalTitle;

  @NonNull
  public final AppCompatImageView noFeedsImage;

  @NonNull
  public final TextView noFeedsSubtitle;

  @NonNull
  public final TextView noFeedsTitle;

  /**
   * Not found by id: bind fills it with the root cast to ConstraintLayout, so it is the same
   * object as rootView and is never missing.
   */
  @NonNull
  public final ConstraintLayout slidingLayout;

  @NonNull
  public final RecyclerView suggestedCommunitiesListHorizontal;

  @NonNull
  public final ConstraintLayout suggestedCommunityFeed;

  /**
   * Takes the twelve references in the same order bind passes them; rootView and slidingLayout are
   * expected to be the same view when called from bind.
   */
  public FragmentNewsFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView feedCommunityPost, @NonNull ConstraintLayout feedEmpty,
      @NonNull RecyclerView feedList, @NonNull ConstraintLayout feeds,
      @NonNull TextView newsItemHorizontalTitle, @NonNull AppCompatImageView noFeedsImage,
      @NonNull TextView noFeedsSubtitle, @NonNull TextView noFeedsTitle,
      @NonNull ConstraintLayout slidingLayout,
      @NonNull RecyclerView suggestedCommunitiesListHorizontal,
      @NonNull ConstraintLayout suggestedCommunityFeed) {
    this.rootView = rootView;
    this.feedCommunityPost = feedCommunityPost;
    this.feedEmpty = feedEmpty;
    this.feedList = feedList;
    this.feeds = feeds;
    this.newsItemHorizontalTitle = newsItemHorizontalTitle;
    this.noFeedsImage = noFeedsImage;
    this.noFeedsSubtitle = noFeedsSubtitle;
    this.noFeedsTitle = noFeedsTitle;
    this.slidingLayout = slidingLayout;
    this.suggestedCommunitiesListHorizontal = suggestedCommunitiesListHorizontal;
    this.suggestedCommunityFeed = suggestedCommunityFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attach false, so bind gets the layout root itself; when
   * attachToParent is true it is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is written before each search, so after an early break it names the view that failed. The
   * first eight searches cover the feed and empty-state views, and the last two cover the
   * suggested-communities list and its container.
   */
  @NonNull
  public static FragmentNewsFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_community_post;
      FontIconView feedCommunityPost = ViewBindings.findChildViewById(rootView, id);
      if (feedCommunityPost == null) {
        break missingId;
      }

      id = R.id.feed_empty;
      ConstraintLayout feedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (feedEmpty == null) {
        break missingId;
      }

      id = R.id.feed_list;
      RecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      id = R.id.feeds;
      ConstraintLayout feeds = ViewBindings.findChildViewById(rootView, id);
      if (feeds == null) {
        break missingId;
      }

      id = R.id.news_item_horizontal_title;
      TextView newsItemHorizontalTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsItemHorizontalTitle == null) {
        break missingId;
      }

      id = R.id.no_feeds_image;
      AppCompatImageView noFeedsImage = ViewBindings.findChildViewById(rootView, id);
      if (noFeedsImage == null) {
        break missingId;
      }

      id = R.id.no_feeds_subtitle;
      TextView noFeedsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noFeedsSubtitle == null) {
        break missingId;
      }

      id = R.id.no_feeds_title;
      TextView noFeedsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noFeedsTitle == null) {
        break missingId;
      }

      // No lookup and no null check here, so id keeps the value no_feeds_title. A root that is not
      // a ConstraintLayout fails at this cast with ClassCastException, before the last two
      // searches run.
      ConstraintLayout slidingLayout = (ConstraintLayout) rootView;

      // For example, if only suggested_communities_list_horizontal is absent, eight lookups and
      // the root cast succeed, this search returns null, the container is never searched, and the
      // exception names this id.
      id = R.id.suggested_communities_list_horizontal;
      RecyclerView suggestedCommunitiesListHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (suggestedCommunitiesListHorizontal == null) {
        break missingId;
      }

      id = R.id.suggested_community_feed;
      ConstraintLayout suggestedCommunityFeed = ViewBindings.findChildViewById(rootView, id);
      if (suggestedCommunityFeed == null) {
        break missingId;
      }

      // The root is cast again for rootView; by this point that cast has already succeeded for
      // slidingLayout.
      return new FragmentNewsFeedBinding((ConstraintLayout) rootView, feedCommunityPost, feedEmpty,
          feedList, feeds, newsItemHorizontalTitle, noFeedsImage, noFeedsSubtitle, noFeedsTitle,
          slidingLayout, suggestedCommunitiesListHorizontal, suggestedCommunityFeed);
    }
    // Reached only by a break; converts the id kept from the failing step into its resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

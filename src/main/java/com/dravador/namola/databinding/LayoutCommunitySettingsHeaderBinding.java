/*
 * Gives typed access to a settings header layout rooted in a ConstraintLayout: two
 * ConstraintLayout sections, an AppCompatImageView and a TextView. bind looks up the four children
 * by id in that order and builds the binding only when all are present; otherwise it throws,
 * naming the first one absent. The inflate overloads create the layout and pass its root to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutCommunitySettingsHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout communitySettingsListSection;

  @NonNull
  public final ConstraintLayout communitySettingsShareIncidents;

  /**
   * Uses the same id name, R.id.imageView14, as the image in the community manage header binding.
   * Each lookup searches only its own binding's root, so the two do not clash.
   */
  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final TextView supportSectionTitle;

  public LayoutCommunitySettingsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communitySettingsListSection,
      @NonNull ConstraintLayout communitySettingsShareIncidents,
      @NonNull AppCompatImageView imageView14, @NonNull TextView supportSectionTitle) {
    this.rootView = rootView;
    this.communitySettingsListSection = communitySettingsListSection;
    this.communitySettingsShareIncidents = communitySettingsShareIncidents;
    this.imageView14 = imageView14;
    this.supportSectionTitle = supportSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunitySettingsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Worked case: if both sections are found but imageView14 is not, id is R.id.imageView14 when
    // control leaves the block, and support_section_title is never searched.
    missingId: {
      id = R.id.community_settings_list_section;
      ConstraintLayout communitySettingsListSection = ViewBindings.findChildViewById(rootView, id);
      if (communitySettingsListSection == null) {
        break missingId;
      }

      id = R.id.community_settings_share_incidents;
      ConstraintLayout communitySettingsShareIncidents = ViewBindings.findChildViewById(rootView, id);
      if (communitySettingsShareIncidents == null) {
        break missingId;
      }

      id = R.id.imageView14;
      AppCompatImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.support_section_title;
      TextView supportSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportSectionTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all four lookups succeed.
      return new LayoutCommunitySettingsHeaderBinding((ConstraintLayout) rootView,
          communitySettingsListSection, communitySettingsShareIncidents, imageView14,
          supportSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCommunitySettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunitySettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the header root that bind works on. When
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.layout_community_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

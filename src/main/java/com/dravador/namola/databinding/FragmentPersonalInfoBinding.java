/*
 * Holds typed references to the views of the fragment_personal_info layout, so callers reach them
 * as fields instead of looking each one up by id. Either inflate method builds the view tree and
 * passes its root to bind. bind looks up every required view in a fixed order, wraps the five
 * included layouts in their own binding objects, and hands everything to the constructor. If any
 * lookup comes back null, bind stops at that view and throws a NullPointerException naming its
 * resource id, so a binding is returned only when every view was found. The fields are final and
 * set once, so one binding always refers to one view tree.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

/**
 * Groups the views into five sections (about, addresses, home, medical, vehicle). Each section has
 * an included-layout binding, a load ConstraintLayout, an arrow image, a completion text, a
 * progress bar and a text view, and the page also has a container, two disclaimer texts and a lock
 * image.
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the root it is given to
   * FrameLayout, so no other root type can produce a binding.
   */
  public final FrameLayout rootView;

  /**
   * Binding for the view found under layout_about_item, built by that binding class's own bind;
   * the other four layout*Item fields are built the same way for their sections.
   */
  @NonNull
  public final LayoutPersonalInfoAboutBinding layoutAboutItem;

  @NonNull
  public final LayoutPersonalInfoAddressesBinding layoutAddressesItem;

  @NonNull
  public final LayoutPersonalInfoHomeBinding layoutHomeItem;

  @NonNull
  public final LayoutPersonalInfoMedicalBinding layoutMedicalItem;

  @NonNull
  public final LayoutPersonalInfoVehicleBinding layoutVehicleItem;

  /**
   * One ConstraintLayout per section, found by its load_personal_info_*_layout id; these are held
   * directly, without a nested binding.
   */
  @NonNull
  public final ConstraintLayout loadPersonalInfoAboutLayout;

  @NonNull
  public final ConstraintLayout loadPersonalInfoAddressesLayout;

  @NonNull
  public final ConstraintLayout loadPersonalInfoHomeLayout;

  @NonNull
  public final ConstraintLayout loadPersonalInfoMedicalLayout;

  @NonNull
  public final ConstraintLayout loadPersonalInfoVehicleLayout;

  /**
   * The arrow, completion text, progress and text fields repeat for each section with the same
   * four view types. Code that updates one section can be mirrored for another by changing the
   * section word in the field names.
   */
  @NonNull
  public final AppCompatImageView personalInfoAboutArrow;

  @NonNull
  public final TextView personalInfoAboutCompletionText;

  @NonNull
  public final ProgressBar personalInfoAboutProgress;

  @NonNull
  public final TextView personalInfoAboutText;

  @NonNull
  public final AppCompatImageView personalInfoAddressesArrow;

  @NonNull
  public final TextView personalInfoAddressesCompletionText;

  @NonNull
  public final ProgressBar personalInfoAddressesProgress;

  @NonNull
  public final TextView personalInfoAddressesText;

  /**
   * The container, the two disclaimer texts and the lock image are single views that belong to no
   * section.
   */
  @NonNull
  public final ConstraintLayout personalInfoContainer;

  @NonNull
  public final TextView personalInfoDisclaimer;

  @NonNull
  public final TextView personalInfoDisclaimerTitle;

  @NonNull
  public final AppCompatImageView personalInfoHomeArrow;

  @NonNull
  public final TextView personalInfoHomeCompletionText;

  @NonNull
  public final ProgressBar personalInfoHomeProgress;

  @NonNull
  public final TextView personalInfoHomeText;

  @NonNull
  public final ImageView personalInfoLock;

  @NonNull
  public final AppCompatImageView personalInfoMedicalArrow;

  @NonNull
  public final TextView personalInfoMedicalCompletionText;

  @NonNull
  public final ProgressBar personalInfoMedicalProgress;

  @NonNull
  public final TextView personalInfoMedicalText;

  @NonNull
  public final AppCompatImageView personalInfoVehicleArrow;

  @NonNull
  public final TextView personalInfoVehicleCompletionText;

  @NonNull
  public final ProgressBar personalInfoVehicleProgress;

  @NonNull
  public final TextView personalInfoVehicleText;

  public FragmentPersonalInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutPersonalInfoAboutBinding layoutAboutItem,
      @NonNull LayoutPersonalInfoAddressesBinding layoutAddressesItem,
      @NonNull LayoutPersonalInfoHomeBinding layoutHomeItem,
      @NonNull LayoutPersonalInfoMedicalBinding layoutMedicalItem,
      @NonNull LayoutPersonalInfoVehicleBinding layoutVehicleItem,
      @NonNull ConstraintLayout loadPersonalInfoAboutLayout,
      @NonNull ConstraintLayout loadPersonalInfoAddressesLayout,
      @NonNull ConstraintLayout loadPersonalInfoHomeLayout,
      @NonNull ConstraintLayout loadPersonalInfoMedicalLayout,
      @NonNull ConstraintLayout loadPersonalInfoVehicleLayout,
      @NonNull AppCompatImageView personalInfoAboutArrow,
      @NonNull TextView personalInfoAboutCompletionText,
      @NonNull ProgressBar personalInfoAboutProgress, @NonNull TextView personalInfoAboutText,
      @NonNull AppCompatImageView personalInfoAddressesArrow,
      @NonNull TextView personalInfoAddressesCompletionText,
      @NonNull ProgressBar personalInfoAddressesProgress, @NonNull TextView personalInfoAddressesText,
      @NonNull ConstraintLayout personalInfoContainer, @NonNull TextView personalInfoDisclaimer,
      @NonNull TextView personalInfoDisclaimerTitle,
      @NonNull AppCompatImageView personalInfoHomeArrow,
      @NonNull TextView personalInfoHomeCompletionText,
      @NonNull ProgressBar personalInfoHomeProgress, @NonNull TextView personalInfoHomeText,
      @NonNull ImageView personalInfoLock,
      @NonNull AppCompatImageView personalInfoMedicalArrow,
      @NonNull TextView personalInfoMedicalCompletionText,
      @NonNull ProgressBar personalInfoMedicalProgress, @NonNull TextView personalInfoMedicalText,
      @NonNull AppCompatImageView personalInfoVehicleArrow,
      @NonNull TextView personalInfoVehicleCompletionText,
      @NonNull ProgressBar personalInfoVehicleProgress, @NonNull TextView personalInfoVehicleText) {
    this.rootView = rootView;
    this.layoutAboutItem = layoutAboutItem;
    this.layoutAddressesItem = layoutAddressesItem;
    this.layoutHomeItem = layoutHomeItem;
    this.layoutMedicalItem = layoutMedicalItem;
    this.layoutVehicleItem = layoutVehicleItem;
    this.loadPersonalInfoAboutLayout = loadPersonalInfoAboutLayout;
    this.loadPersonalInfoAddressesLayout = loadPersonalInfoAddressesLayout;
    this.loadPersonalInfoHomeLayout = loadPersonalInfoHomeLayout;
    this.loadPersonalInfoMedicalLayout = loadPersonalInfoMedicalLayout;
    this.loadPersonalInfoVehicleLayout = loadPersonalInfoVehicleLayout;
    this.personalInfoAboutArrow = personalInfoAboutArrow;
    this.personalInfoAboutCompletionText = personalInfoAboutCompletionText;
    this.personalInfoAboutProgress = personalInfoAboutProgress;
    this.personalInfoAboutText = personalInfoAboutText;
    this.personalInfoAddressesArrow = personalInfoAddressesArrow;
    this.personalInfoAddressesCompletionText = personalInfoAddressesCompletionText;
    this.personalInfoAddressesProgress = personalInfoAddressesProgress;
    this.personalInfoAddressesText = personalInfoAddressesText;
    this.personalInfoContainer = personalInfoContainer;
    this.personalInfoDisclaimer = personalInfoDisclaimer;
    this.personalInfoDisclaimerTitle = personalInfoDisclaimerTitle;
    this.personalInfoHomeArrow = personalInfoHomeArrow;
    this.personalInfoHomeCompletionText = personalInfoHomeCompletionText;
    this.personalInfoHomeProgress = personalInfoHomeProgress;
    this.personalInfoHomeText = personalInfoHomeText;
    this.personalInfoLock = personalInfoLock;
    this.personalInfoMedicalArrow = personalInfoMedicalArrow;
    this.personalInfoMedicalCompletionText = personalInfoMedicalCompletionText;
    this.personalInfoMedicalProgress = personalInfoMedicalProgress;
    this.personalInfoMedicalText = personalInfoMedicalText;
    this.personalInfoVehicleArrow = personalInfoVehicleArrow;
    this.personalInfoVehicleCompletionText = personalInfoVehicleCompletionText;
    this.personalInfoVehicleProgress = personalInfoVehicleProgress;
    this.personalInfoVehicleText = personalInfoVehicleText;
  }

  /**
   * Returns the FrameLayout passed to the constructor, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, and the root is
   * left detached for the caller to add.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the view. The returned View is therefore the layout's own root rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach but searches beneath the inflated root, so the parent's other
    // children take no part in the lookups.
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout with every listed id beneath it. On success it returns a
   * fully populated binding; otherwise it throws before any binding is constructed.
   */
  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block ends in a return, so control leaves it without returning only through a
    // break, which means a required view was null.
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only that view is
      // reported. For example, if layout_about_item is found but layout_addresses_item is not, id
      // still holds R.id.layout_addresses_item when the break reaches the throw.
      id = R.id.layout_about_item;
      // Included layouts are fetched as plain Views because only their root is needed here; the
      // matching binding class resolves the views inside them.
      View layoutAboutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutItem == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the next lookup, so it
      // does its own lookups on that subtree at this point.
      LayoutPersonalInfoAboutBinding binding_layoutAboutItem = LayoutPersonalInfoAboutBinding.bind(layoutAboutItem);

      id = R.id.layout_addresses_item;
      View layoutAddressesItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressesItem == null) {
        break missingId;
      }
      LayoutPersonalInfoAddressesBinding binding_layoutAddressesItem = LayoutPersonalInfoAddressesBinding.bind(layoutAddressesItem);

      id = R.id.layout_home_item;
      View layoutHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeItem == null) {
        break missingId;
      }
      LayoutPersonalInfoHomeBinding binding_layoutHomeItem = LayoutPersonalInfoHomeBinding.bind(layoutHomeItem);

      id = R.id.layout_medical_item;
      View layoutMedicalItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicalItem == null) {
        break missingId;
      }
      LayoutPersonalInfoMedicalBinding binding_layoutMedicalItem = LayoutPersonalInfoMedicalBinding.bind(layoutMedicalItem);

      id = R.id.layout_vehicle_item;
      View layoutVehicleItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleItem == null) {
        break missingId;
      }
      LayoutPersonalInfoVehicleBinding binding_layoutVehicleItem = LayoutPersonalInfoVehicleBinding.bind(layoutVehicleItem);

      // From here each result is assigned straight to its view type. The generic lookup casts at
      // the assignment, so a view with the right id but the wrong class throws ClassCastException
      // instead of reaching the missing-view path.
      id = R.id.load_personal_info_about_layout;
      ConstraintLayout loadPersonalInfoAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoAboutLayout == null) {
        break missingId;
      }

      id = R.id.load_personal_info_addresses_layout;
      ConstraintLayout loadPersonalInfoAddressesLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoAddressesLayout == null) {
        break missingId;
      }

      id = R.id.load_personal_info_home_layout;
      ConstraintLayout loadPersonalInfoHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoHomeLayout == null) {
        break missingId;
      }

      id = R.id.load_personal_info_medical_layout;
      ConstraintLayout loadPersonalInfoMedicalLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoMedicalLayout == null) {
        break missingId;
      }

      id = R.id.load_personal_info_vehicle_layout;
      ConstraintLayout loadPersonalInfoVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoVehicleLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_about_arrow;
      AppCompatImageView personalInfoAboutArrow = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAboutArrow == null) {
        break missingId;
      }

      id = R.id.personal_info_about_completion_text;
      TextView personalInfoAboutCompletionText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAboutCompletionText == null) {
        break missingId;
      }

      id = R.id.personal_info_about_progress;
      ProgressBar personalInfoAboutProgress = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAboutProgress == null) {
        break missingId;
      }

      id = R.id.personal_info_about_text;
      TextView personalInfoAboutText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAboutText == null) {
        break missingId;
      }

      id = R.id.personal_info_addresses_arrow;
      AppCompatImageView personalInfoAddressesArrow = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddressesArrow == null) {
        break missingId;
      }

      id = R.id.personal_info_addresses_completion_text;
      TextView personalInfoAddressesCompletionText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddressesCompletionText == null) {
        break missingId;
      }

      id = R.id.personal_info_addresses_progress;
      ProgressBar personalInfoAddressesProgress = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddressesProgress == null) {
        break missingId;
      }

      id = R.id.personal_info_addresses_text;
      TextView personalInfoAddressesText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddressesText == null) {
        break missingId;
      }

      // The shared container is checked in the same sequence as the section views, so a missing
      // container is reported only if every earlier lookup succeeded.
      id = R.id.personal_info_container;
      ConstraintLayout personalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoContainer == null) {
        break missingId;
      }

      id = R.id.personal_info_disclaimer;
      TextView personalInfoDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDisclaimer == null) {
        break missingId;
      }

      id = R.id.personal_info_disclaimer_title;
      TextView personalInfoDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_home_arrow;
      AppCompatImageView personalInfoHomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeArrow == null) {
        break missingId;
      }

      id = R.id.personal_info_home_completion_text;
      TextView personalInfoHomeCompletionText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeCompletionText == null) {
        break missingId;
      }

      id = R.id.personal_info_home_progress;
      ProgressBar personalInfoHomeProgress = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeProgress == null) {
        break missingId;
      }

      id = R.id.personal_info_home_text;
      TextView personalInfoHomeText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeText == null) {
        break missingId;
      }

      // The lock is typed as ImageView, while each arrow lookup assigns to AppCompatImageView, so
      // only the arrows must be AppCompatImageView instances.
      id = R.id.personal_info_lock;
      ImageView personalInfoLock = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLock == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_arrow;
      AppCompatImageView personalInfoMedicalArrow = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalArrow == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_completion_text;
      TextView personalInfoMedicalCompletionText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalCompletionText == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_progress;
      ProgressBar personalInfoMedicalProgress = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalProgress == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_text;
      TextView personalInfoMedicalText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalText == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_arrow;
      AppCompatImageView personalInfoVehicleArrow = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleArrow == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_completion_text;
      TextView personalInfoVehicleCompletionText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleCompletionText == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_progress;
      ProgressBar personalInfoVehicleProgress = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleProgress == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 34 views were found.
      id = R.id.personal_info_vehicle_text;
      TextView personalInfoVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleText == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only after every lookup succeeds, so a root of another type
      // passes all the checks and then throws ClassCastException here.
      return new FragmentPersonalInfoBinding((FrameLayout) rootView, binding_layoutAboutItem,
          binding_layoutAddressesItem, binding_layoutHomeItem, binding_layoutMedicalItem,
          binding_layoutVehicleItem, loadPersonalInfoAboutLayout, loadPersonalInfoAddressesLayout,
          loadPersonalInfoHomeLayout, loadPersonalInfoMedicalLayout, loadPersonalInfoVehicleLayout,
          personalInfoAboutArrow, personalInfoAboutCompletionText, personalInfoAboutProgress,
          personalInfoAboutText, personalInfoAddressesArrow, personalInfoAddressesCompletionText,
          personalInfoAddressesProgress, personalInfoAddressesText, personalInfoContainer,
          personalInfoDisclaimer, personalInfoDisclaimerTitle, personalInfoHomeArrow,
          personalInfoHomeCompletionText, personalInfoHomeProgress, personalInfoHomeText,
          personalInfoLock, personalInfoMedicalArrow, personalInfoMedicalCompletionText,
          personalInfoMedicalProgress, personalInfoMedicalText, personalInfoVehicleArrow,
          personalInfoVehicleCompletionText, personalInfoVehicleProgress, personalInfoVehicleText);
    }
    // id holds the id whose lookup failed. getResourceName gives it in package:type/entry form,
    // such as com.dravador.namola:id/layout_addresses_item in the earlier example, so the message
    // names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull results of bind and both inflate
    // methods true for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

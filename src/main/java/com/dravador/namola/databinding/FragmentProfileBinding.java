/*
 * Wraps the views of the profile layout, whose root is a ScrollView, so callers reach the name,
 * email and mobile fields, their titles, the image, the mailing-list switch and the save button
 * through typed fields. Both inflate overloads end in bind, which looks up each required view by
 * id in a fixed order and builds the binding only when all are found. If any is missing, it throws
 * with the resource name of the first view that could not be found.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

/**
 * Holds only view references, so it reflects whatever the live views currently show and stores no
 * form values of its own.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires the view it receives to be a ScrollView, since it
   * casts it when building the binding.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Each input field is paired with a separate title TextView, and bind requires both to exist.
   */
  @NonNull
  public final AppCompatEditText profileFieldEmailAddress;

  @NonNull
  public final TextView profileFieldEmailAddressTitle;

  @NonNull
  public final AppCompatEditText profileFieldFirstName;

  @NonNull
  public final TextView profileFieldFirstNameTitle;

  @NonNull
  public final AppCompatEditText profileFieldLastName;

  @NonNull
  public final TextView profileFieldLastNameTitle;

  @NonNull
  public final AppCompatEditText profileFieldMobileNumber;

  @NonNull
  public final TextView profileFieldMobileNumberTitle;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final FrameLayout profileImageContainer;

  /**
   * Uses the framework Switch, not an AppCompat variant, so the layout must declare that exact
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch profileReceiveMailingList;

  @NonNull
  public final LinearLayout profileReceiveMailingListContainer;

  @NonNull
  public final Button profileSaveButton;

  /**
   * Only stores the references; the fields are non-null only because bind passes values it has
   * already checked.
   */
  public FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText profileFieldEmailAddress,
      @NonNull TextView profileFieldEmailAddressTitle,
      @NonNull AppCompatEditText profileFieldFirstName,
      @NonNull TextView profileFieldFirstNameTitle,
      @NonNull AppCompatEditText profileFieldLastName,
      @NonNull TextView profileFieldLastNameTitle,
      @NonNull AppCompatEditText profileFieldMobileNumber,
      @NonNull TextView profileFieldMobileNumberTitle, @NonNull RoundedImageView profileImage,
      @NonNull FrameLayout profileImageContainer, @NonNull Switch profileReceiveMailingList,
      @NonNull LinearLayout profileReceiveMailingListContainer,
      @NonNull Button profileSaveButton) {
    this.rootView = rootView;
    this.profileFieldEmailAddress = profileFieldEmailAddress;
    this.profileFieldEmailAddressTitle = profileFieldEmailAddressTitle;
    this.profileFieldFirstName = profileFieldFirstName;
    this.profileFieldFirstNameTitle = profileFieldFirstNameTitle;
    this.profileFieldLastName = profileFieldLastName;
    this.profileFieldLastNameTitle = profileFieldLastNameTitle;
    this.profileFieldMobileNumber = profileFieldMobileNumber;
    this.profileFieldMobileNumberTitle = profileFieldMobileNumberTitle;
    this.profileImage = profileImage;
    this.profileImageContainer = profileImageContainer;
    this.profileReceiveMailingList = profileReceiveMailingList;
    this.profileReceiveMailingListContainer = profileReceiveMailingListContainer;
    this.profileSaveButton = profileSaveButton;
  }

  /**
   * Returns the stored ScrollView, the view a fragment returns as its content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run beneath rootView in a fixed order and stop at the first missing view.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here jumps over the return to the throw, with id still naming the view that was not
    // found. For example, if the save button is the only one missing, all earlier lookups pass, id
    // holds the save button's id, and the message names that resource.
    missingId: {
      id = R.id.profile_field_email_address;
      // A view found under this id but of another class fails here with a ClassCastException,
      // because the result is assigned directly to the declared type.
      AppCompatEditText profileFieldEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (profileFieldEmailAddress == null) {
        break missingId;
      }

      id = R.id.profile_field_email_address_title;
      TextView profileFieldEmailAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileFieldEmailAddressTitle == null) {
        break missingId;
      }

      id = R.id.profile_field_first_name;
      AppCompatEditText profileFieldFirstName = ViewBindings.findChildViewById(rootView, id);
      if (profileFieldFirstName == null) {
        break missingId;
      }

      id = R.id.profile_field_first_name_title;
      TextView profileFieldFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileFieldFirstNameTitle == null) {
        break missingId;
      }

      id = R.id.profile_field_last_name;
      AppCompatEditText profileFieldLastName = ViewBindings.findChildViewById(rootView, id);
      if (profileFieldLastName == null) {
        break missingId;
      }

      id = R.id.profile_field_last_name_title;
      TextView profileFieldLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileFieldLastNameTitle == null) {
        break missingId;
      }

      id = R.id.profile_field_mobile_number;
      AppCompatEditText profileFieldMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileFieldMobileNumber == null) {
        break missingId;
      }

      id = R.id.profile_field_mobile_number_title;
      TextView profileFieldMobileNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileFieldMobileNumberTitle == null) {
        break missingId;
      }

      id = R.id.profile_image;
      RoundedImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_container;
      FrameLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.profile_receive_mailing_list;
      Switch profileReceiveMailingList = ViewBindings.findChildViewById(rootView, id);
      if (profileReceiveMailingList == null) {
        break missingId;
      }

      id = R.id.profile_receive_mailing_list_container;
      LinearLayout profileReceiveMailingListContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileReceiveMailingListContainer == null) {
        break missingId;
      }

      id = R.id.profile_save_button;
      Button profileSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileSaveButton == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so the binding never holds a partial set of
      // views.
      return new FragmentProfileBinding((ScrollView) rootView, profileFieldEmailAddress,
          profileFieldEmailAddressTitle, profileFieldFirstName, profileFieldFirstNameTitle,
          profileFieldLastName, profileFieldLastNameTitle, profileFieldMobileNumber,
          profileFieldMobileNumberTitle, profileImage, profileImageContainer,
          profileReceiveMailingList, profileReceiveMailingListContainer, profileSaveButton);
    }
    // The numeric id is resolved to its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

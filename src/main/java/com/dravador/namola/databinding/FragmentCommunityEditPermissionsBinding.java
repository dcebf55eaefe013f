/*
 * Holds typed references to the root ConstraintLayout and 36 views with ids in the
 * fragment_community_edit_permissions layout, so callers read fields instead of searching the view
 * tree. Control enters through inflate or bind. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, then hands the root to bind. bind looks up each id in a fixed
 * order and passes the results to the constructor, which only stores them in final fields. If any
 * id is absent, bind throws with that id's resource name instead of returning a binding with null
 * fields; instances share no state, and each call creates a new binding.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;

/**
 * Immutable holder: every field is final and non-null once constructed, and getRoot exposes the
 * top of the tree that all other fields sit under.
 */
public final class FragmentCommunityEditPermissionsBinding implements ViewBinding {
  /**
   * Top of the inflated layout, the same object bind received, cast to ConstraintLayout; getRoot
   * returns it, and every other field is a descendant of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the root by community_edit_permissions_back_image; like every field below it comes
   * from a search of the root's children, so it can never be the root view itself.
   */
  @NonNull
  public final AppCompatImageButton communityEditPermissionsBackImage;

  /**
   * First of three ConstraintLayout groups (company, public, watch), each bound with a check,
   * image, text and title field; the binding records only ids, not whether those children are
   * nested inside this container.
   */
  @NonNull
  public final ConstraintLayout communityEditPermissionsCompany;

  @NonNull
  public final FontIconView communityEditPermissionsCompanyCheck;

  @NonNull
  public final FontIconView communityEditPermissionsCompanyImage;

  @NonNull
  public final TextView communityEditPermissionsCompanyText;

  @NonNull
  public final TextView communityEditPermissionsCompanyTitle;

  /**
   * First of six LinearLayout rows that each pair with one SwitchCompat field; row and switch are
   * bound independently, and the binding connects neither to the other.
   */
  @NonNull
  public final LinearLayout communityEditPermissionsIsPublic;

  @NonNull
  public final SwitchCompat communityEditPermissionsIsPublicSwitch;

  @NonNull
  public final LinearLayout communityEditPermissionsMemberApproval;

  @NonNull
  public final SwitchCompat communityEditPermissionsMemberApprovalSwitch;

  @NonNull
  public final LinearLayout communityEditPermissionsMemberComments;

  @NonNull
  public final SwitchCompat communityEditPermissionsMemberCommentsSwitch;

  @NonNull
  public final LinearLayout communityEditPermissionsMemberPosts;

  @NonNull
  public final SwitchCompat communityEditPermissionsMemberPostsSwitch;

  /**
   * Cancel and save are stored without listeners, so what they do is set entirely by the code that
   * uses this binding.
   */
  @NonNull
  public final Button communityEditPermissionsPopupButtonCancel;

  @NonNull
  public final Button communityEditPermissionsPopupButtonSave;

  /**
   * Container, header, shadow and title of the popup are looked up as separate ids, so moving one
   * of them elsewhere in the layout changes nothing here as long as the id stays below the root.
   */
  @NonNull
  public final ConstraintLayout communityEditPermissionsPopupContainer;

  @NonNull
  public final ConstraintLayout communityEditPermissionsPopupHeader;

  @NonNull
  public final AppCompatImageView communityEditPermissionsPopupShadow;

  @NonNull
  public final TextView communityEditPermissionsPopupTitle;

  /**
   * The row id is post_admin_only while its switch id is post_admins_only_switch; each field name
   * follows its own id, so renaming one id in the layout means updating only that lookup and
   * field.
   */
  @NonNull
  public final LinearLayout communityEditPermissionsPostAdminOnly;

  @NonNull
  public final SwitchCompat communityEditPermissionsPostAdminsOnlySwitch;

  @NonNull
  public final LinearLayout communityEditPermissionsPostSos;

  @NonNull
  public final SwitchCompat communityEditPermissionsPostSosSwitch;

  @NonNull
  public final ConstraintLayout communityEditPermissionsPublic;

  @NonNull
  public final FontIconView communityEditPermissionsPublicCheck;

  @NonNull
  public final FontIconView communityEditPermissionsPublicImage;

  @NonNull
  public final TextView communityEditPermissionsPublicText;

  @NonNull
  public final TextView communityEditPermissionsPublicTitle;

  /**
   * Two heading TextViews, section and type_section, bound like the rest; there are nine TextView
   * fields in all, more than of any other type.
   */
  @NonNull
  public final TextView communityEditPermissionsSection;

  @NonNull
  public final TextView communityEditPermissionsTypeSection;

  @NonNull
  public final ConstraintLayout communityEditPermissionsWatch;

  @NonNull
  public final FontIconView communityEditPermissionsWatchCheck;

  @NonNull
  public final FontIconView communityEditPermissionsWatchImage;

  @NonNull
  public final TextView communityEditPermissionsWatchText;

  @NonNull
  public final TextView communityEditPermissionsWatchTitle;

  /**
   * Only stores references and performs no lookup or check; a caller building it directly must
   * supply views in this exact parameter order, because many parameters share a type and a swapped
   * argument would still compile.
   */
  public FragmentCommunityEditPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton communityEditPermissionsBackImage,
      @NonNull ConstraintLayout communityEditPermissionsCompany,
      @NonNull FontIconView communityEditPermissionsCompanyCheck,
      @NonNull FontIconView communityEditPermissionsCompanyImage,
      @NonNull TextView communityEditPermissionsCompanyText,
      @NonNull TextView communityEditPermissionsCompanyTitle,
      @NonNull LinearLayout communityEditPermissionsIsPublic,
      @NonNull SwitchCompat communityEditPermissionsIsPublicSwitch,
      @NonNull LinearLayout communityEditPermissionsMemberApproval,
      @NonNull SwitchCompat communityEditPermissionsMemberApprovalSwitch,
      @NonNull LinearLayout communityEditPermissionsMemberComments,
      @NonNull SwitchCompat communityEditPermissionsMemberCommentsSwitch,
      @NonNull LinearLayout communityEditPermissionsMemberPosts,
      @NonNull SwitchCompat communityEditPermissionsMemberPostsSwitch,
      @NonNull Button communityEditPermissionsPopupButtonCancel,
      @NonNull Button communityEditPermissionsPopupButtonSave,
      @NonNull ConstraintLayout communityEditPermissionsPopupContainer,
      @NonNull ConstraintLayout communityEditPermissionsPopupHeader,
      @NonNull AppCompatImageView communityEditPermissionsPopupShadow,
      @NonNull TextView communityEditPermissionsPopupTitle,
      @NonNull LinearLayout communityEditPermissionsPostAdminOnly,
      @NonNull SwitchCompat communityEditPermissionsPostAdminsOnlySwitch,
      @NonNull LinearLayout communityEditPermissionsPostSos,
      @NonNull SwitchCompat communityEditPermissionsPostSosSwitch,
      @NonNull ConstraintLayout communityEditPermissionsPublic,
      @NonNull FontIconView communityEditPermissionsPublicCheck,
      @NonNull FontIconView communityEditPermissionsPublicImage,
      @NonNull TextView communityEditPermissionsPublicText,
      @NonNull TextView communityEditPermissionsPublicTitle,
      @NonNull TextView communityEditPermissionsSection,
      @NonNull TextView communityEditPermissionsTypeSection,
      @NonNull ConstraintLayout communityEditPermissionsWatch,
      @NonNull FontIconView communityEditPermissionsWatchCheck,
      @NonNull FontIconView communityEditPermissionsWatchImage,
      @NonNull TextView communityEditPermissionsWatchText,
      @NonNull TextView communityEditPermissionsWatchTitle) {
    this.rootView = rootView;
    this.communityEditPermissionsBackImage = communityEditPermissionsBackImage;
    this.communityEditPermissionsCompany = communityEditPermissionsCompany;
    this.communityEditPermissionsCompanyCheck = communityEditPermissionsCompanyCheck;
    this.communityEditPermissionsCompanyImage = communityEditPermissionsCompanyImage;
    this.communityEditPermissionsCompanyText = communityEditPermissionsCompanyText;
    this.communityEditPermissionsCompanyTitle = communityEditPermissionsCompanyTitle;
    this.communityEditPermissionsIsPublic = communityEditPermissionsIsPublic;
    this.communityEditPermissionsIsPublicSwitch = communityEditPermissionsIsPublicSwitch;
    this.communityEditPermissionsMemberApproval = communityEditPermissionsMemberApproval;
    this.communityEditPermissionsMemberApprovalSwitch = communityEditPermissionsMemberApprovalSwitch;
    this.communityEditPermissionsMemberComments = communityEditPermissionsMemberComments;
    this.communityEditPermissionsMemberCommentsSwitch = communityEditPermissionsMemberCommentsSwitch;
    this.communityEditPermissionsMemberPosts = communityEditPermissionsMemberPosts;
    this.communityEditPermissionsMemberPostsSwitch = communityEditPermissionsMemberPostsSwitch;
    this.communityEditPermissionsPopupButtonCancel = communityEditPermissionsPopupButtonCancel;
    this.communityEditPermissionsPopupButtonSave = communityEditPermissionsPopupButtonSave;
    this.communityEditPermissionsPopupContainer = communityEditPermissionsPopupContainer;
    this.communityEditPermissionsPopupHeader = communityEditPermissionsPopupHeader;
    this.communityEditPermissionsPopupShadow = communityEditPermissionsPopupShadow;
    this.communityEditPermissionsPopupTitle = communityEditPermissionsPopupTitle;
    this.communityEditPermissionsPostAdminOnly = communityEditPermissionsPostAdminOnly;
    this.communityEditPermissionsPostAdminsOnlySwitch = communityEditPermissionsPostAdminsOnlySwitch;
    this.communityEditPermissionsPostSos = communityEditPermissionsPostSos;
    this.communityEditPermissionsPostSosSwitch = communityEditPermissionsPostSosSwitch;
    this.communityEditPermissionsPublic = communityEditPermissionsPublic;
    this.communityEditPermissionsPublicCheck = communityEditPermissionsPublicCheck;
    this.communityEditPermissionsPublicImage = communityEditPermissionsPublicImage;
    this.communityEditPermissionsPublicText = communityEditPermissionsPublicText;
    this.communityEditPermissionsPublicTitle = communityEditPermissionsPublicTitle;
    this.communityEditPermissionsSection = communityEditPermissionsSection;
    this.communityEditPermissionsTypeSection = communityEditPermissionsTypeSection;
    this.communityEditPermissionsWatch = communityEditPermissionsWatch;
    this.communityEditPermissionsWatchCheck = communityEditPermissionsWatchCheck;
    this.communityEditPermissionsWatchImage = communityEditPermissionsWatchImage;
    this.communityEditPermissionsWatchText = communityEditPermissionsWatchText;
    this.communityEditPermissionsWatchTitle = communityEditPermissionsWatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same stored instance on every call, so repeated calls never create new views.
    return rootView;
  }

  @NonNull
  public static FragmentCommunityEditPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root has no container to resolve its layout_
    // attributes against until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityEditPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater and attaches manually below, because inflating with
    // attach set to true would return the parent instead of the inflated root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.fragment_community_edit_permissions, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes parent.addView
    // throw NullPointerException after the tree is already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a lookup failure still leaves the root added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityEditPermissionsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message below turns into a name.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and lands on the throw;
    // lookups run in a fixed order, so only the first missing id is reported and later ones are
    // never searched. Example: if the first five succeed and company_title is absent, id holds
    // R.id.community_edit_permissions_company_title when the block exits.
    missingId: {
      id = R.id.community_edit_permissions_back_image;
      // The result type is inferred from the variable it is assigned to; if the view with this id
      // is of another class, the assignment throws ClassCastException rather than reaching the
      // null check.
      AppCompatImageButton communityEditPermissionsBackImage = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsBackImage == null) {
        break missingId;
      }

      // The company group starts here: container, then check, image, text and title, each stopping
      // the bind if absent.
      id = R.id.community_edit_permissions_company;
      ConstraintLayout communityEditPermissionsCompany = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsCompany == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_company_check;
      FontIconView communityEditPermissionsCompanyCheck = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsCompanyCheck == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_company_image;
      FontIconView communityEditPermissionsCompanyImage = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsCompanyImage == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_company_text;
      TextView communityEditPermissionsCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsCompanyText == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_company_title;
      TextView communityEditPermissionsCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsCompanyTitle == null) {
        break missingId;
      }

      // From here lookups alternate between a LinearLayout row and its SwitchCompat, four pairs
      // before the popup views; each half is checked on its own, so a row present without its
      // switch still fails.
      id = R.id.community_edit_permissions_is_public;
      LinearLayout communityEditPermissionsIsPublic = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsIsPublic == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_is_public_switch;
      SwitchCompat communityEditPermissionsIsPublicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsIsPublicSwitch == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_member_approval;
      LinearLayout communityEditPermissionsMemberApproval = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsMemberApproval == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_member_approval_switch;
      SwitchCompat communityEditPermissionsMemberApprovalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsMemberApprovalSwitch == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_member_comments;
      LinearLayout communityEditPermissionsMemberComments = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsMemberComments == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_member_comments_switch;
      SwitchCompat communityEditPermissionsMemberCommentsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsMemberCommentsSwitch == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_member_posts;
      LinearLayout communityEditPermissionsMemberPosts = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsMemberPosts == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_member_posts_switch;
      SwitchCompat communityEditPermissionsMemberPostsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsMemberPostsSwitch == null) {
        break missingId;
      }

      // Popup buttons come before the popup container and header, but the order of lookups here
      // affects only which missing id is reported first, not the layout.
      id = R.id.community_edit_permissions_popup_button_cancel;
      Button communityEditPermissionsPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_popup_button_save;
      Button communityEditPermissionsPopupButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPopupButtonSave == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_popup_container;
      ConstraintLayout communityEditPermissionsPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPopupContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_popup_header;
      ConstraintLayout communityEditPermissionsPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPopupHeader == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_popup_shadow;
      AppCompatImageView communityEditPermissionsPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPopupShadow == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_popup_title;
      TextView communityEditPermissionsPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPopupTitle == null) {
        break missingId;
      }

      // Same row-then-switch pattern as above, with the row and switch ids differing in spelling
      // as they stand.
      id = R.id.community_edit_permissions_post_admin_only;
      LinearLayout communityEditPermissionsPostAdminOnly = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPostAdminOnly == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_post_admins_only_switch;
      SwitchCompat communityEditPermissionsPostAdminsOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPostAdminsOnlySwitch == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_post_sos;
      LinearLayout communityEditPermissionsPostSos = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPostSos == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_post_sos_switch;
      SwitchCompat communityEditPermissionsPostSosSwitch = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPostSosSwitch == null) {
        break missingId;
      }

      // The public group repeats the company pattern, container first and then its four child
      // views.
      id = R.id.community_edit_permissions_public;
      ConstraintLayout communityEditPermissionsPublic = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPublic == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_public_check;
      FontIconView communityEditPermissionsPublicCheck = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPublicCheck == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_public_image;
      FontIconView communityEditPermissionsPublicImage = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPublicImage == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_public_text;
      TextView communityEditPermissionsPublicText = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPublicText == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_public_title;
      TextView communityEditPermissionsPublicTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsPublicTitle == null) {
        break missingId;
      }

      // The two heading lookups sit between the public and watch groups only because of the order
      // of ids here, not because of their place in the layout.
      id = R.id.community_edit_permissions_section;
      TextView communityEditPermissionsSection = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsSection == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_type_section;
      TextView communityEditPermissionsTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsTypeSection == null) {
        break missingId;
      }

      // The watch group is the last of the three container groups, checked in the same five-step
      // order.
      id = R.id.community_edit_permissions_watch;
      ConstraintLayout communityEditPermissionsWatch = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsWatch == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_watch_check;
      FontIconView communityEditPermissionsWatchCheck = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsWatchCheck == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_watch_image;
      FontIconView communityEditPermissionsWatchImage = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsWatchImage == null) {
        break missingId;
      }

      id = R.id.community_edit_permissions_watch_text;
      TextView communityEditPermissionsWatchText = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsWatchText == null) {
        break missingId;
      }

      // Last lookup; passing this check means all 36 ids were found, and only then is a binding
      // created.
      id = R.id.community_edit_permissions_watch_title;
      TextView communityEditPermissionsWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPermissionsWatchTitle == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout, and arguments follow the constructor's
      // parameter order exactly.
      return new FragmentCommunityEditPermissionsBinding((ConstraintLayout) rootView,
          communityEditPermissionsBackImage, communityEditPermissionsCompany,
          communityEditPermissionsCompanyCheck, communityEditPermissionsCompanyImage,
          communityEditPermissionsCompanyText, communityEditPermissionsCompanyTitle,
          communityEditPermissionsIsPublic, communityEditPermissionsIsPublicSwitch,
          communityEditPermissionsMemberApproval, communityEditPermissionsMemberApprovalSwitch,
          communityEditPermissionsMemberComments, communityEditPermissionsMemberCommentsSwitch,
          communityEditPermissionsMemberPosts, communityEditPermissionsMemberPostsSwitch,
          communityEditPermissionsPopupButtonCancel, communityEditPermissionsPopupButtonSave,
          communityEditPermissionsPopupContainer, communityEditPermissionsPopupHeader,
          communityEditPermissionsPopupShadow, communityEditPermissionsPopupTitle,
          communityEditPermissionsPostAdminOnly, communityEditPermissionsPostAdminsOnlySwitch,
          communityEditPermissionsPostSos, communityEditPermissionsPostSosSwitch,
          communityEditPermissionsPublic, communityEditPermissionsPublicCheck,
          communityEditPermissionsPublicImage, communityEditPermissionsPublicText,
          communityEditPermissionsPublicTitle, communityEditPermissionsSection,
          communityEditPermissionsTypeSection, communityEditPermissionsWatch,
          communityEditPermissionsWatchCheck, communityEditPermissionsWatchImage,
          communityEditPermissionsWatchText, communityEditPermissionsWatchTitle);
    }
    // Turns the integer id left by the failed lookup into its resource name in package:type/entry
    // form; an id the resources do not know would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the name of the first missing view, so no caller ever receives a
    // binding whose fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

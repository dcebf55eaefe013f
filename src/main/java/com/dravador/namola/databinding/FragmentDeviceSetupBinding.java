/*
 * Holds typed references to each view with a required id in the fragment_device_setup layout, so
 * callers reach them as fields instead of repeating lookups. Either inflate overload builds the
 * view tree from that layout and passes its root to bind. bind looks up 85 descendants by id in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. Only when every lookup succeeds does bind call the constructor, which stores each
 * view in a final field. The binding has no other state and never changes after construction, and
 * getRoot hands back the root that was bound.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout;
import com.dravador.namola.R;
import com.dravador.namola.wrapper.maps.MapViewWrapper;

/**
 * Implements ViewBinding, whose one required member is getRoot. An instance is a fixed set of
 * references into the single view tree it was built from, so a new tree needs a new binding from
 * bind or inflate.
 */
public final class FragmentDeviceSetupBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind fills it by casting the passed view to ConstraintLayout only
   * after all child lookups succeed, so a root of another class fails with ClassCastException
   * rather than the missing-id error. The root is never one of the searched ids, because the child
   * lookups start below it.
   */
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.device_actions, the first id bind tries. If the view passed to bind is not a
   * ViewGroup, the library lookup finds no children, and this is the id the resulting error names.
   */
  @NonNull
  public final ConstraintLayout deviceActions;

  /**
   * Every field below follows the same rule: it holds the view registered under the snake_case
   * form of its name, here R.id.device_contacts_add_contact_button, typed as declared. bind
   * guarantees it is non-null, and the id in the layout and the field name must change together.
   */
  @NonNull
  public final TextView deviceContactsAddContactButton;

  /**
   * Bound like the other ConstraintLayout fields. bind checks only that a view with this id exists
   * and has this class, not what it contains, so the views inside it are reached through their own
   * fields.
   */
  @NonNull
  public final ConstraintLayout deviceContactsAddContactLayout;

  /**
   * A platform android.widget.Switch, whose state is read and set through isChecked and
   * setChecked. If the view under device_contacts_can_track_switch has another class, the
   * unchecked cast inside the generic lookup surfaces as a ClassCastException in bind, not as the
   * missing-id error.
   */
  @NonNull
  public final Switch deviceContactsCanTrackSwitch;

  /**
   * deviceContactsCanTrackText and deviceContactsCanTrackTitle are separate TextViews. Nothing
   * here links them to the switch above, so keeping their text in step with its state is up to the
   * code that holds this binding.
   */
  @NonNull
  public final TextView deviceContactsCanTrackText;

  @NonNull
  public final TextView deviceContactsCanTrackTitle;

  /**
   * Despite the Layout suffix, this is a RecyclerView found under device_contacts_inner_layout. It
   * draws no rows until a LayoutManager and an Adapter are attached, and this class attaches
   * neither.
   */
  @NonNull
  public final RecyclerView deviceContactsInnerLayout;

  @NonNull
  public final ConstraintLayout deviceContactsLayout;

  @NonNull
  public final ConstraintLayout deviceContactsSection;

  @NonNull
  public final TextView deviceContactsSectionTitle;

  @NonNull
  public final ConstraintLayout deviceContactsTrackLayout;

  @NonNull
  public final TextView deviceDescription;

  @NonNull
  public final ConstraintLayout deviceDetailLayout;

  /**
   * The device, me and user first-contact entries each have a TextView, a ConstraintLayout and an
   * AppCompatImageView ending in Selected. The binding holds all nine but tracks no selection, so
   * which Selected image shows is left to callers.
   */
  @NonNull
  public final TextView deviceFirstContactDevice;

  @NonNull
  public final ConstraintLayout deviceFirstContactDeviceLayout;

  @NonNull
  public final AppCompatImageView deviceFirstContactDeviceSelected;

  @NonNull
  public final ConstraintLayout deviceFirstContactLayout;

  @NonNull
  public final TextView deviceFirstContactMe;

  @NonNull
  public final ConstraintLayout deviceFirstContactMeLayout;

  @NonNull
  public final AppCompatImageView deviceFirstContactMeSelected;

  @NonNull
  public final ConstraintLayout deviceFirstContactSection;

  @NonNull
  public final TextView deviceFirstContactSectionTitle;

  @NonNull
  public final TextView deviceFirstContactUser;

  @NonNull
  public final ConstraintLayout deviceFirstContactUserLayout;

  @NonNull
  public final AppCompatImageView deviceFirstContactUserSelected;

  /**
   * Editable text field under device_info_name. The binding sets no text, input type or length
   * limit, so whatever the layout XML declares is what applies.
   */
  @NonNull
  public final AppCompatEditText deviceInfoName;

  /**
   * The location group binds text views, a clock image, a container and a map. None of them is
   * filled here, so every value they show is set by code that holds this binding.
   */
  @NonNull
  public final TextView deviceLocation;

  @NonNull
  public final AppCompatImageView deviceLocationClock;

  @NonNull
  public final ConstraintLayout deviceLocationContainer;

  @NonNull
  public final TextView deviceLocationDistance;

  /**
   * Typed as MapViewWrapper from the app's wrapper.maps package. bind only checks that a view with
   * id device_location_map exists and has that class, and this binding makes no other use of it.
   */
  @NonNull
  public final MapViewWrapper deviceLocationMap;

  @NonNull
  public final TextView deviceLocationModified;

  @NonNull
  public final TextView deviceLocationNavigate;

  @NonNull
  public final TextView deviceLocationSectionTitle;

  @NonNull
  public final TextView deviceMakeModel;

  @NonNull
  public final ConstraintLayout deviceNameSection;

  @NonNull
  public final TextView deviceNameSectionTitle;

  /**
   * Typed as RoundedImageView from the com.makeramen library, an ImageView subclass, so the
   * standard ImageView setters apply to it.
   */
  @NonNull
  public final RoundedImageView devicePicture;

  @NonNull
  public final TextView deviceRemove;

  @NonNull
  public final ConstraintLayout deviceSectionLocationDetail;

  @NonNull
  public final ConstraintLayout deviceSettingsBatterySaverLayout;

  /**
   * One of three Switch fields, with deviceContactsCanTrackSwitch and
   * deviceSettingsMuteModeSwitch. Each is the platform android.widget.Switch class, so listeners
   * and styling follow that class.
   */
  @NonNull
  public final Switch deviceSettingsBatterySaverSwitch;

  @NonNull
  public final TextView deviceSettingsBatterySaverText;

  @NonNull
  public final TextView deviceSettingsBatterySaverTitle;

  @NonNull
  public final ConstraintLayout deviceSettingsLayout;

  /**
   * deviceSettingsMuteFullLine and deviceSettingsMuteHalfLine are plain ImageViews, and both are
   * required. A layout that keeps only one of the two ids makes bind throw.
   */
  @NonNull
  public final ImageView deviceSettingsMuteFullLine;

  @NonNull
  public final ImageView deviceSettingsMuteHalfLine;

  @NonNull
  public final ConstraintLayout deviceSettingsMuteModeLayout;

  @NonNull
  public final Switch deviceSettingsMuteModeSwitch;

  @NonNull
  public final TextView deviceSettingsMuteModeText;

  @NonNull
  public final TextView deviceSettingsMuteModeTitle;

  @NonNull
  public final ConstraintLayout deviceSettingsSection;

  @NonNull
  public final TextView deviceSettingsSectionTitle;

  /**
   * A platform ScrollView, which accepts at most one direct child; adding a second throws
   * IllegalStateException.
   */
  @NonNull
  public final ScrollView deviceSetupDetail;

  @NonNull
  public final TextView deviceUserContactFooter;

  @NonNull
  public final TextView deviceUserInfoAddContactButton;

  @NonNull
  public final ConstraintLayout deviceUserInfoAddContactLayout;

  /**
   * Typed as AppCompatEditText, like the device name, first name, last name and note fields. As
   * with those, this binding only stores the reference and applies no validation.
   */
  @NonNull
  public final AppCompatEditText deviceUserInfoContactNumber;

  @NonNull
  public final ConstraintLayout deviceUserInfoContactNumberLayout;

  @NonNull
  public final TextView deviceUserInfoContactNumberTitle;

  @NonNull
  public final AppCompatEditText deviceUserInfoFirstName;

  @NonNull
  public final ConstraintLayout deviceUserInfoFirstNameLayout;

  @NonNull
  public final TextView deviceUserInfoFirstNameTitle;

  @NonNull
  public final AppCompatEditText deviceUserInfoLastName;

  @NonNull
  public final ConstraintLayout deviceUserInfoLastNameLayout;

  @NonNull
  public final TextView deviceUserInfoLastNameTitle;

  @NonNull
  public final ConstraintLayout deviceUserInfoLayout;

  @NonNull
  public final AppCompatEditText deviceUserNote;

  @NonNull
  public final ConstraintLayout deviceUserNoteLayout;

  @NonNull
  public final ConstraintLayout deviceUserNoteSection;

  @NonNull
  public final TextView deviceUserNoteSectionTitle;

  @NonNull
  public final ConstraintLayout deviceUserSection;

  @NonNull
  public final TextView deviceUserSectionTitle;

  /**
   * Typed as ToggleButtonLayout from the com.savvyapps togglebuttonlayout library and found under
   * device_user_selector. Its selection state is not read or set anywhere in this class.
   */
  @NonNull
  public final ToggleButtonLayout deviceUserSelector;

  @NonNull
  public final TextView deviceViewInstructions;

  @NonNull
  public final TextView deviceWelcome;

  /**
   * line2, line5, line6 and line7 are ImageViews looked up like the rest. Only these four numbers
   * are bound, and each of the four is required.
   */
  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line5;

  @NonNull
  public final ImageView line6;

  @NonNull
  public final ImageView line7;

  /**
   * The four ConstraintLayouts whose ids start with load_device_ are stored here without any
   * visibility setting. Whatever shows or hides them, or the sections beside them, lives in the
   * calling code.
   */
  @NonNull
  public final ConstraintLayout loadDeviceContactsLayout;

  @NonNull
  public final ConstraintLayout loadDeviceFirstContactLayout;

  @NonNull
  public final ConstraintLayout loadDeviceSettingsLayout;

  @NonNull
  public final ConstraintLayout loadDeviceUserLayout;

  /**
   * The last id bind tries. Because lookups run in field order, it is reported as missing only
   * when all 84 earlier views were found.
   */
  @NonNull
  public final ConstraintLayout sectionLocation;

  public FragmentDeviceSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deviceActions, @NonNull TextView deviceContactsAddContactButton,
      @NonNull ConstraintLayout deviceContactsAddContactLayout,
      @NonNull Switch deviceContactsCanTrackSwitch, @NonNull TextView deviceContactsCanTrackText,
      @NonNull TextView deviceContactsCanTrackTitle,
      @NonNull RecyclerView deviceContactsInnerLayout,
      @NonNull ConstraintLayout deviceContactsLayout,
      @NonNull ConstraintLayout deviceContactsSection,
      @NonNull TextView deviceContactsSectionTitle,
      @NonNull ConstraintLayout deviceContactsTrackLayout, @NonNull TextView deviceDescription,
      @NonNull ConstraintLayout deviceDetailLayout, @NonNull TextView deviceFirstContactDevice,
      @NonNull ConstraintLayout deviceFirstContactDeviceLayout,
      @NonNull AppCompatImageView deviceFirstContactDeviceSelected,
      @NonNull ConstraintLayout deviceFirstContactLayout, @NonNull TextView deviceFirstContactMe,
      @NonNull ConstraintLayout deviceFirstContactMeLayout,
      @NonNull AppCompatImageView deviceFirstContactMeSelected,
      @NonNull ConstraintLayout deviceFirstContactSection,
      @NonNull TextView deviceFirstContactSectionTitle,
      @NonNull TextView deviceFirstContactUser,
      @NonNull ConstraintLayout deviceFirstContactUserLayout,
      @NonNull AppCompatImageView deviceFirstContactUserSelected,
      @NonNull AppCompatEditText deviceInfoName, @NonNull TextView deviceLocation,
      @NonNull AppCompatImageView deviceLocationClock,
      @NonNull ConstraintLayout deviceLocationContainer,
      @NonNull TextView deviceLocationDistance, @NonNull MapViewWrapper deviceLocationMap,
      @NonNull TextView deviceLocationModified, @NonNull TextView deviceLocationNavigate,
      @NonNull TextView deviceLocationSectionTitle, @NonNull TextView deviceMakeModel,
      @NonNull ConstraintLayout deviceNameSection, @NonNull TextView deviceNameSectionTitle,
      @NonNull RoundedImageView devicePicture, @NonNull TextView deviceRemove,
      @NonNull ConstraintLayout deviceSectionLocationDetail,
      @NonNull ConstraintLayout deviceSettingsBatterySaverLayout,
      @NonNull Switch deviceSettingsBatterySaverSwitch,
      @NonNull TextView deviceSettingsBatterySaverText,
      @NonNull TextView deviceSettingsBatterySaverTitle,
      @NonNull ConstraintLayout deviceSettingsLayout,
      @NonNull ImageView deviceSettingsMuteFullLine,
      @NonNull ImageView deviceSettingsMuteHalfLine,
      @NonNull ConstraintLayout deviceSettingsMuteModeLayout,
      @NonNull Switch deviceSettingsMuteModeSwitch, @NonNull TextView deviceSettingsMuteModeText,
      @NonNull TextView deviceSettingsMuteModeTitle,
      @NonNull ConstraintLayout deviceSettingsSection,
      @NonNull TextView deviceSettingsSectionTitle, @NonNull ScrollView deviceSetupDetail,
      @NonNull TextView deviceUserContactFooter,
      @NonNull TextView deviceUserInfoAddContactButton,
      @NonNull ConstraintLayout deviceUserInfoAddContactLayout,
      @NonNull AppCompatEditText deviceUserInfoContactNumber,
      @NonNull ConstraintLayout deviceUserInfoContactNumberLayout,
      @NonNull TextView deviceUserInfoContactNumberTitle,
      @NonNull AppCompatEditText deviceUserInfoFirstName,
      @NonNull ConstraintLayout deviceUserInfoFirstNameLayout,
      @NonNull TextView deviceUserInfoFirstNameTitle,
      @NonNull AppCompatEditText deviceUserInfoLastName,
      @NonNull ConstraintLayout deviceUserInfoLastNameLayout,
      @NonNull TextView deviceUserInfoLastNameTitle,
      @NonNull ConstraintLayout deviceUserInfoLayout, @NonNull AppCompatEditText deviceUserNote,
      @NonNull ConstraintLayout deviceUserNoteLayout,
      @NonNull ConstraintLayout deviceUserNoteSection,
      @NonNull TextView deviceUserNoteSectionTitle, @NonNull ConstraintLayout deviceUserSection,
      @NonNull TextView deviceUserSectionTitle,
      @NonNull ToggleButtonLayout deviceUserSelector,
      @NonNull TextView deviceViewInstructions, @NonNull TextView deviceWelcome,
      @NonNull ImageView line2, @NonNull ImageView line5, @NonNull ImageView line6,
      @NonNull ImageView line7, @NonNull ConstraintLayout loadDeviceContactsLayout,
      @NonNull ConstraintLayout loadDeviceFirstContactLayout,
      @NonNull ConstraintLayout loadDeviceSettingsLayout,
      @NonNull ConstraintLayout loadDeviceUserLayout,
      @NonNull ConstraintLayout sectionLocation) {
    // The assignments follow the parameter order, which is also the order bind passes its
    // arguments. Many parameters share a type, so swapping two TextView arguments at the call site
    // still compiles but stores the wrong views in those fields.
    this.rootView = rootView;
    this.deviceActions = deviceActions;
    this.deviceContactsAddContactButton = deviceContactsAddContactButton;
    this.deviceContactsAddContactLayout = deviceContactsAddContactLayout;
    this.deviceContactsCanTrackSwitch = deviceContactsCanTrackSwitch;
    this.deviceContactsCanTrackText = deviceContactsCanTrackText;
    this.deviceContactsCanTrackTitle = deviceContactsCanTrackTitle;
    this.deviceContactsInnerLayout = deviceContactsInnerLayout;
    this.deviceContactsLayout = deviceContactsLayout;
    this.deviceContactsSection = deviceContactsSection;
    this.deviceContactsSectionTitle = deviceContactsSectionTitle;
    this.deviceContactsTrackLayout = deviceContactsTrackLayout;
    this.deviceDescription = deviceDescription;
    this.deviceDetailLayout = deviceDetailLayout;
    this.deviceFirstContactDevice = deviceFirstContactDevice;
    this.deviceFirstContactDeviceLayout = deviceFirstContactDeviceLayout;
    this.deviceFirstContactDeviceSelected = deviceFirstContactDeviceSelected;
    this.deviceFirstContactLayout = deviceFirstContactLayout;
    this.deviceFirstContactMe = deviceFirstContactMe;
    this.deviceFirstContactMeLayout = deviceFirstContactMeLayout;
    this.deviceFirstContactMeSelected = deviceFirstContactMeSelected;
    this.deviceFirstContactSection = deviceFirstContactSection;
    this.deviceFirstContactSectionTitle = deviceFirstContactSectionTitle;
    this.deviceFirstContactUser = deviceFirstContactUser;
    this.deviceFirstContactUserLayout = deviceFirstContactUserLayout;
    this.deviceFirstContactUserSelected = deviceFirstContactUserSelected;
    this.deviceInfoName = deviceInfoName;
    this.deviceLocation = deviceLocation;
    this.deviceLocationClock = deviceLocationClock;
    this.deviceLocationContainer = deviceLocationContainer;
    this.deviceLocationDistance = deviceLocationDistance;
    this.deviceLocationMap = deviceLocationMap;
    this.deviceLocationModified = deviceLocationModified;
    this.deviceLocationNavigate = deviceLocationNavigate;
    this.deviceLocationSectionTitle = deviceLocationSectionTitle;
    this.deviceMakeModel = deviceMakeModel;
    this.deviceNameSection = deviceNameSection;
    this.deviceNameSectionTitle = deviceNameSectionTitle;
    this.devicePicture = devicePicture;
    this.deviceRemove = deviceRemove;
    this.deviceSectionLocationDetail = deviceSectionLocationDetail;
    this.deviceSettingsBatterySaverLayout = deviceSettingsBatterySaverLayout;
    this.deviceSettingsBatterySaverSwitch = deviceSettingsBatterySaverSwitch;
    this.deviceSettingsBatterySaverText = deviceSettingsBatterySaverText;
    this.deviceSettingsBatterySaverTitle = deviceSettingsBatterySaverTitle;
    this.deviceSettingsLayout = deviceSettingsLayout;
    this.deviceSettingsMuteFullLine = deviceSettingsMuteFullLine;
    this.deviceSettingsMuteHalfLine = deviceSettingsMuteHalfLine;
    this.deviceSettingsMuteModeLayout = deviceSettingsMuteModeLayout;
    this.deviceSettingsMuteModeSwitch = deviceSettingsMuteModeSwitch;
    this.deviceSettingsMuteModeText = deviceSettingsMuteModeText;
    this.deviceSettingsMuteModeTitle = deviceSettingsMuteModeTitle;
    this.deviceSettingsSection = deviceSettingsSection;
    this.deviceSettingsSectionTitle = deviceSettingsSectionTitle;
    this.deviceSetupDetail = deviceSetupDetail;
    this.deviceUserContactFooter = deviceUserContactFooter;
    this.deviceUserInfoAddContactButton = deviceUserInfoAddContactButton;
    this.deviceUserInfoAddContactLayout = deviceUserInfoAddContactLayout;
    this.deviceUserInfoContactNumber = deviceUserInfoContactNumber;
    this.deviceUserInfoContactNumberLayout = deviceUserInfoContactNumberLayout;
    this.deviceUserInfoContactNumberTitle = deviceUserInfoContactNumberTitle;
    this.deviceUserInfoFirstName = deviceUserInfoFirstName;
    this.deviceUserInfoFirstNameLayout = deviceUserInfoFirstNameLayout;
    this.deviceUserInfoFirstNameTitle = deviceUserInfoFirstNameTitle;
    this.deviceUserInfoLastName = deviceUserInfoLastName;
    this.deviceUserInfoLastNameLayout = deviceUserInfoLastNameLayout;
    this.deviceUserInfoLastNameTitle = deviceUserInfoLastNameTitle;
    this.deviceUserInfoLayout = deviceUserInfoLayout;
    this.deviceUserNote = deviceUserNote;
    this.deviceUserNoteLayout = deviceUserNoteLayout;
    this.deviceUserNoteSection = deviceUserNoteSection;
    this.deviceUserNoteSectionTitle = deviceUserNoteSectionTitle;
    this.deviceUserSection = deviceUserSection;
    this.deviceUserSectionTitle = deviceUserSectionTitle;
    this.deviceUserSelector = deviceUserSelector;
    this.deviceViewInstructions = deviceViewInstructions;
    this.deviceWelcome = deviceWelcome;
    this.line2 = line2;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.loadDeviceContactsLayout = loadDeviceContactsLayout;
    this.loadDeviceFirstContactLayout = loadDeviceFirstContactLayout;
    this.loadDeviceSettingsLayout = loadDeviceSettingsLayout;
    this.loadDeviceUserLayout = loadDeviceUserLayout;
    this.sectionLocation = sectionLocation;
  }

  /**
   * Returns the ConstraintLayout that bind received, the same object on every call. For either
   * inflate overload, it is the top view inflated from fragment_device_setup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach. With a null parent,
   * LayoutInflater builds no LayoutParams for the root, so the root's layout_ width, height and
   * margin attributes in the XML take no effect until whoever adds the view supplies its own
   * params.
   */
  @NonNull
  public static FragmentDeviceSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_device_setup with attachToRoot fixed to false. parent, when given, is then
   * used only to create the root's LayoutParams, and attaching happens as a separate step
   * afterwards.
   */
  @NonNull
  public static FragmentDeviceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps root pointing at the inflated view. With true,
    // LayoutInflater.inflate would return the parent instead, and bind would then search the
    // parent's whole subtree.
    View root = inflater.inflate(R.layout.fragment_device_setup, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      // The view is added before bind runs, so it is already in the parent if bind then throws.
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups stay inside this layout even
    // when parent holds other views with the same ids.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere, and only
   * reads that tree without changing it. Each required view is looked up once, in a fixed order,
   * and the first failure aborts the whole bind.
   */
  @NonNull
  public static FragmentDeviceSetupBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it always holds the last id tried. After a break
    // out of the labeled block, it names exactly the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break, while
    // the success path returns from inside the block. Code after the block therefore runs only on
    // failure.
    missingId: {
      // Lookups go in the same order as the fields, so when several views are absent only the
      // first in this order is reported. For example, if device_contacts_section and
      // device_settings_layout are both absent, the error names device_contacts_section.
      id = R.id.device_actions;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. Otherwise it
      // calls findViewById on each direct child in turn and returns the first match, so the root
      // itself is never matched and a duplicated id resolves to the copy under the earliest child.
      ConstraintLayout deviceActions = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure checked here. A found view of the wrong class fails
      // earlier, with ClassCastException, when the generic result is assigned to the typed local.
      if (deviceActions == null) {
        break missingId;
      }

      id = R.id.device_contacts_add_contact_button;
      TextView deviceContactsAddContactButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactsAddContactButton == null) {
        break missingId;
      }

      id = R.id.device_contacts_add_contact_layout;
      ConstraintLayout deviceContactsAddContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactsAddContactLayout == null) {
        break missingId;
      }

      id = R.id.device_contacts_can_track_switch;
      Switch deviceContactsCanTrackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactsCanTrackSwitch == null) {
        break missingId;
      }

      id = R.id.device_contacts_can_track_text;
      TextView deviceContactsCanTrackText = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactsCanTrackText == null) {
        break missingId;
      }

      id = R.id.device_contacts_can_track_title;
      TextView deviceContactsCanTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactsCanTrackTitle == null) {
        break missingId;
      }

      id = R.id.device_contacts_inner_layout;
      // The same unchecked lookup serves every view type, so a view under
      // device_contacts_inner_layout that is not a RecyclerView is caught only by that cast on
      // assignment, never by the null check.
      RecyclerView deviceContactsInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactsInnerLayout == null) {
        break missingId;
      }

      id = R.id.device_contacts_layout;
      ConstraintLayout deviceContactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactsLayout == null) {
        break missingId;
      }

      id = R.id.device_contacts_section;
      ConstraintLayout deviceContactsSection = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactsSection == null) {
        break missingId;
      }

      id = R.id.device_contacts_section_title;
      TextView deviceContactsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactsSectionTitle == null) {
        break missingId;
      }

      id = R.id.device_contacts_track_layout;
      ConstraintLayout deviceContactsTrackLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceContactsTrackLayout == null) {
        break missingId;
      }

      id = R.id.device_description;
      TextView deviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (deviceDescription == null) {
        break missingId;
      }

      id = R.id.device_detail_layout;
      ConstraintLayout deviceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLayout == null) {
        break missingId;
      }

      id = R.id.device_first_contact_device;
      TextView deviceFirstContactDevice = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirstContactDevice == null) {
        break missingId;
      }

      id = R.id.device_first_contact_device_layout;
      ConstraintLayout deviceFirstContactDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirstContactDeviceLayout == null) {
        break missingId;
      }

      id = R.id.device_first_contact_device_selected;
      AppCompatImageView deviceFirstContactDeviceSelected = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirstContactDeviceSelected == null) {
        break missingId;
      }

      id = R.id.device_first_contact_layout;
      ConstraintLayout deviceFirstContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirstContactLayout == null) {
        break missingId;
      }

      id = R.id.device_first_contact_me;
      TextView deviceFirstContactMe = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirstContactMe == null) {
        break missingId;
      }

      id = R.id.device_first_contact_me_layout;
      ConstraintLayout deviceFirstContactMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirstContactMeLayout == null) {
        break missingId;
      }

      id = R.id.device_first_contact_me_selected;
      AppCompatImageView deviceFirstContactMeSelected = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirstContactMeSelected == null) {
        break missingId;
      }

      id = R.id.device_first_contact_section;
      ConstraintLayout deviceFirstContactSection = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirstContactSection == null) {
        break missingId;
      }

      id = R.id.device_first_contact_section_title;
      TextView deviceFirstContactSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirstContactSectionTitle == null) {
        break missingId;
      }

      id = R.id.device_first_contact_user;
      TextView deviceFirstContactUser = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirstContactUser == null) {
        break missingId;
      }

      id = R.id.device_first_contact_user_layout;
      ConstraintLayout deviceFirstContactUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirstContactUserLayout == null) {
        break missingId;
      }

      id = R.id.device_first_contact_user_selected;
      AppCompatImageView deviceFirstContactUserSelected = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirstContactUserSelected == null) {
        break missingId;
      }

      id = R.id.device_info_name;
      AppCompatEditText deviceInfoName = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoName == null) {
        break missingId;
      }

      id = R.id.device_location;
      TextView deviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocation == null) {
        break missingId;
      }

      id = R.id.device_location_clock;
      AppCompatImageView deviceLocationClock = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocationClock == null) {
        break missingId;
      }

      id = R.id.device_location_container;
      ConstraintLayout deviceLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocationContainer == null) {
        break missingId;
      }

      id = R.id.device_location_distance;
      TextView deviceLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocationDistance == null) {
        break missingId;
      }

      id = R.id.device_location_map;
      // The requested class here is MapViewWrapper. A view with this id but a plain map or layout
      // class still passes the null check and then fails on the cast to this type.
      MapViewWrapper deviceLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocationMap == null) {
        break missingId;
      }

      id = R.id.device_location_modified;
      TextView deviceLocationModified = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocationModified == null) {
        break missingId;
      }

      id = R.id.device_location_navigate;
      TextView deviceLocationNavigate = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocationNavigate == null) {
        break missingId;
      }

      id = R.id.device_location_section_title;
      TextView deviceLocationSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocationSectionTitle == null) {
        break missingId;
      }

      id = R.id.device_make_model;
      TextView deviceMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceMakeModel == null) {
        break missingId;
      }

      id = R.id.device_name_section;
      ConstraintLayout deviceNameSection = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameSection == null) {
        break missingId;
      }

      id = R.id.device_name_section_title;
      TextView deviceNameSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameSectionTitle == null) {
        break missingId;
      }

      id = R.id.device_picture;
      RoundedImageView devicePicture = ViewBindings.findChildViewById(rootView, id);
      if (devicePicture == null) {
        break missingId;
      }

      id = R.id.device_remove;
      TextView deviceRemove = ViewBindings.findChildViewById(rootView, id);
      if (deviceRemove == null) {
        break missingId;
      }

      id = R.id.device_section_location_detail;
      ConstraintLayout deviceSectionLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (deviceSectionLocationDetail == null) {
        break missingId;
      }

      id = R.id.device_settings_battery_saver_layout;
      ConstraintLayout deviceSettingsBatterySaverLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsBatterySaverLayout == null) {
        break missingId;
      }

      id = R.id.device_settings_battery_saver_switch;
      Switch deviceSettingsBatterySaverSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsBatterySaverSwitch == null) {
        break missingId;
      }

      id = R.id.device_settings_battery_saver_text;
      TextView deviceSettingsBatterySaverText = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsBatterySaverText == null) {
        break missingId;
      }

      id = R.id.device_settings_battery_saver_title;
      TextView deviceSettingsBatterySaverTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsBatterySaverTitle == null) {
        break missingId;
      }

      id = R.id.device_settings_layout;
      ConstraintLayout deviceSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsLayout == null) {
        break missingId;
      }

      id = R.id.device_settings_mute_full_line;
      ImageView deviceSettingsMuteFullLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsMuteFullLine == null) {
        break missingId;
      }

      id = R.id.device_settings_mute_half_line;
      ImageView deviceSettingsMuteHalfLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsMuteHalfLine == null) {
        break missingId;
      }

      id = R.id.device_settings_mute_mode_layout;
      ConstraintLayout deviceSettingsMuteModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsMuteModeLayout == null) {
        break missingId;
      }

      id = R.id.device_settings_mute_mode_switch;
      Switch deviceSettingsMuteModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsMuteModeSwitch == null) {
        break missingId;
      }

      id = R.id.device_settings_mute_mode_text;
      TextView deviceSettingsMuteModeText = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsMuteModeText == null) {
        break missingId;
      }

      id = R.id.device_settings_mute_mode_title;
      TextView deviceSettingsMuteModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsMuteModeTitle == null) {
        break missingId;
      }

      id = R.id.device_settings_section;
      ConstraintLayout deviceSettingsSection = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsSection == null) {
        break missingId;
      }

      id = R.id.device_settings_section_title;
      TextView deviceSettingsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsSectionTitle == null) {
        break missingId;
      }

      id = R.id.device_setup_detail;
      // The lookup matches any ScrollView subclass as well, since the typed assignment accepts
      // subclasses of the declared type.
      ScrollView deviceSetupDetail = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetupDetail == null) {
        break missingId;
      }

      id = R.id.device_user_contact_footer;
      TextView deviceUserContactFooter = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserContactFooter == null) {
        break missingId;
      }

      id = R.id.device_user_info_add_contact_button;
      TextView deviceUserInfoAddContactButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserInfoAddContactButton == null) {
        break missingId;
      }

      id = R.id.device_user_info_add_contact_layout;
      ConstraintLayout deviceUserInfoAddContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserInfoAddContactLayout == null) {
        break missingId;
      }

      id = R.id.device_user_info_contact_number;
      AppCompatEditText deviceUserInfoContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserInfoContactNumber == null) {
        break missingId;
      }

      id = R.id.device_user_info_contact_number_layout;
      ConstraintLayout deviceUserInfoContactNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserInfoContactNumberLayout == null) {
        break missingId;
      }

      id = R.id.device_user_info_contact_number_title;
      TextView deviceUserInfoContactNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserInfoContactNumberTitle == null) {
        break missingId;
      }

      id = R.id.device_user_info_first_name;
      AppCompatEditText deviceUserInfoFirstName = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserInfoFirstName == null) {
        break missingId;
      }

      id = R.id.device_user_info_first_name_layout;
      ConstraintLayout deviceUserInfoFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserInfoFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.device_user_info_first_name_title;
      TextView deviceUserInfoFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserInfoFirstNameTitle == null) {
        break missingId;
      }

      id = R.id.device_user_info_last_name;
      AppCompatEditText deviceUserInfoLastName = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserInfoLastName == null) {
        break missingId;
      }

      id = R.id.device_user_info_last_name_layout;
      ConstraintLayout deviceUserInfoLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserInfoLastNameLayout == null) {
        break missingId;
      }

      id = R.id.device_user_info_last_name_title;
      TextView deviceUserInfoLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserInfoLastNameTitle == null) {
        break missingId;
      }

      id = R.id.device_user_info_layout;
      ConstraintLayout deviceUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_user_note;
      AppCompatEditText deviceUserNote = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserNote == null) {
        break missingId;
      }

      id = R.id.device_user_note_layout;
      ConstraintLayout deviceUserNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserNoteLayout == null) {
        break missingId;
      }

      id = R.id.device_user_note_section;
      ConstraintLayout deviceUserNoteSection = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserNoteSection == null) {
        break missingId;
      }

      id = R.id.device_user_note_section_title;
      TextView deviceUserNoteSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserNoteSectionTitle == null) {
        break missingId;
      }

      id = R.id.device_user_section;
      ConstraintLayout deviceUserSection = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserSection == null) {
        break missingId;
      }

      id = R.id.device_user_section_title;
      TextView deviceUserSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserSectionTitle == null) {
        break missingId;
      }

      id = R.id.device_user_selector;
      // A view under device_user_selector must be a ToggleButtonLayout or one of its subclasses
      // for the typed assignment to succeed.
      ToggleButtonLayout deviceUserSelector = ViewBindings.findChildViewById(rootView, id);
      if (deviceUserSelector == null) {
        break missingId;
      }

      id = R.id.device_view_instructions;
      TextView deviceViewInstructions = ViewBindings.findChildViewById(rootView, id);
      if (deviceViewInstructions == null) {
        break missingId;
      }

      id = R.id.device_welcome;
      TextView deviceWelcome = ViewBindings.findChildViewById(rootView, id);
      if (deviceWelcome == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line5;
      ImageView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      ImageView line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      ImageView line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.load_device_contacts_layout;
      ConstraintLayout loadDeviceContactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadDeviceContactsLayout == null) {
        break missingId;
      }

      id = R.id.load_device_first_contact_layout;
      ConstraintLayout loadDeviceFirstContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadDeviceFirstContactLayout == null) {
        break missingId;
      }

      id = R.id.load_device_settings_layout;
      ConstraintLayout loadDeviceSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadDeviceSettingsLayout == null) {
        break missingId;
      }

      id = R.id.load_device_user_layout;
      ConstraintLayout loadDeviceUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadDeviceUserLayout == null) {
        break missingId;
      }

      id = R.id.section_location;
      // Final lookup; reaching the return below means all 85 locals are non-null.
      ConstraintLayout sectionLocation = ViewBindings.findChildViewById(rootView, id);
      if (sectionLocation == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of another class gets
      // past all 85 lookups and then fails here with ClassCastException. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentDeviceSetupBinding((ConstraintLayout) rootView, deviceActions,
          deviceContactsAddContactButton, deviceContactsAddContactLayout,
          deviceContactsCanTrackSwitch, deviceContactsCanTrackText, deviceContactsCanTrackTitle,
          deviceContactsInnerLayout, deviceContactsLayout, deviceContactsSection,
          deviceContactsSectionTitle, deviceContactsTrackLayout, deviceDescription,
          deviceDetailLayout, deviceFirstContactDevice, deviceFirstContactDeviceLayout,
          deviceFirstContactDeviceSelected, deviceFirstContactLayout, deviceFirstContactMe,
          deviceFirstContactMeLayout, deviceFirstContactMeSelected, deviceFirstContactSection,
          deviceFirstContactSectionTitle, deviceFirstContactUser, deviceFirstContactUserLayout,
          deviceFirstContactUserSelected, deviceInfoName, deviceLocation, deviceLocationClock,
          deviceLocationContainer, deviceLocationDistance, deviceLocationMap,
          deviceLocationModified, deviceLocationNavigate, deviceLocationSectionTitle,
          deviceMakeModel, deviceNameSection, deviceNameSectionTitle, devicePicture, deviceRemove,
          deviceSectionLocationDetail, deviceSettingsBatterySaverLayout,
          deviceSettingsBatterySaverSwitch, deviceSettingsBatterySaverText,
          deviceSettingsBatterySaverTitle, deviceSettingsLayout, deviceSettingsMuteFullLine,
          deviceSettingsMuteHalfLine, deviceSettingsMuteModeLayout, deviceSettingsMuteModeSwitch,
          deviceSettingsMuteModeText, deviceSettingsMuteModeTitle, deviceSettingsSection,
          deviceSettingsSectionTitle, deviceSetupDetail, deviceUserContactFooter,
          deviceUserInfoAddContactButton, deviceUserInfoAddContactLayout,
          deviceUserInfoContactNumber, deviceUserInfoContactNumberLayout,
          deviceUserInfoContactNumberTitle, deviceUserInfoFirstName,
          deviceUserInfoFirstNameLayout, deviceUserInfoFirstNameTitle, deviceUserInfoLastName,
          deviceUserInfoLastNameLayout, deviceUserInfoLastNameTitle, deviceUserInfoLayout,
          deviceUserNote, deviceUserNoteLayout, deviceUserNoteSection, deviceUserNoteSectionTitle,
          deviceUserSection, deviceUserSectionTitle, deviceUserSelector, deviceViewInstructions,
          deviceWelcome, line2, line5, line6, line7, loadDeviceContactsLayout,
          loadDeviceFirstContactLayout, loadDeviceSettingsLayout, loadDeviceUserLayout,
          sectionLocation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name; for example, an absent device_location_map gives a message ending
    // in :id/device_location_map, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as an unchecked NullPointerException carrying that name, so callers of
    // bind and inflate are not forced to catch it. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

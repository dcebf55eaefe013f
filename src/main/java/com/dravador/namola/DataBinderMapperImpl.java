/*
 * Maps this module's layout resource ids to the generated binding classes that wrap an inflated
 * view. A static block fills a SparseIntArray from each R.layout id to a dense local number from 1
 * to 46. getDataBinder switches on that number, checks the root view's tag against the single
 * string expected for that layout, and constructs the matching BindingImpl. Ids missing from the
 * table give null, and collectDependencies lists three further mappers. getLayoutId and
 * convertBrIdToString delegate to the name tables in LayoutIds and BrIdNames, and the lookup table
 * is built once at class initialisation and only read afterwards.
 */
package com.dravador.namola;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravador.namola.databinding.ActivityMainBindingImpl;
import com.dravador.namola.databinding.ActivityOnboardingBindingImpl;
import com.dravador.namola.databinding.BottomSheetPlacesBindingImpl;
import com.dravador.namola.databinding.DialogPanicLimitReachedBindingImpl;
import com.dravador.namola.databinding.FragmentFindBindingImpl;
import com.dravador.namola.databinding.FragmentTravelEventBindingImpl;
import com.dravador.namola.databinding.ItemChooseAccountBindingImpl;
import com.dravador.namola.databinding.ItemContactSelectAlertPlaceBindingImpl;
import com.dravador.namola.databinding.ItemEmergencyContactBindingImpl;
import com.dravador.namola.databinding.ItemLocationAutocompleteSuggestionBindingImpl;
import com.dravador.namola.databinding.ItemLocationSuggestionBindingImpl;
import com.dravador.namola.databinding.ItemNamolaPlusPlanBindingImpl;
import com.dravador.namola.databinding.ItemPlaceAlertSelectContactBindingImpl;
import com.dravador.namola.databinding.ItemPlaceBindingImpl;
import com.dravador.namola.databinding.ItemPlaceDefaultBindingImpl;
import com.dravador.namola.databinding.ItemSuggestedCommunityBindingImpl;
import com.dravador.namola.databinding.LayoutContactAnnotationSelectedBindingImpl;
import com.dravador.namola.databinding.LayoutContactAnnotationUnselectedBindingImpl;
import com.dravador.namola.databinding.LayoutContactListItemContactBindingImpl;
import com.dravador.namola.databinding.LayoutContactListItemContactViewBindingImpl;
import com.dravador.namola.databinding.LayoutPlaceNotifyContactsBindingImpl;
import com.dravador.namola.databinding.ScreenAccountsBindingImpl;
import com.dravador.namola.databinding.ScreenAddEmergencyContactBindingImpl;
import com.dravador.namola.databinding.ScreenAddPlaceBindingImpl;
import com.dravador.namola.databinding.ScreenContactAlertPlacesBindingImpl;
import com.dravador.namola.databinding.ScreenCoverageBindingImpl;
import com.dravador.namola.databinding.ScreenEditPlaceAlertsBindingImpl;
import com.dravador.namola.databinding.ScreenEditPlaceBindingImpl;
import com.dravador.namola.databinding.ScreenEmergencyContactSettingsBindingImpl;
import com.dravador.namola.databinding.ScreenEmergencyContactsBindingImpl;
import com.dravador.namola.databinding.ScreenLocationPermissionsBindingImpl;
import com.dravador.namola.databinding.ScreenLoginDstvBindingImpl;
import com.dravador.namola.databinding.ScreenLoginNormalBindingImpl;
import com.dravador.namola.databinding.ScreenOnboardingBindingImpl;
import com.dravador.namola.databinding.ScreenOnboardingConnectedBindingImpl;
import com.dravador.namola.databinding.ScreenOnboardingSafetyBindingImpl;
import com.dravador.namola.databinding.ScreenOnboardingVerifyOtpBindingImpl;
import com.dravador.namola.databinding.ScreenOnboaringWelcomeBindingImpl;
import com.dravador.namola.databinding.ScreenPaywallBindingImpl;
import com.dravador.namola.databinding.ScreenPaywallDstvOptinBindingImpl;
import com.dravador.namola.databinding.ScreenPaywallHomeBindingImpl;
import com.dravador.namola.databinding.ScreenPaywallPlansBindingImpl;
import com.dravador.namola.databinding.ScreenSignupDstvBindingImpl;
import com.dravador.namola.databinding.ScreenSignupNormalBindingImpl;
import com.dravador.namola.databinding.ScreenWelcomeBindingImpl;
import com.dravador.namola.databinding.SosBottomNavigationBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.RealmProxyUtils;
import unnamed.BrIdNames;

/**
 * Holds no instance state: every member it reads is static or created per call, so separate
 * instances of this mapper behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 46. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * module's layouts". Adding a layout needs a fresh number here, a put in the static block and a
   * case in the getDataBinder switch; missing any of the three leaves the layout unbound.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYONBOARDING = 2;

  private static final int LAYOUT_BOTTOMSHEETPLACES = 3;

  private static final int LAYOUT_DIALOGPANICLIMITREACHED = 4;

  private static final int LAYOUT_FRAGMENTFIND = 5;

  private static final int LAYOUT_FRAGMENTTRAVELEVENT = 6;

  private static final int LAYOUT_ITEMCHOOSEACCOUNT = 7;

  private static final int LAYOUT_ITEMCONTACTSELECTALERTPLACE = 8;

  private static final int LAYOUT_ITEMEMERGENCYCONTACT = 9;

  private static final int LAYOUT_ITEMLOCATIONAUTOCOMPLETESUGGESTION = 10;

  private static final int LAYOUT_ITEMLOCATIONSUGGESTION = 11;

  private static final int LAYOUT_ITEMNAMOLAPLUSPLAN = 12;

  private static final int LAYOUT_ITEMPLACE = 13;

  private static final int LAYOUT_ITEMPLACEALERTSELECTCONTACT = 14;

  private static final int LAYOUT_ITEMPLACEDEFAULT = 15;

  private static final int LAYOUT_ITEMSUGGESTEDCOMMUNITY = 16;

  private static final int LAYOUT_LAYOUTCONTACTANNOTATIONSELECTED = 17;

  private static final int LAYOUT_LAYOUTCONTACTANNOTATIONUNSELECTED = 18;

  private static final int LAYOUT_LAYOUTCONTACTLISTITEMCONTACT = 19;

  private static final int LAYOUT_LAYOUTCONTACTLISTITEMCONTACTVIEW = 20;

  private static final int LAYOUT_LAYOUTPLACENOTIFYCONTACTS = 21;

  private static final int LAYOUT_SCREENACCOUNTS = 22;

  private static final int LAYOUT_SCREENADDEMERGENCYCONTACT = 23;

  private static final int LAYOUT_SCREENADDPLACE = 24;

  private static final int LAYOUT_SCREENCONTACTALERTPLACES = 25;

  private static final int LAYOUT_SCREENCOVERAGE = 26;

  private static final int LAYOUT_SCREENEDITPLACE = 27;

  private static final int LAYOUT_SCREENEDITPLACEALERTS = 28;

  private static final int LAYOUT_SCREENEMERGENCYCONTACTSETTINGS = 29;

  private static final int LAYOUT_SCREENEMERGENCYCONTACTS = 30;

  private static final int LAYOUT_SCREENLOCATIONPERMISSIONS = 31;

  private static final int LAYOUT_SCREENLOGINDSTV = 32;

  private static final int LAYOUT_SCREENLOGINNORMAL = 33;

  private static final int LAYOUT_SCREENONBOARDING = 34;

  private static final int LAYOUT_SCREENONBOARDINGCONNECTED = 35;

  private static final int LAYOUT_SCREENONBOARDINGSAFETY = 36;

  private static final int LAYOUT_SCREENONBOARDINGVERIFYOTP = 37;

  private static final int LAYOUT_SCREENONBOARINGWELCOME = 38;

  private static final int LAYOUT_SCREENPAYWALL = 39;

  private static final int LAYOUT_SCREENPAYWALLDSTVOPTIN = 40;

  private static final int LAYOUT_SCREENPAYWALLHOME = 41;

  private static final int LAYOUT_SCREENPAYWALLPLANS = 42;

  private static final int LAYOUT_SCREENSIGNUPDSTV = 43;

  private static final int LAYOUT_SCREENSIGNUPNORMAL = 44;

  private static final int LAYOUT_SCREENWELCOME = 45;

  /**
   * Highest local number; it equals the capacity given to the lookup table below, so all 46
   * entries fit without the array growing.
   */
  private static final int LAYOUT_SOSBOTTOMNAVIGATION = 46;

  /**
   * Translates resource ids, which are arbitrary ints, into the small contiguous numbers that
   * getDataBinder switches on. Filled once in the static block below and not modified anywhere
   * else in this class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one layout resource with its local number. A layout whose put is missing
    // falls through to the null return even if a case exists for it. If two resources shared one
    // number, both would reach the same case and the tag check there would reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_places, LAYOUT_BOTTOMSHEETPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_panic_limit_reached, LAYOUT_DIALOGPANICLIMITREACHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_event, LAYOUT_FRAGMENTTRAVELEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_account, LAYOUT_ITEMCHOOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_select_alert_place, LAYOUT_ITEMCONTACTSELECTALERTPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_contact, LAYOUT_ITEMEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_autocomplete_suggestion, LAYOUT_ITEMLOCATIONAUTOCOMPLETESUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_suggestion, LAYOUT_ITEMLOCATIONSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_namola_plus_plan, LAYOUT_ITEMNAMOLAPLUSPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place, LAYOUT_ITEMPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_alert_select_contact, LAYOUT_ITEMPLACEALERTSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_default, LAYOUT_ITEMPLACEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggested_community, LAYOUT_ITEMSUGGESTEDCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_annotation_selected, LAYOUT_LAYOUTCONTACTANNOTATIONSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_annotation_unselected, LAYOUT_LAYOUTCONTACTANNOTATIONUNSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_list_item_contact, LAYOUT_LAYOUTCONTACTLISTITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_list_item_contact_view, LAYOUT_LAYOUTCONTACTLISTITEMCONTACTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_place_notify_contacts, LAYOUT_LAYOUTPLACENOTIFYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_accounts, LAYOUT_SCREENACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_add_emergency_contact, LAYOUT_SCREENADDEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_add_place, LAYOUT_SCREENADDPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_contact_alert_places, LAYOUT_SCREENCONTACTALERTPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_coverage, LAYOUT_SCREENCOVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_edit_place, LAYOUT_SCREENEDITPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_edit_place_alerts, LAYOUT_SCREENEDITPLACEALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_emergency_contact_settings, LAYOUT_SCREENEMERGENCYCONTACTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_emergency_contacts, LAYOUT_SCREENEMERGENCYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_location_permissions, LAYOUT_SCREENLOCATIONPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_login_dstv, LAYOUT_SCREENLOGINDSTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_login_normal, LAYOUT_SCREENLOGINNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_onboarding, LAYOUT_SCREENONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_onboarding_connected, LAYOUT_SCREENONBOARDINGCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_onboarding_safety, LAYOUT_SCREENONBOARDINGSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_onboarding_verify_otp, LAYOUT_SCREENONBOARDINGVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_onboaring_welcome, LAYOUT_SCREENONBOARINGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_paywall, LAYOUT_SCREENPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_paywall_dstv_optin, LAYOUT_SCREENPAYWALLDSTVOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_paywall_home, LAYOUT_SCREENPAYWALLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_paywall_plans, LAYOUT_SCREENPAYWALLPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_signup_dstv, LAYOUT_SCREENSIGNUPDSTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_signup_normal, LAYOUT_SCREENSIGNUPNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_welcome, LAYOUT_SCREENWELCOME);
    // Last entry; the table now holds 46 keys, matching the capacity it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sos_bottom_navigation, LAYOUT_SOSBOTTOMNAVIGATION);
  }

  /**
   * Builds a new list on every call, sized for exactly the three mappers added, so a caller can
   * keep or change the returned list without affecting later calls. Each mapper is a fresh
   * instance and none is cached in a field.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first mapper comes from the androidx data binding base adapters. The other two are the
    // generated mappers of the contactspicker and core.common packages; they are written with
    // fully qualified names because they share this class's simple name.
    result.add(new  androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new  com.dravador.namola.contactspicker.DataBinderMapperImpl());
    result.add(new  com.dravador.namola.core.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Two-stage lookup: the resource id is first translated to a local number, then the switch picks
   * the binding class. Worked example: R.layout.item_place gives 13 from the table, so case
   * LAYOUT_ITEMPLACE runs. If the view's tag is the string "layout/item_place_0", an
   * ItemPlaceBindingImpl is built from the component and view; any other non-null tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0, the default SparseIntArray.get returns for an absent
    // key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are handled. For 0 the whole block is skipped and the method returns
    // null without touching the view, so getTag is never called for layouts this mapper does not
    // own.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared in the matching case. It is an Object, so a tag that is
      // not a String can never equal the expected string.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch as a plain RuntimeException. Without this
      // check the equals below would return false, and the case would throw
      // IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table can return, 1 through 46, has a case, and each case either returns
      // or throws. No case falls through to the next, and the end of the switch is never reached
      // for a known layout.
      switch(localizedLayoutId) {
        // equals is called on the string literal, so any tag object, including one of another
        // type, is handled without a cast; only an exact match returns the binding.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The failure message comes from RealmProxyUtils.messageWithTag, given the fixed prefix
          // and the received tag. Every case below follows the same pattern with its own layout
          // name.
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for activity_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETPLACES: {
          if ("layout/bottom_sheet_places_0".equals(tag)) {
            return new BottomSheetPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for bottom_sheet_places is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPANICLIMITREACHED: {
          if ("layout/dialog_panic_limit_reached_0".equals(tag)) {
            return new DialogPanicLimitReachedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for dialog_panic_limit_reached is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for fragment_find is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTRAVELEVENT: {
          if ("layout/fragment_travel_event_0".equals(tag)) {
            return new FragmentTravelEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for fragment_travel_event is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHOOSEACCOUNT: {
          if ("layout/item_choose_account_0".equals(tag)) {
            return new ItemChooseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for item_choose_account is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCONTACTSELECTALERTPLACE: {
          if ("layout/item_contact_select_alert_place_0".equals(tag)) {
            return new ItemContactSelectAlertPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for item_contact_select_alert_place is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEMERGENCYCONTACT: {
          if ("layout/item_emergency_contact_0".equals(tag)) {
            return new ItemEmergencyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for item_emergency_contact is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLOCATIONAUTOCOMPLETESUGGESTION: {
          if ("layout/item_location_autocomplete_suggestion_0".equals(tag)) {
            return new ItemLocationAutocompleteSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for item_location_autocomplete_suggestion is invalid. Received: ", tag));
        }
        // item_location_suggestion (11) and item_location_autocomplete_suggestion (10) are
        // separate entries with separate cases. A view carrying the other layout's tag is rejected
        // here, because equals compares whole strings.
        case  LAYOUT_ITEMLOCATIONSUGGESTION: {
          if ("layout/item_location_suggestion_0".equals(tag)) {
            return new ItemLocationSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for item_location_suggestion is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNAMOLAPLUSPLAN: {
          if ("layout/item_namola_plus_plan_0".equals(tag)) {
            return new ItemNamolaPlusPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for item_namola_plus_plan is invalid. Received: ", tag));
        }
        // This is the case traced in the worked example above: number 13, tag
        // "layout/item_place_0", result ItemPlaceBindingImpl.
        case  LAYOUT_ITEMPLACE: {
          if ("layout/item_place_0".equals(tag)) {
            return new ItemPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for item_place is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPLACEALERTSELECTCONTACT: {
          if ("layout/item_place_alert_select_contact_0".equals(tag)) {
            return new ItemPlaceAlertSelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for item_place_alert_select_contact is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPLACEDEFAULT: {
          if ("layout/item_place_default_0".equals(tag)) {
            return new ItemPlaceDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for item_place_default is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUGGESTEDCOMMUNITY: {
          if ("layout/item_suggested_community_0".equals(tag)) {
            return new ItemSuggestedCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for item_suggested_community is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCONTACTANNOTATIONSELECTED: {
          if ("layout/layout_contact_annotation_selected_0".equals(tag)) {
            return new LayoutContactAnnotationSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for layout_contact_annotation_selected is invalid. Received: ", tag));
        }
        // The selected (17) and unselected (18) annotation layouts are distinct entries. A view
        // must carry the tag of the exact variant it was inflated from, or this case throws.
        case  LAYOUT_LAYOUTCONTACTANNOTATIONUNSELECTED: {
          if ("layout/layout_contact_annotation_unselected_0".equals(tag)) {
            return new LayoutContactAnnotationUnselectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for layout_contact_annotation_unselected is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCONTACTLISTITEMCONTACT: {
          if ("layout/layout_contact_list_item_contact_0".equals(tag)) {
            return new LayoutContactListItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for layout_contact_list_item_contact is invalid. Received: ", tag));
        }
        // layout_contact_list_item_contact_view (20) is a separate layout from
        // layout_contact_list_item_contact (19). That one name begins with the other has no
        // effect, since the comparison is exact.
        case  LAYOUT_LAYOUTCONTACTLISTITEMCONTACTVIEW: {
          if ("layout/layout_contact_list_item_contact_view_0".equals(tag)) {
            return new LayoutContactListItemContactViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for layout_contact_list_item_contact_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPLACENOTIFYCONTACTS: {
          if ("layout/layout_place_notify_contacts_0".equals(tag)) {
            return new LayoutPlaceNotifyContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for layout_place_notify_contacts is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENACCOUNTS: {
          if ("layout/screen_accounts_0".equals(tag)) {
            return new ScreenAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_accounts is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENADDEMERGENCYCONTACT: {
          if ("layout/screen_add_emergency_contact_0".equals(tag)) {
            return new ScreenAddEmergencyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_add_emergency_contact is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENADDPLACE: {
          if ("layout/screen_add_place_0".equals(tag)) {
            return new ScreenAddPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_add_place is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENCONTACTALERTPLACES: {
          if ("layout/screen_contact_alert_places_0".equals(tag)) {
            return new ScreenContactAlertPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_contact_alert_places is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENCOVERAGE: {
          if ("layout/screen_coverage_0".equals(tag)) {
            return new ScreenCoverageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_coverage is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENEDITPLACE: {
          if ("layout/screen_edit_place_0".equals(tag)) {
            return new ScreenEditPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_edit_place is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENEDITPLACEALERTS: {
          if ("layout/screen_edit_place_alerts_0".equals(tag)) {
            return new ScreenEditPlaceAlertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_edit_place_alerts is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENEMERGENCYCONTACTSETTINGS: {
          if ("layout/screen_emergency_contact_settings_0".equals(tag)) {
            return new ScreenEmergencyContactSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_emergency_contact_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENEMERGENCYCONTACTS: {
          if ("layout/screen_emergency_contacts_0".equals(tag)) {
            return new ScreenEmergencyContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_emergency_contacts is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENLOCATIONPERMISSIONS: {
          if ("layout/screen_location_permissions_0".equals(tag)) {
            return new ScreenLocationPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_location_permissions is invalid. Received: ", tag));
        }
        // The login and signup variants each have their own number, case and binding class. A view
        // inflated from one variant fails the tag check in another variant's case, because the
        // strings differ.
        case  LAYOUT_SCREENLOGINDSTV: {
          if ("layout/screen_login_dstv_0".equals(tag)) {
            return new ScreenLoginDstvBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_login_dstv is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENLOGINNORMAL: {
          if ("layout/screen_login_normal_0".equals(tag)) {
            return new ScreenLoginNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_login_normal is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENONBOARDING: {
          if ("layout/screen_onboarding_0".equals(tag)) {
            return new ScreenOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENONBOARDINGCONNECTED: {
          if ("layout/screen_onboarding_connected_0".equals(tag)) {
            return new ScreenOnboardingConnectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_onboarding_connected is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENONBOARDINGSAFETY: {
          if ("layout/screen_onboarding_safety_0".equals(tag)) {
            return new ScreenOnboardingSafetyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_onboarding_safety is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENONBOARDINGVERIFYOTP: {
          if ("layout/screen_onboarding_verify_otp_0".equals(tag)) {
            return new ScreenOnboardingVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_onboarding_verify_otp is invalid. Received: ", tag));
        }
        // The expected tag repeats the layout's name exactly as spelled in R.layout. Changing the
        // spelling in only one of the two places would make this case throw for every view.
        case  LAYOUT_SCREENONBOARINGWELCOME: {
          if ("layout/screen_onboaring_welcome_0".equals(tag)) {
            return new ScreenOnboaringWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_onboaring_welcome is invalid. Received: ", tag));
        }
        // screen_paywall and its three longer-named siblings have their own numbers, 39 to 42. The
        // exact string match keeps each tag in its own case.
        case  LAYOUT_SCREENPAYWALL: {
          if ("layout/screen_paywall_0".equals(tag)) {
            return new ScreenPaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_paywall is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENPAYWALLDSTVOPTIN: {
          if ("layout/screen_paywall_dstv_optin_0".equals(tag)) {
            return new ScreenPaywallDstvOptinBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_paywall_dstv_optin is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENPAYWALLHOME: {
          if ("layout/screen_paywall_home_0".equals(tag)) {
            return new ScreenPaywallHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_paywall_home is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENPAYWALLPLANS: {
          if ("layout/screen_paywall_plans_0".equals(tag)) {
            return new ScreenPaywallPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_paywall_plans is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENSIGNUPDSTV: {
          if ("layout/screen_signup_dstv_0".equals(tag)) {
            return new ScreenSignupDstvBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_signup_dstv is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENSIGNUPNORMAL: {
          if ("layout/screen_signup_normal_0".equals(tag)) {
            return new ScreenSignupNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_signup_normal is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENWELCOME: {
          if ("layout/screen_welcome_0".equals(tag)) {
            return new ScreenWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for screen_welcome is invalid. Received: ", tag));
        }
        // Last case; its number 46 is the highest value stored in the table.
        case  LAYOUT_SOSBOTTOMNAVIGATION: {
          if ("layout/sos_bottom_navigation_0".equals(tag)) {
            return new SosBottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(RealmProxyUtils.messageWithTag("The tag for sos_bottom_navigation is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is not in the table; a known id always returns or throws
    // inside the switch above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id through LayoutIds.layoutIdsByName.
   * Zero doubles as "not found": both a null tag and a tag absent from the map give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so the map is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    // The null test comes before unboxing, so a missing entry yields 0 rather than a
    // NullPointerException from converting a null Integer to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through BrIdNames.idToName. The result is returned as
   * is, with no fallback supplied here for an id the table lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.idToName.get(localId);
  }

  /**
   * Variant for a binding built over several root views. It returns null when the array is null or
   * empty. For an id in the table it checks only that the first view has a tag, then also returns
   * null, because no layout here has a case that builds a binding from multiple views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before any indexing, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for known and unknown ids alike, once any tag check has passed.
    return null;
  }

}

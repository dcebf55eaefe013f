/*
 * Static lookup table from layout key strings to Android layout resource ids, filled once when the
 * class is first initialized. Each key has the form layout/<resource name>_0 and is paired with
 * the R.layout id of the same name, so a caller holding a key string can recover the integer id.
 * For example, the key layout/screen_paywall_0 yields R.layout.screen_paywall. The class is
 * abstract and has only static members, so it works as a holder and is never instantiated
 * directly.
 */
package com.dravador.namola;

import java.util.HashMap;

import unnamed.RealmProxyUtils;

public abstract class LayoutIds {
    /**
     * Raw HashMap created with the argument 46, which equals the number of entries passed in below
     * (23 calls with two pairs each). Looking up an unknown key returns null, and unboxing that
     * null to int throws NullPointerException, so callers have to handle a missing layout.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap(46);

    static {
        // Each putTwo call gets its arguments in this order: first id, the map, first key, second
        // id, second key. Keeping each id beside the key built from its own name is what ties a
        // key to the right layout; swapping ids between pairs would silently map a name to the
        // wrong layout.
        RealmProxyUtils.putTwo(R.layout.activity_main, layoutIdsByName, "layout/activity_main_0", R.layout.activity_onboarding, "layout/activity_onboarding_0");
        RealmProxyUtils.putTwo(R.layout.bottom_sheet_places, layoutIdsByName, "layout/bottom_sheet_places_0", R.layout.dialog_panic_limit_reached, "layout/dialog_panic_limit_reached_0");
        RealmProxyUtils.putTwo(R.layout.fragment_find, layoutIdsByName, "layout/fragment_find_0", R.layout.fragment_travel_event, "layout/fragment_travel_event_0");
        RealmProxyUtils.putTwo(R.layout.item_choose_account, layoutIdsByName, "layout/item_choose_account_0", R.layout.item_contact_select_alert_place, "layout/item_contact_select_alert_place_0");
        RealmProxyUtils.putTwo(R.layout.item_emergency_contact, layoutIdsByName, "layout/item_emergency_contact_0", R.layout.item_location_autocomplete_suggestion, "layout/item_location_autocomplete_suggestion_0");
        RealmProxyUtils.putTwo(R.layout.item_location_suggestion, layoutIdsByName, "layout/item_location_suggestion_0", R.layout.item_namola_plus_plan, "layout/item_namola_plus_plan_0");
        RealmProxyUtils.putTwo(R.layout.item_place, layoutIdsByName, "layout/item_place_0", R.layout.item_place_alert_select_contact, "layout/item_place_alert_select_contact_0");
        RealmProxyUtils.putTwo(R.layout.item_place_default, layoutIdsByName, "layout/item_place_default_0", R.layout.item_suggested_community, "layout/item_suggested_community_0");
        RealmProxyUtils.putTwo(R.layout.layout_contact_annotation_selected, layoutIdsByName, "layout/layout_contact_annotation_selected_0", R.layout.layout_contact_annotation_unselected, "layout/layout_contact_annotation_unselected_0");
        RealmProxyUtils.putTwo(R.layout.layout_contact_list_item_contact, layoutIdsByName, "layout/layout_contact_list_item_contact_0", R.layout.layout_contact_list_item_contact_view, "layout/layout_contact_list_item_contact_view_0");
        RealmProxyUtils.putTwo(R.layout.layout_place_notify_contacts, layoutIdsByName, "layout/layout_place_notify_contacts_0", R.layout.screen_accounts, "layout/screen_accounts_0");
        RealmProxyUtils.putTwo(R.layout.screen_add_emergency_contact, layoutIdsByName, "layout/screen_add_emergency_contact_0", R.layout.screen_add_place, "layout/screen_add_place_0");
        RealmProxyUtils.putTwo(R.layout.screen_contact_alert_places, layoutIdsByName, "layout/screen_contact_alert_places_0", R.layout.screen_coverage, "layout/screen_coverage_0");
        RealmProxyUtils.putTwo(R.layout.screen_edit_place, layoutIdsByName, "layout/screen_edit_place_0", R.layout.screen_edit_place_alerts, "layout/screen_edit_place_alerts_0");
        RealmProxyUtils.putTwo(R.layout.screen_emergency_contact_settings, layoutIdsByName, "layout/screen_emergency_contact_settings_0", R.layout.screen_emergency_contacts, "layout/screen_emergency_contacts_0");
        RealmProxyUtils.putTwo(R.layout.screen_location_permissions, layoutIdsByName, "layout/screen_location_permissions_0", R.layout.screen_login_dstv, "layout/screen_login_dstv_0");
        RealmProxyUtils.putTwo(R.layout.screen_login_normal, layoutIdsByName, "layout/screen_login_normal_0", R.layout.screen_onboarding, "layout/screen_onboarding_0");
        RealmProxyUtils.putTwo(R.layout.screen_onboarding_connected, layoutIdsByName, "layout/screen_onboarding_connected_0", R.layout.screen_onboarding_safety, "layout/screen_onboarding_safety_0");
        RealmProxyUtils.putTwo(R.layout.screen_onboarding_verify_otp, layoutIdsByName, "layout/screen_onboarding_verify_otp_0", R.layout.screen_onboaring_welcome, "layout/screen_onboaring_welcome_0");
        RealmProxyUtils.putTwo(R.layout.screen_paywall, layoutIdsByName, "layout/screen_paywall_0", R.layout.screen_paywall_dstv_optin, "layout/screen_paywall_dstv_optin_0");
        RealmProxyUtils.putTwo(R.layout.screen_paywall_home, layoutIdsByName, "layout/screen_paywall_home_0", R.layout.screen_paywall_plans, "layout/screen_paywall_plans_0");
        RealmProxyUtils.putTwo(R.layout.screen_signup_dstv, layoutIdsByName, "layout/screen_signup_dstv_0", R.layout.screen_signup_normal, "layout/screen_signup_normal_0");
        // Last pair. A new layout needs its R.layout id and a matching layout/<name>_0 key added
        // here, and the capacity argument of 46 counts only the current entries.
        RealmProxyUtils.putTwo(R.layout.screen_welcome, layoutIdsByName, "layout/screen_welcome_0", R.layout.sos_bottom_navigation, "layout/sos_bottom_navigation_0");
    }
}

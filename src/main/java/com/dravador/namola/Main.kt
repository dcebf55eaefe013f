/*
 * Holds the app's process-wide session, onboarding, subscription, sync and screen state as mutable
 * fields of one singleton, and saves most of them to the private "namola.user" preferences file.
 * loadSettings reads the stored keys back into the fields and then rebuilds the in-memory Citizen
 * from the flat profile fields. writeSettings works the other way: it first copies the Citizen
 * into those profile fields, then writes all keys. Server data enters through initUser,
 * parseConfig, parseUpSell, setSyncHashes and parseCommunitySettings; only the two initUser
 * overloads save afterwards. setupRealm needs user to be set, because the database file name comes
 * from the user id.
 */
package com.dravador.namola

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.text.TextUtils
import android.text.format.Time
import android.util.SparseIntArray
import com.dravador.namola.core.model.otp.VerifyOtpData
import com.dravador.namola.data.model.Citizen
import com.dravador.namola.data.realm.RealmSubscription
import com.dravador.namola.wrapper.maps.LatLng
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.HashMap
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

object Main {

    @JvmField
    var notificationTypeSet = 0
    @JvmField
    var signInMethod = ""
    @JvmField
    var loadContactSettings = false
    /**
     * Kept as a string rather than a boolean; loadSettings gives it "true" when the key has never
     * been written.
     */
    @JvmField
    var isDstvUserNew = ""
    @JvmField
    var isDisconnected = false
    @JvmField
    var awaitingPayment = false
    @JvmField
    var communityId = 0
    @JvmField
    var notificationExtra: JSONObject? = null
    @JvmField
    var userCurrentPackage: String? = null

    /**
     * In-memory profile. loadCitizenFromSettings rebuilds it, initUser(VerifyOtpData) replaces it
     * and initUser(JSONObject) patches it; isLoggedIn and setupRealm both depend on its userId.
     */
    @JvmField
    var user: Citizen? = null
    /**
     * Assigned by setupRealm before it tries to open the database, so it holds the per-user
     * configuration even when that open failed.
     */
    @JvmField
    var realmConfig: RealmConfiguration? = null
    @JvmField
    var realmResults: RealmResults<RealmSubscription>? = null
    var now: Time = Time()
    @JvmField
    var safetyDevicesPurchaseUrl = ""
    /**
     * This and the purchase and checkout URLs are set by parseConfig or initUser(VerifyOtpData)
     * but are not among the keys writeSettings saves, so they are empty after a restart until one
     * of those runs again.
     */
    @JvmField
    var changePaymentMethodUrl = ""
    var directCheckoutUrl = ""

    var settingsSentryDsn = ""
    /**
     * Default endpoints; nothing here saves or reloads them.
     */
    @JvmField
    var settingsApiServerUrl = "https://api2.app.example/"
    @JvmField
    var settingsPushStreamServerUrl = "https://stream2.app.example/ws/"
    @JvmField
    var settingsBackendServerUrl = "https://api2.backend.example/"
    @JvmField
    var settingsGooglePlacesApiUrl = "https://maps.googleapis.com/maps/api/place/"
    /**
     * Flat copies of the Citizen profile, and the values that are actually saved:
     * writeCitizenToSettings refreshes them from user before each write, and
     * loadCitizenFromSettings builds user from them after each load.
     */
    var loginToken = ""
    var userId = ""
    var realUserId = 0
    var firstName = ""
    var lastName = ""
    var fullName = ""
    var msisdn = ""
    var email = ""
    var profileImageUrl = ""
    var receiveMailingList = true
    var userSubscribedSponsor = false
    /**
     * Values collected during registration; clearRegistrationVariables resets them together with
     * the onboarding flags.
     */
    @JvmField
    var settingsRegisterUserFirstName = ""
    @JvmField
    var settingsRegisterUserLastName = ""
    @JvmField
    var settingsRegisterUserMobileNumber = ""
    @JvmField
    var settingsRegisterUserEmail = ""
    @JvmField
    var settingsRegisterDstvAccountNumber = ""
    @JvmField
    var settingsRegisterIdentityNumber = ""
    @JvmField
    var settingsRegisterUserRegistrationId = ""
    @JvmField
    var settingsRegisterUserLoginId = ""
    @JvmField
    var settingsIsFirstTimeCoverage = true

    @JvmField
    var settingsSetupLocationPermissions = false
    @JvmField
    var settingsSetupEmergencyContact = false
    @JvmField
    var settingsOtpVerified = false
    @JvmField
    var settingsHasMultipleAccounts = false
    @JvmField
    var settingsOnboardingComplete = false
    @JvmField
    var settingsOnboardingPaywallComplete = false
    @JvmField
    var settingsRegisterUserReceiveMailingList = true
    @JvmField
    var settingsRegisterUserProfileImageUrl = ""
    @JvmField
    var settingsRegisterUserOtpVerified = false
    @JvmField
    var settingsRegisterUserHuaweiId = ""
    @JvmField
    var settingsRegisterUserHuaweiAccessToken = ""
    @JvmField
    var actionSheetVisible = false
    /**
     * Nullable because SharedPreferences.getString is nullable to Kotlin. resetSyncHashes sets
     * these to "" and setSyncHashes fills them from server JSON.
     */
    @JvmField
    var syncHashDefaults: String? = ""
    @JvmField
    var syncHashDevices: String? = ""
    @JvmField
    var syncHashContacts: String? = ""
    @JvmField
    var syncHashUserPlaces: String? = ""
    @JvmField
    var syncHashCommunities: String? = ""
    var syncHashProfileCompletion: String? = ""
    var syncHashConfig: String? = ""
    var syncHashSafelyHome: String? = ""
    @JvmField
    var syncHashIncidents: String? = ""
    /**
     * Set only by setSyncHashes. It is not among the keys writeSettings saves or the fields
     * resetSyncHashes clears.
     */
    var syncHashUpSell = ""
    var settingsUpSellBannerUrl: String? = null
    var settingsUpSellSubscriptionPlanId = 0
    var settingsUpSellMainText: String? = null
    var settingsUpSellPriceText: String? = null
    var settingsUpSellCountHeadingText: String? = null
    var settingsUpSellMin = 0
    var settingsUpSellMax = 0
    var settingsUpSellPrice = 0
    /**
     * Milliseconds, because parseUpSell multiplies the server's seconds by 1000 (1000 becomes
     * 1000000). It is saved under a key ending in "next.billing.offset".
     */
    var settingsUpSellNextBillingTimestamp: Long = 0
    /**
     * Maps a discount id to a percentage. It is saved as "id:percent;" pairs, so {3:10, 7:25}
     * becomes "3:10;7:25;", and loadSettings sets it to null when that string is empty.
     */
    var settingsUpSellDiscounts: SparseIntArray? = null
    var settingsTestDialogDismissed = false
    var settingsContactFilterSelection = 0
    var settingsProfileUserFeedUnViewedCount = 0
    /**
     * Holds one of the PAYMENT_METHOD_* codes; -1 is PAYMENT_METHOD_NONE and is also the default
     * when loading.
     */
    @JvmField
    var settingsPaymentMethod = -1
    @JvmField
    var settingsIsDstvMember = false
    @JvmField
    var settingsIsPlusSubscriber = false
    @JvmField
    var settingsAccountSuspended = false
    @JvmField
    var settingsSubscriptionStatus = 0
    @JvmField
    var settingsPanicLimitsCount = 0
    @JvmField
    var settingsPanicLimitsEnabled = false
    /**
     * Used as a set of place ids. writeSettings saves only the keys, so after a reload every
     * stored id maps to true whatever value it had in memory.
     */
    @JvmField
    var settingsPlacesDefaultIgnore: HashMap<Int, Boolean>? = HashMap()
    /**
     * Holds one of the BACKGROUND_TRACKING_* levels; high accuracy is also the default when
     * loading.
     */
    @JvmField
    var settingsBackgroundTracking = BACKGROUND_TRACKING_HIGH_ACCURACY
    @JvmField
    var settingsNotificationFilter = 0
    @JvmField
    var settingsTabFilter = 0
    @JvmField
    var settingsCommunityShareSos = true
    /**
     * The last news feed id and timestamp synced; resetSyncHashes sets both back to 0.
     */
    @JvmField
    var settingNewsFeedLastIdSynced = 0
    @JvmField
    var settingNewsFeedLastTimestampSynced: Long = 0

    var promoImageUrl: String? = null
    var promoUrl: String? = null

    /**
     * Working values for a community being created; resetAddCommunity clears them all, and none of
     * them is saved.
     */
    @JvmField
    var addCommunityType = 0
    @JvmField
    var addCommunityName: String? = null
    @JvmField
    var addCommunityProfileImagePath: String? = null
    @JvmField
    var addCommunityLocation: LatLng? = null
    @JvmField
    var addCommunityRadius = 0
    @JvmField
    var addCommunityLink: String? = null
    @JvmField
    var addCommunityId = 0
    @JvmField
    var addCommunityFileId = 0
    @JvmField
    var hasNewsFeedUpdates = false
    var hasCoverage = false
    var newsFeedPosition = 0
    @JvmField
    var serverTimeMillis: Long = 0
    @JvmField
    var currentGoogleLocation: Location? = null
    @JvmField
    var currentHuaweiLocation: Location? = null
    @JvmField
    var lowBatteryMode = false
    @JvmField
    var incidentActive = false
    @Deprecated(message = "Should be replaced by settingsSubscriptionStatus field")
    @JvmField
    var subscriptionStatus: String? = null
    @JvmField
    var joinCommunityCode: String? = null

    /**
     * Integer codes stored in settingsPaymentMethod, as received from the server's "paymentMethod"
     * field.
     */
    const val PAYMENT_METHOD_NONE = -1
    const val PAYMENT_METHOD_PAYFAST = 0
    const val PAYMENT_METHOD_IAP_APPLE = 1
    const val PAYMENT_METHOD_IAP_GOOGLE = 2
    const val PAYMENT_METHOD_IAP_HUAWEI = 3

    /**
     * Levels stored in settingsBackgroundTracking and saved as plain ints.
     */
    const val BACKGROUND_TRACKING_OFF = 0
    const val BACKGROUND_TRACKING_POWER_SAVER = 1
    const val BACKGROUND_TRACKING_BALANCED = 2
    const val BACKGROUND_TRACKING_HIGH_ACCURACY = 3

    /**
     * Change it through setConnectionAvailable so receivers are told; assigning it directly sends
     * no broadcast.
     */
    @JvmField
    var connectionAvailable = false

    @JvmField
    var changePackage = 0
    @JvmField
    var convertSub = 0

    @JvmField
    var finalTempPlanName: String? = null
    @JvmField
    var dstvNextBillingDate: Long = 0
    @JvmField
    var huaweiBitmap: Bitmap? = null

    @JvmField
    var newsFeedItemId = 0
    @JvmField
    var newsFeedItemHash: String? = null
    @JvmField
    var commentThreadId = 0

    @JvmField
    var contactId = 0
    /**
     * Returns the registration and onboarding fields to the same defaults loadSettings uses for
     * missing keys, then saves. The registration account and identity numbers keep their values.
     */
    @JvmStatic
    fun clearRegistrationVariables() {
        settingsRegisterUserMobileNumber = ""
        settingsRegisterUserEmail = ""

        settingsRegisterUserFirstName = ""
        settingsRegisterUserLastName = ""

        settingsRegisterUserRegistrationId = ""
        settingsRegisterUserLoginId = ""
        settingsOtpVerified = false
        settingsHasMultipleAccounts = false
        settingsOnboardingComplete = false
        settingsOnboardingPaywallComplete = false
        settingsSetupLocationPermissions = false
        settingsSetupEmergencyContact = false
        settingsRegisterUserReceiveMailingList = true
        settingsRegisterUserProfileImageUrl = ""
        settingsRegisterUserOtpVerified = false
        settingsRegisterUserHuaweiId = ""
        settingsRegisterUserHuaweiAccessToken = ""
        settingsIsFirstTimeCoverage = true
        // apply() returns before the disk write, and this call also saves the current user profile
        // through writeCitizenToSettings.
        writeSettings(false)
    }

    /**
     * Removes every key from the preferences file and then reloads. Every saved field falls back
     * to its load default, and user becomes a Citizen with an empty id and token, so isLoggedIn
     * then reports false. Fields that are never saved keep their in-memory values.
     */
    @JvmStatic
    fun clearSettings() {
        val context = NamolaApplication.context
        val sharedPreferences = context.getSharedPreferences("namola.user", Context.MODE_PRIVATE)
        val spEditor = sharedPreferences.edit()
        spEditor.clear()
        spEditor.apply()
        // apply() updates the in-memory preferences at once, so this reload already sees the
        // cleared file.
        loadSettings()
    }

    @JvmStatic
    fun getTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Integer division truncates, so 1999 ms gives 1.
     */
    @JvmStatic
    fun getTimestampSeconds(): Long = System.currentTimeMillis() / 1000

    @JvmStatic
    fun isLoggedIn(): Boolean {
            // This check has side effects. When the in-memory user lacks an id or token, it
            // reloads everything from preferences and replaces user. Any exception while loading
            // counts as logged out.
            if (user == null || user!!.userId.isBlank() || user!!.token.isBlank()) {
                try {
                    loadSettings()
                } catch (ignored: Exception) {
                    return false
                }
            }
            return !(user == null || user!!.userId.isBlank() || user!!.token.isBlank())
        }

    /**
     * Defaults here decide the state on first run, e.g. true for the mailing list and the
     * first-coverage flag, and -1 for the payment method. A discount or ignore entry that is not
     * an integer throws NumberFormatException out of this method; isLoggedIn treats that as logged
     * out.
     */
    @JvmStatic
    fun loadSettings() {
        val context = NamolaApplication.context
        val sp = context.getSharedPreferences("namola.user", Context.MODE_PRIVATE)
        // getString is nullable to Kotlin, so "?: """ keeps the non-null String fields non-null.
        loginToken = sp.getString("settings.profile.user.login.token", "") ?: ""
        userId = sp.getString("settings.profile.user.id", "") ?: ""
        realUserId = sp.getInt("settings.profile.user.real.id", 0)
        firstName = sp.getString("settings.profile.user.first.name", "") ?: ""
        lastName = sp.getString("settings.profile.user.last.name", "") ?: ""
        fullName = sp.getString("settings.profile.user.full.name", "") ?: ""
        msisdn = sp.getString("settings.profile.user.msisdn", "") ?: ""
        email = sp.getString("settings.profile.user.email", "") ?: ""
        profileImageUrl = sp.getString("settings.profile.user.image.url", "") ?: ""
        receiveMailingList = sp.getBoolean("settings.profile.user.receive.mailing.list", true)
        userSubscribedSponsor = sp.getBoolean("settings.profile.user.receive.sponsor", false)
        settingsProfileUserFeedUnViewedCount = sp.getInt("settings.profile.user.feed.unviewed.count", 0)
        settingsUpSellBannerUrl = sp.getString("settings.sync.upsell.banner.url", "")
        settingsUpSellSubscriptionPlanId = sp.getInt("settings.sync.upsell.subscription.plan.id", 0)
        settingsUpSellMainText = sp.getString("settings.sync.upsell.main.text", "")
        settingsUpSellPriceText = sp.getString("settings.sync.upsell.price.text", "")
        settingsUpSellCountHeadingText = sp.getString("settings.sync.upsell.count.heading.text", "")
        settingsUpSellMin = sp.getInt("settings.sync.upsell.min", 0)
        settingsUpSellMax = sp.getInt("settings.sync.upsell.max", 0)
        settingsUpSellPrice = sp.getInt("settings.sync.upsell.price", 0)
        settingsUpSellNextBillingTimestamp = sp.getLong("settings.sync.upsell.next.billing.offset", 0)
        // Parses the "id:percent;" form from writeSettings. "3:10;7:25;" splits into "3:10",
        // "7:25" and a trailing "", and dropLastWhile removes that empty tail.
        val discounts = sp.getString("settings.sync.upsell.last.incident.discounts", "")
        if (!TextUtils.isEmpty(discounts)) {
            val incidents = discounts!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // A string of only separators, such as ";", leaves no items, and the map becomes null
            // instead of empty.
            if (!incidents.isEmpty()) {
                settingsUpSellDiscounts = SparseIntArray()
                for (i in incidents.indices) {
                    val item = incidents[i].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // A pair missing a part is skipped: "5:" splits to "5" and "", the empty tail
                    // is dropped, and only one part remains.
                    if (item.size == 2) {
                        settingsUpSellDiscounts!!.append(item[0].toInt(), item[1].toInt())
                    }
                }
            } else {
                settingsUpSellDiscounts = null
            }
        } else {
            settingsUpSellDiscounts = null
        }
        signInMethod = sp.getString("sign_in_method", "") ?: ""
        // Unlike most string keys, this default is the text "true", not "".
        isDstvUserNew = sp.getString("is_dstv_user_new", "true") ?: ""
        isDisconnected = sp.getBoolean("is_disconnected", false)
        awaitingPayment = sp.getBoolean("null", false)

        settingsRegisterDstvAccountNumber = sp.getString("DSTV_ACCOUNT_NUMBER", "") ?: ""
        settingsRegisterIdentityNumber = sp.getString("ID_PASSPORT_NUMBER", "") ?: ""
        settingsRegisterUserFirstName = sp.getString("settings.register.user.first.name", "") ?: ""
        settingsRegisterUserLastName = sp.getString("settings.register.user.last.name", "") ?: ""
        settingsRegisterUserMobileNumber = sp.getString("settings.register.user.mobile.number", "") ?: ""
        settingsRegisterUserEmail = sp.getString("settings.register.user.email", "") ?: ""
        settingsRegisterUserRegistrationId = sp.getString("settings.register.registration.id", "") ?: ""
        settingsRegisterUserLoginId = sp.getString("settings.register.login.id", "") ?: ""
        settingsIsDstvMember = sp.getBoolean("settings.is.dstv.member", false)
        settingsIsFirstTimeCoverage = sp.getBoolean("settings.is.first.time.coverage", true)
        settingsOtpVerified = sp.getBoolean("settings.onboarding.otp.verified", false)
        settingsHasMultipleAccounts = sp.getBoolean("settings.onboarding.has.multiple.accounts", false)
        settingsOnboardingComplete = sp.getBoolean("settings.onboarding.complete", false)
        settingsOnboardingPaywallComplete = sp.getBoolean("settings.onboarding.paywall.complete", false)
        settingsSetupLocationPermissions = sp.getBoolean("settings.setup.location.permissions", false)
        settingsSetupEmergencyContact = sp.getBoolean("settings.setup.emergency.contact", false)

        settingsRegisterUserReceiveMailingList = sp.getBoolean("settings.register.receive.mailing.list", true)
        settingsRegisterUserProfileImageUrl = sp.getString("settings.register.profile.image.url", "") ?: ""
        settingsRegisterUserOtpVerified = sp.getBoolean("settings.register.profile.otp.verified", false)
        settingsRegisterUserHuaweiId = sp.getString("settings.register.huawei.id", "") ?: ""
        settingsRegisterUserHuaweiAccessToken = sp.getString("settings.register.huawei.access.token", "") ?: ""
        settingsTestDialogDismissed = sp.getBoolean("settings.test.dialog.dismissed", false)
        settingsContactFilterSelection = sp.getInt("settings.contact.filter.selection", 0)
        // "4;9;" becomes {4=true, 9=true}; the trailing separator is dropped as for the discounts.
        val ignoreString = sp.getString("settings.places.default.ignore", "")
        // Built fresh on each load, so ids that were only in memory and never saved are lost.
        settingsPlacesDefaultIgnore = HashMap()
        if (!TextUtils.isEmpty(ignoreString)) {
            val ignoreIds = ignoreString!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (!ignoreIds.isEmpty()) {
                for (i in ignoreIds.indices) {
                    settingsPlacesDefaultIgnore!![ignoreIds[i].toInt()] = true
                }
            }
        }
        settingsIsPlusSubscriber = sp.getBoolean("settings.is.plus.subscriber", false)
        settingsAccountSuspended = sp.getBoolean("settings.account.suspended", false)
        settingsSubscriptionStatus = sp.getInt("settings.subscription.status", 0)
        settingsPanicLimitsCount = sp.getInt("settings.panic.limits.count", 0)
        settingsPanicLimitsEnabled = sp.getBoolean("settings.panic.limits.enabled", false)
        settingsPaymentMethod = sp.getInt("settings.payment.method", -1)
        syncHashDefaults = sp.getString("settings.sync.hash.defaults", "")
        syncHashDevices = sp.getString("settings.sync.hash.devices", "")
        syncHashContacts = sp.getString("settings.sync.hash.contacts", "")
        syncHashConfig = sp.getString("settings.sync.hash.config", "")
        syncHashProfileCompletion = sp.getString("settings.sync.hash.profile.completion", "")
        syncHashIncidents = sp.getString("settings.sync.hash.incidents", "")
        syncHashSafelyHome = sp.getString("settings.sync.hash.safely.home", "")
        syncHashUserPlaces = sp.getString("settings.sync.hash.user.places", "")
        syncHashCommunities = sp.getString("settings.sync.hash.communities", "")
        settingsBackgroundTracking = sp.getInt("settings.background.tracking", BACKGROUND_TRACKING_HIGH_ACCURACY)
        settingsCommunityShareSos = sp.getBoolean("settings.community.share.sos", true)
        settingNewsFeedLastIdSynced = sp.getInt("settings.newsfeed.last.id.synced", 0)
        settingNewsFeedLastTimestampSynced = sp.getLong("settings.newsfeed.last.timestamp.synced", 0)
        settingsNotificationFilter = sp.getInt("settings.notification.filter", 0)
        settingsTabFilter = sp.getInt("settings.tab.filter", 0)
        // Runs last so the rebuilt user reflects the values read just above.
        loadCitizenFromSettings()
    }

    /**
     * getBoolean throws JSONException when the key is missing or not a boolean. The new value is
     * not saved here.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun parseCommunitySettings(settings: JSONObject) {
        settingsCommunityShareSos = settings.getBoolean("shareIncidentsToCommunities")
    }

    /**
     * Needs a "devices" object with all three strings. A missing key throws after the earlier URLs
     * have already been replaced, e.g. a missing "directCheckoutUrl" leaves the other two updated.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun parseConfig(config: JSONObject) {
        val devices = config.getJSONObject("devices")
        safetyDevicesPurchaseUrl = devices.getString("purchaseUrl")
        changePaymentMethodUrl = devices.getString("paymentMethodUrl")
        directCheckoutUrl = devices.getString("directCheckoutUrl")
    }

    /**
     * Fills the up-sell fields in memory only; writeSettings must run for them to reach
     * preferences. Any missing required key throws JSONException partway through.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun parseUpSell(upSell: JSONObject) {
        settingsUpSellBannerUrl = upSell.getString("bannerUrl")
        settingsUpSellSubscriptionPlanId = upSell.getInt("subscriptionPlanId")
        // "\\n" is the two characters backslash and n, so a literal escaped newline in the server
        // text becomes the platform line separator.
        settingsUpSellMainText = upSell.getString("mainText").replace("\\n", System.getProperty("line.separator"))
        settingsUpSellPriceText = upSell.getString("priceText").replace("\\n", System.getProperty("line.separator"))
        settingsUpSellCountHeadingText = upSell.getString("countHeadingText").replace("\\n", System.getProperty("line.separator"))
        settingsUpSellMin = upSell.getInt("min")
        settingsUpSellMax = upSell.getInt("max")
        settingsUpSellPrice = upSell.getInt("price")
        settingsUpSellNextBillingTimestamp = upSell.getLong("nextBillingTimestamp") * 1000
        // When "discounts" is absent or null the result is an empty map, not null. This differs
        // from loadSettings, which uses null for an empty stored string.
        settingsUpSellDiscounts = SparseIntArray()
        if (upSell.has("discounts") && !upSell.isNull("discounts")) {
            val upSellDiscounts = upSell.getJSONObject("discounts")
            val discountIt = upSellDiscounts.keys()
            while (discountIt.hasNext()) {
                val discountId = discountIt.next()
                val percentage = upSellDiscounts.getInt(discountId)
                // Keys of the discounts object must be numeric strings; otherwise toInt throws
                // NumberFormatException.
                settingsUpSellDiscounts!!.append(discountId.toInt(), percentage)
            }
        }
    }

    /**
     * Broadcasts only on a real change, so setting the same value twice sends one intent.
     * Receivers listen for the package name plus ".action.connection.availability.changed" and
     * read the new state from the boolean extra "data".
     */
    @JvmStatic
    fun setConnectionAvailable(available: Boolean) {
        if (connectionAvailable != available) {
            connectionAvailable = available
            run {
                val callbackIntent = Intent()
                // Lets the broadcast reach receivers in packages that are in the stopped state.
                callbackIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                callbackIntent.action = NamolaApplication.context.packageName + ".action.connection.availability.changed"
                callbackIntent.putExtra("data", available)
                NamolaApplication.context.sendBroadcast(callbackIntent)
            }
        }
    }

    /**
     * All eight keys are required; a missing one throws JSONException after the earlier hashes are
     * already assigned. Nothing is saved here.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun setSyncHashes(hashes: JSONObject) {
        syncHashDefaults = hashes.getString("defaults")
        syncHashDevices = hashes.getString("devices")
        syncHashContacts = hashes.getString("contactConfigs")
        syncHashUserPlaces = hashes.getString("places")
        syncHashCommunities = hashes.getString("communities")
        syncHashProfileCompletion = hashes.getString("profileCompletion")
        syncHashConfig = hashes.getString("config")
        syncHashUpSell = hashes.getString("upSell")
    }

    /**
     * Returns true when a default database can be opened. If none is configured yet, it builds a
     * per-user configuration and tries to open it. If opening throws, it wipes preferences and
     * returns false. The wipe replaces user with an empty Citizen and saves that at once, so the
     * user ends up logged out.
     */
    @JvmStatic
    fun setupRealm(): Boolean {
        // The file name comes from the user id, so nothing can be set up before a user exists.
        if (user == null) return false
        var realm: Realm? = null
        try {
            // Throws when the library is not initialized or has no default configuration. A
            // successful open means setup was already done, and the instance is closed again
            // because it was only needed as a check.
            realm = Realm.getDefaultInstance()
        } catch (ignored: Exception) {
        }
        if (realm != null) {
            realm.close()
            return true
        }
        Realm.init(NamolaApplication.context)
        // The realm file name is the hex SHA-1 of the user id
        var identityHash: String
        // The name is the lowercase hex SHA-1 of the UTF-8 user id, 40 characters long; if the
        // digest cannot be computed, the fixed name "namola" is used instead.
        identityHash = try {
            val md = MessageDigest.getInstance("SHA-1")
            val hash = md.digest(user!!.userId.toByteArray(StandardCharsets.UTF_8))
            val hexString = StringBuilder()
            for (aHash in hash) {
                // Adding 0x100 forces three hex digits, and dropping the first keeps two
                // zero-padded ones: byte 10 gives 0x10a, "10a", "0a"; byte -6 gives 250 + 256 =
                // 0x1fa, "fa".
                val hex = Integer.toHexString((0xff and aHash.toInt()) + 0x100)
                hexString.append(hex.substring(1))
            }
            hexString.toString()
        } catch (e: Exception) {

            "namola"
        }
        // deleteRealmIfMigrationNeeded means a schema change discards the local data instead of
        // migrating it, and compactOnLaunch shrinks the file when it is opened.
        val configuration = RealmConfiguration.Builder()
                .name("${identityHash}_v2.realm")
                .schemaVersion(2)
                .deleteRealmIfMigrationNeeded()
                .compactOnLaunch()
                .build()
        realmConfig = configuration

        try {
            Realm.setDefaultConfiguration(configuration)
            realm = Realm.getDefaultInstance()
        } catch (e: Exception) {
            try {
                // clearSettings reloads and so replaces user with an empty Citizen;
                // writeSettings(true) then saves those empty profile fields with a blocking
                // commit.
                clearSettings()
                writeSettings(true)
            } catch (ignored: Throwable) {
            }
        }

        // Still null only when the open above threw, after the preferences were wiped.
        if (realm == null) {
            return false
        }
        realm!!.close()
        return true
    }

    /**
     * Only updates the flat profile fields in memory; the preferences file is written by
     * writeSettings. With no user, the fields return to their load defaults and the unviewed feed
     * count is reset too.
     */
    @JvmStatic
    fun writeCitizenToSettings() {
        val tempUser = user
        if (tempUser != null) {
            loginToken = tempUser.token
            userId = tempUser.userId
            realUserId = tempUser.id
            firstName = tempUser.firstName
            lastName = tempUser.lastName
            fullName = tempUser.fullName
            msisdn = tempUser.msisdn
            email = tempUser.email
            profileImageUrl = tempUser.profileImageUrl
            receiveMailingList = tempUser.subscribedMailingList
            userSubscribedSponsor = tempUser.subscribedSponsor
        } else {
            realUserId = 0
            loginToken = ""
            userId = ""
            firstName = ""
            lastName = ""
            fullName = ""
            msisdn = ""
            email = ""
            profileImageUrl = ""
            receiveMailingList = true
            userSubscribedSponsor = false
            settingsProfileUserFeedUnViewedCount = 0
        }
    }

    /**
     * sync true uses commit(), which blocks until the disk write finishes; false uses apply(),
     * which queues it. Only the fields put below are saved: the server URLs and syncHashUpSell are
     * not. An empty string is written under the password key on every call.
     */
    @JvmStatic
    fun writeSettings(sync: Boolean) {
        // Copies user into the flat profile fields first, so the keys below store the current
        // user.
        writeCitizenToSettings()
        val context = NamolaApplication.context
        val sharedPreferences = context.getSharedPreferences("namola.user", Context.MODE_PRIVATE)
        val spEditor = sharedPreferences.edit()
        spEditor.putString("settings.profile.user.login.token", loginToken)
        spEditor.putString("settings.profile.user.id", userId)
        spEditor.putInt("settings.profile.user.real.id", realUserId)
        spEditor.putString("settings.profile.user.first.name", firstName)
        spEditor.putString("settings.profile.user.last.name", lastName)
        spEditor.putString("settings.profile.user.full.name", fullName)
        spEditor.putString("settings.profile.user.msisdn", msisdn)
        spEditor.putString("settings.profile.user.email", email)
        spEditor.putString("settings.profile.user.image.url", profileImageUrl)
        spEditor.putBoolean("settings.profile.user.receive.mailing.list", receiveMailingList)
        spEditor.putBoolean("settings.profile.user.receive.sponsor", userSubscribedSponsor)
        spEditor.putInt("settings.profile.user.feed.unviewed.count", settingsProfileUserFeedUnViewedCount)
        spEditor.putString("settings.register.user.first.name", settingsRegisterUserFirstName)
        spEditor.putString("settings.register.user.last.name", settingsRegisterUserLastName)
        spEditor.putString("settings.register.user.mobile.number", settingsRegisterUserMobileNumber)
        spEditor.putString("settings.register.user.email", settingsRegisterUserEmail)
        spEditor.putString("settings.register.registration.id", settingsRegisterUserRegistrationId)
        spEditor.putString("settings.register.login.id", settingsRegisterUserLoginId)
        spEditor.putBoolean("settings.is.dstv.member", settingsIsDstvMember)
        spEditor.putBoolean("settings.is.first.time.coverage", settingsIsFirstTimeCoverage)
        spEditor.putBoolean("settings.onboarding.complete", settingsOnboardingComplete)
        spEditor.putBoolean("settings.onboarding.paywall.complete", settingsOnboardingPaywallComplete)
        spEditor.putBoolean("settings.setup.location.permissions", settingsSetupLocationPermissions)
        spEditor.putBoolean("settings.setup.emergency.contact", settingsSetupEmergencyContact)
        spEditor.putBoolean("settings.onboarding.otp.verified", settingsOtpVerified)
        spEditor.putBoolean("settings.onboarding.has.multiple.accounts", settingsHasMultipleAccounts)
        spEditor.putBoolean("settings.register.receive.mailing.list", settingsRegisterUserReceiveMailingList)
        spEditor.putString("settings.register.profile.image.url", settingsRegisterUserProfileImageUrl)
        spEditor.putBoolean("settings.register.profile.otp.verified", settingsRegisterUserOtpVerified)
        spEditor.putString("settings.register.huawei.id", settingsRegisterUserHuaweiId)
        spEditor.putString("settings.register.huawei.access.token", settingsRegisterUserHuaweiAccessToken)
        spEditor.putBoolean("settings.test.dialog.dismissed", settingsTestDialogDismissed)
        spEditor.putString("sign_in_method", signInMethod)
        spEditor.putString("is_dstv_user_new", isDstvUserNew)
        spEditor.putBoolean("is_disconnected", isDisconnected)
        spEditor.putBoolean("null", awaitingPayment)
        spEditor.putString("DSTV_ACCOUNT_NUMBER", settingsRegisterDstvAccountNumber)
        spEditor.putString("ID_PASSPORT_NUMBER", settingsRegisterIdentityNumber)
        spEditor.putString("settings.profile.user.password", "")
        spEditor.putInt("settings.contact.filter.selection", settingsContactFilterSelection)
        // Ids are joined in HashMap iteration order, e.g. "9;4;"; loadSettings does not depend on
        // that order.
        var ignoreString = ""
        val defaultIgnore = settingsPlacesDefaultIgnore
        if (defaultIgnore != null) {
            for (id in defaultIgnore.keys) {
                ignoreString += id.toString() + ";"
            }
        }
        spEditor.putString("settings.sync.upsell.banner.url", settingsUpSellBannerUrl)
        spEditor.putInt("settings.sync.upsell.subscription.plan.id", settingsUpSellSubscriptionPlanId)
        spEditor.putString("settings.sync.upsell.main.text", settingsUpSellMainText)
        spEditor.putString("settings.sync.upsell.price.text", settingsUpSellPriceText)
        spEditor.putString("settings.sync.upsell.count.heading.text", settingsUpSellCountHeadingText)
        spEditor.putInt("settings.sync.upsell.min", settingsUpSellMin)
        spEditor.putInt("settings.sync.upsell.max", settingsUpSellMax)
        spEditor.putInt("settings.sync.upsell.price", settingsUpSellPrice)
        spEditor.putLong("settings.sync.upsell.next.billing.offset", settingsUpSellNextBillingTimestamp)
        var discounts = ""
        if (settingsUpSellDiscounts != null) {
            var i = 0
            val arraySize = settingsUpSellDiscounts!!.size()
            // Serializes in key order, e.g. {3:10, 7:25} becomes "3:10;7:25;", the format
            // loadSettings parses back; a null map is saved as "".
            while (arraySize > i) {
                val id = settingsUpSellDiscounts!!.keyAt(i)
                val percentage = settingsUpSellDiscounts!![id]
                discounts += "$id:$percentage;"
                ++i
            }
        }
        spEditor.putString("settings.sync.upsell.last.incident.discounts", discounts)
        spEditor.putString("settings.places.default.ignore", ignoreString)
        spEditor.putBoolean("settings.is.plus.subscriber", settingsIsPlusSubscriber)
        spEditor.putBoolean("settings.account.suspended", settingsAccountSuspended)
        spEditor.putInt("settings.subscription.status", settingsSubscriptionStatus)
        spEditor.putInt("settings.panic.limits.count", settingsPanicLimitsCount)
        spEditor.putBoolean("settings.panic.limits.enabled", settingsPanicLimitsEnabled)
        spEditor.putInt("settings.payment.method", settingsPaymentMethod)
        spEditor.putString("settings.sync.hash.defaults", syncHashDefaults)
        spEditor.putString("settings.sync.hash.devices", syncHashDevices)
        spEditor.putString("settings.sync.hash.contacts", syncHashContacts)
        spEditor.putString("settings.sync.hash.config", syncHashConfig)
        spEditor.putString("settings.sync.hash.profile.completion", syncHashProfileCompletion)
        spEditor.putString("settings.sync.hash.incidents", syncHashIncidents)
        spEditor.putString("settings.sync.hash.safely.home", syncHashSafelyHome)
        spEditor.putString("settings.sync.hash.user.places", syncHashUserPlaces)
        spEditor.putString("settings.sync.hash.communities", syncHashCommunities)
        spEditor.putInt("settings.background.tracking", settingsBackgroundTracking)
        spEditor.putBoolean("settings.community.share.sos", settingsCommunityShareSos)
        spEditor.putInt("settings.newsfeed.last.id.synced", settingNewsFeedLastIdSynced)
        spEditor.putLong("settings.newsfeed.last.timestamp.synced", settingNewsFeedLastTimestampSynced)
        spEditor.putInt("settings.notification.filter", settingsNotificationFilter)
        spEditor.putInt("settings.tab.filter", settingsTabFilter)

        if (!sync) spEditor.apply() else spEditor.commit()
    }

    /**
     * TextUtils.isEmpty treats null as empty, so both the image URL and the link must be non-null
     * and non-empty.
     */
    fun hasPromo(): Boolean {
        return !TextUtils.isEmpty(promoImageUrl) && !TextUtils.isEmpty(promoUrl)
    }

    /**
     * Requires a "user" object. JSONObject.isNull is also true for a missing key, so each field
     * changes only when its key is present and non-null. Profile fields go through user?., so with
     * no user only the subscription and panic fields change. Everything is then saved, and
     * writeCitizenToSettings copies the patched profile first.
     */
    @Throws(JSONException::class)
    fun initUser(responseData: JSONObject) {
        val userObj = responseData.getJSONObject("user")
        var tempVal: Boolean = false
        var tempValInt: Int = 0
        if (!userObj.isNull("hasPlusSubscription")) {
            tempVal = userObj.getBoolean("hasPlusSubscription")
            settingsIsPlusSubscriber = tempVal
        }

        if (!userObj.isNull("accountSuspended")) {
            tempVal = userObj.getBoolean("accountSuspended")
            settingsAccountSuspended = tempVal
        }

        if (!userObj.isNull("subscriptionStatus")) {
            tempValInt = userObj.getInt("subscriptionStatus")
            settingsSubscriptionStatus = tempValInt
        }

        if (!userObj.isNull("paymentMethod")) {
            tempValInt = userObj.getInt("paymentMethod")
            settingsPaymentMethod = tempValInt
        }

        if (!userObj.isNull("noOfPanics")) {
            tempValInt = userObj.getInt("noOfPanics")
            settingsPanicLimitsCount = tempValInt
        }

        if (!userObj.isNull("hasPanicCounter")) {
            tempVal = userObj.getBoolean("hasPanicCounter")
            settingsPanicLimitsEnabled = tempVal
        }

        if (!userObj.isNull("id")) {
            tempValInt = userObj.getInt("id")
            user?.id = tempValInt
        }

        if (!userObj.isNull("fullName")) {
            user?.fullName = userObj.getString("fullName")
        }

        if (!userObj.isNull("subscribedMailingList")) {
            tempVal = userObj.getBoolean("subscribedMailingList")
            user?.subscribedMailingList = tempVal
        }

        if (!userObj.isNull("subscribedSponsor")) {
            tempVal = userObj.getBoolean("subscribedSponsor")
            user?.subscribedSponsor = tempVal
        }

        writeSettings(false)

    }

    /**
     * Replaces user with a new Citizen instead of updating the current one, so any reference to
     * the previous object keeps old values. Sign-in method, disconnect, payment and registration
     * values are copied in here, but writeCitizenToSettings does not copy them back, so changes
     * made on user for those are not saved.
     */
    fun loadCitizenFromSettings() {

        user = Citizen()
        user?.id = realUserId
        user?.token = loginToken
        user?.userId = userId
        user?.firstName = firstName
        user?.lastName = lastName
        user?.fullName = fullName
        user?.msisdn = msisdn
        user?.email = email
        user?.subscribedMailingList = receiveMailingList
        user?.subscribedSponsor = userSubscribedSponsor
        user?.profileImageUrl = profileImageUrl
        user?.signInMethod = signInMethod
        user?.isDisconnected = isDisconnected
        user?.awaitingPayment = awaitingPayment
        user?.settingsRegisterDSTVaccNumber = settingsRegisterDstvAccountNumber
        user?.settingsRegisterIDPassportNumber = settingsRegisterIdentityNumber
        user?.isDstvUserNew = isDstvUserNew
    }

    /**
     * Replaces user with one built from the verification response and sets its token and user id
     * explicitly, which is what makes isLoggedIn true afterwards. The device URLs are kept in
     * memory only; the profile and subscription fields are saved by writeSettings.
     */
    fun initUser(responseData: VerifyOtpData) {

        user = Citizen(responseData)
        user?.token = responseData.token
        user?.userId = responseData.uniqueId
        settingsIsPlusSubscriber = responseData.hasSubscription
        settingsAccountSuspended = responseData.accountSuspended
        settingsSubscriptionStatus = responseData.subscriptionStatus
        settingsPanicLimitsCount = responseData.panicCount
        settingsPanicLimitsEnabled = responseData.panicLimitsEnabled
        settingsPaymentMethod = responseData.paymentMethod
        safetyDevicesPurchaseUrl = responseData.devicePurchaseUrl
        changePaymentMethodUrl = responseData.devicePaymentMethodUrl
        directCheckoutUrl = responseData.deviceDirectCheckoutUrl
        settingsOtpVerified = true
        settingsHasMultipleAccounts = responseData.hasDuplicates

        writeSettings(false)
    }

    /**
     * Returns every add-community field to its initial value, so the next community starts empty.
     */
    @JvmStatic
    fun resetAddCommunity() {
        addCommunityType = 0
        addCommunityName = null
        addCommunityProfileImagePath = null
        addCommunityLocation = null
        addCommunityRadius = 0
        addCommunityLink = null
        addCommunityId = 0
        addCommunityFileId = 0
    }

    /**
     * Clears the sync markers and the notification and tab filters in memory only; without a
     * following writeSettings, the next loadSettings restores the old values. syncHashUpSell is
     * left unchanged.
     */
    @JvmStatic
    fun resetSyncHashes() {
        syncHashDefaults = ""
        syncHashDevices = ""
        syncHashContacts = ""
        syncHashConfig = ""
        syncHashProfileCompletion = ""
        syncHashIncidents = ""
        syncHashSafelyHome = ""
        syncHashUserPlaces = ""
        syncHashCommunities = ""
        settingNewsFeedLastIdSynced = 0
        settingNewsFeedLastTimestampSynced = 0
        settingsNotificationFilter = 0
        settingsTabFilter = 0
    }
}

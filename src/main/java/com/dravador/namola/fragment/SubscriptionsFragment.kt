/*
 * Shows the user's subscriptions in three Realm-backed lists, split by the subscription type field
 * (0, 1 and 2), and shows or hides the buttons around them by payment setting, sign-in method and
 * plan allowance. onResume opens a Realm instance, starts a sync unless a subscription is already
 * selected, and builds the lists; the sync callback rebuilds them, and onStop detaches adapters,
 * removes change listeners and closes Realm. Tapping a row stores selectedSubscription and opens
 * an action sheet. onOtherButtonClick maps the sheet's button index back to assign, cancel or
 * remove calls, so both methods must branch the same way. Each server call shows a loading dialog
 * and passes the fragment to its response handler.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baoyz.actionsheet.ActionSheet
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.contactspicker.ContactPicker
import com.dravador.namola.contactspicker.models.Contact
import com.dravador.namola.data.adapter.RealmSubscriptionAdapter
import com.dravador.namola.data.realm.RealmSubscription
import com.dravador.namola.data.realm.RealmSubscriptionBilling
import com.dravador.namola.helper.Alert
import com.dravador.namola.helper.EnglishNumberToWords
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.SubscriptionsAPI
import com.dravador.namola.service.sync.SubscriptionSyncManager

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import io.sentry.android.core.SentryLogcatAdapter

import unnamed.SubscriptionsChangeListener
import unnamed.SubscriptionsClickListener

/**
 * Acts as its own sync listener, row-click listener and action-sheet listener, so sync completion,
 * row taps and sheet buttons all come back into this one instance and share selectedSubscription.
 */
class SubscriptionsFragment
	: Fragment(), SubscriptionSyncManager.SubscriptionSyncListener, RealmSubscriptionAdapter.RecyclerViewClickListener, ActionSheet.ActionSheetListener {

	var mDigitalPaymentButton				: View? = null
	var mDigitalConvertButton				: View? = null
	var mDigitalConvertPayfast				: View? = null
	// Never given a click listener here; updateSubscriptionViews only hides it when there are no
	// digital subscriptions.
	var mDigitalConvertButtonOld			: View? = null
	var mCancelPlan							: View? = null
	var mReconnect							: View? = null
	var mDisconnect							: View? = null
	var mDstvChangePLan						: View? = null
	var mDstvDigitalAdd						: View? = null

	var mDigitalManage						: View? = null
	// Shows the "name: description" text built in updateSubscriptionViews, or is hidden when no
	// billing row exists.
	var digitalManagePlan					: TextView? = null
	var digitalManageTitle					: TextView? = null
	var digitalManageLineFull				: View? = null
	// Only one of the full and half lines is shown: half while an add-user button is visible, full
	// otherwise.
	var digitalManageLineHalf				: View? = null
	var mDigitalAdd						    : View? = null
	var digitalAddDescription				: TextView? = null

	var digitalContainer					: LinearLayout? = null
	var receivedContainer					: LinearLayout? = null
	var devicesContainer					: LinearLayout? = null

    // Digital Subscriptions
	var digitalAdapter						: RealmSubscriptionAdapter? = null
	var digitalList							: RecyclerView? = null
	var digitalListLine						: View? = null
	var digitalNone							: LinearLayout? = null
	var digitalNoneTitle					: TextView? = null

    // Devices Subscriptions
	var devicesAdapter						: RealmSubscriptionAdapter? = null
	var devicesList							: RecyclerView? = null

    // Received Subscriptions
	var receivedAdapter						: RealmSubscriptionAdapter? = null
	var receivedList						: RecyclerView? = null

	// Opened in onResume and getResultsForType when null or closed, and closed in onStop, so it is
	// only valid between those calls.
	var realm								: Realm? = null
	var mainActivity						: MainActivity? = null

	// Kept so onStop can remove the change listeners added in getResultsForType;
	// updateSubscriptionViews reads their sizes.
	var digitalResults						: RealmResults<RealmSubscription>? = null
	var devicesResults						: RealmResults<RealmSubscription>? = null
	var receivedResults						: RealmResults<RealmSubscription>? = null
	// Set just before an action sheet is shown and read by the assign, cancel and remove calls.
	// While it is non-null, onResume skips the sync.
	var selectedSubscription				: RealmSubscription? = null

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		// The cast throws if the host is a non-null activity that is not a MainActivity.
		this.mainActivity = (this.activity as MainActivity?)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Inflate the layout for this fragment
		val rootView: View = inflater.inflate(R.layout.fragment_subscriptions, container, false)
		// One listener with code 0 is shared by the digital and the device payment buttons.
		val paymentMethodListener = SubscriptionsClickListener(this, 0)

		mDigitalPaymentButton = rootView.findViewById(R.id.subscription_digital_update_payment)
		mDigitalConvertButton = rootView.findViewById(R.id.subscription_digital_convert_payment_2)
		mDigitalConvertPayfast = rootView.findViewById(R.id.subscription_digital_convert_payment_3)
		mDigitalConvertButtonOld = rootView.findViewById(R.id.subscription_digital_convert_payment)
		mCancelPlan = rootView.findViewById(R.id.subscription_cancel)

		mReconnect = rootView.findViewById(R.id.namolaPlusReconnect)
		mDisconnect = rootView.findViewById(R.id.namolaPlusDisconnect)

		mDstvChangePLan = rootView.findViewById(R.id.dstv_change_plan)

		mDstvDigitalAdd = rootView.findViewById(R.id.subscription_digital_add_dstv)

		// Each button gets its own integer code (1 to 9) so one listener class can tell them
		// apart.
		mDstvChangePLan?.setOnClickListener(SubscriptionsClickListener(this, 4))

		mDisconnect?.setOnClickListener(SubscriptionsClickListener(this, 1))
		mReconnect?.setOnClickListener(SubscriptionsClickListener(this, 2))
		mCancelPlan?.setOnClickListener(SubscriptionsClickListener(this, 3))

		mDstvDigitalAdd?.setOnClickListener(SubscriptionsClickListener(this, 5))
		mDigitalPaymentButton?.setOnClickListener(paymentMethodListener)
		mDigitalConvertButton?.setOnClickListener(SubscriptionsClickListener(this, 6))
		mDigitalConvertPayfast?.setOnClickListener(SubscriptionsClickListener(this, 7))

		mDigitalManage = rootView.findViewById(R.id.subscription_digital_manage)
		digitalManagePlan = rootView.findViewById(R.id.subscription_digital_manage_plan)
		digitalManageTitle = rootView.findViewById(R.id.subscription_digital_manage_title)
		digitalManageLineFull = rootView.findViewById(R.id.subscription_digital_manage_line_full)
		digitalManageLineHalf = rootView.findViewById(R.id.subscription_digital_manage_line_half)

		mDigitalAdd = rootView.findViewById(R.id.subscription_digital_add)
		digitalAddDescription = rootView.findViewById(R.id.subscription_digital_add_description)
		mDigitalAdd?.setOnClickListener(SubscriptionsClickListener(this, 8))

		rootView.findViewById<View?>(R.id.subscription_devices_update_payment)?.setOnClickListener(paymentMethodListener)

		digitalList = rootView.findViewById(R.id.subscription_digital_list)
		devicesList = rootView.findViewById(R.id.subscription_devices_list)
		receivedList = rootView.findViewById(R.id.subscription_received_list)

		digitalContainer = rootView.findViewById(R.id.subscription_digital_container)
		devicesContainer = rootView.findViewById(R.id.subscription_devices_container)
		receivedContainer = rootView.findViewById(R.id.subscription_received_container)

		digitalNone = rootView.findViewById(R.id.subscription_digital_none)
		digitalNoneTitle = rootView.findViewById(R.id.subscription_digital_none_title)
		rootView.findViewById<View?>(R.id.subscription_digital_none_button)?.setOnClickListener(SubscriptionsClickListener(this, 9))

		digitalListLine = rootView.findViewById(R.id.subscription_digital_list_line)

		return rootView
	}

	override fun onDetach() {
		super.onDetach()
		this.mainActivity = null
	}

	// Clears the global visibility flag on every dismissal. A cancelled sheet also drops the
	// selection, so the next onResume syncs again.
	override fun onDismiss(actionSheet: ActionSheet, isCanceled: Boolean) {
		Main.actionSheetVisible = false

		if (isCanceled) {
			this.selectedSubscription = null
		}
	}

	// Button indexes follow the order of the titles set in recyclerViewListClicked or
	// showAssignSheet, so a title change there must be matched here.
	override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
		Main.actionSheetVisible = false

		// A null selection means the sheet came from showAssignSheet ("Myself", "Someone Else"):
		// index 0 assigns to self and any other index goes to the contact path.
		if (this.selectedSubscription == null) {
			when (index) {
				0	-> assignSubscriptionToSelf()
				else-> assignSubscriptionToContact(null)
			}

			return
		}

		// For type 0 the same payment-method and getStatus branches as recyclerViewListClicked
		// choose the action. For example, with payment method 0 and status 2, index 2 is "Cancel
		// Subscription".
		when (this.selectedSubscription!!.type) {
			0	-> {
				if (Main.settingsPaymentMethod == 0) {
					when (this.selectedSubscription!!.getStatus()) {
						0	-> {
							when (index) {
								0    -> assignSubscriptionToSelf()
								1    -> assignSubscriptionToContact(null)
								2    -> cancelSubscription()
							}
						}
						// Status 1 offers a single button, so any index cancels.
						1	-> {
							cancelSubscription()
						}
						2	-> {
							when (index) {
								0    -> assignSubscriptionToSelf()
								1    -> assignSubscriptionToContact(null)
								2	 -> cancelSubscription()
							}
						}
						3	-> {
							when (index) {
								0    -> assignSubscriptionToSelf()
								1    -> assignSubscriptionToContact(null)
							}
						}
						// Status 4 offers only "Assign to someone else", so any index goes to the
						// contact path.
						4	-> {
							assignSubscriptionToContact(null)
						}
						5	-> {
							when (index) {
								0    -> assignSubscriptionToSelf()
								1    -> assignSubscriptionToContact(null)
							}
						}
					}
				} else {
					// With any payment method other than 0, the third button removes the
					// subscription instead of cancelling it.
					when (this.selectedSubscription!!.getStatus()) {
						0	-> {
							when (index) {
								0    -> assignSubscriptionToSelf()
								1    -> assignSubscriptionToContact(null)
								2    -> removeSubscription()
							}
						}
						5	-> {
							when (index) {
								0    -> assignSubscriptionToSelf()
								1    -> assignSubscriptionToContact(null)
								2    -> removeSubscription()
							}
						}
						2	-> {
							when (index) {
								0    -> assignSubscriptionToSelf()
								1    -> assignSubscriptionToContact(null)
								2	 -> removeSubscription()
							}
						}
						3	-> {
							when (index) {
								0    -> assignSubscriptionToSelf()
								1    -> assignSubscriptionToContact(null)
								2	 -> removeSubscription()
							}
						}
					}
				}
			}
			// Type 1 only shows a message; no API call is made and the selection stays set.
			1	-> {
				Alert.showMessage(requireActivity(), "Cancel Subscription",
						"Please contact Namola support for device subscription cancellations.", null)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// onStop closes and nulls the instance, so it is reopened here before any query.
		if (this.realm != null) {
			if (this.realm!!.isClosed) {
				this.realm = Realm.getDefaultInstance()
			}
		} else {
			this.realm = Realm.getDefaultInstance()
		}

		// A subscription still selected from an action sheet suppresses the sync and its loading
		// dialog.
		if (this.selectedSubscription == null) {
			syncSubscriptions()
		}

		setupLists()
	}

	// Teardown mirrors setupLists: adapters are detached and their cached views dropped, change
	// listeners are removed, and only then is Realm closed, so no listener or adapter touches
	// results from a closed instance.
	override fun onStop() {
		super.onStop()

		digitalList?.let {
			it.recycledViewPool.clear()
			// Passing null with true detaches the adapter and also removes the views it had
			// created.
			it.swapAdapter(null, true)
		}

		digitalResults?.let {
			it.removeAllChangeListeners()
			digitalResults = null
		}

		devicesList?.let {
			it.recycledViewPool.clear()
			it.swapAdapter(null, true)
		}

		devicesResults?.let {
			it.removeAllChangeListeners()
			devicesResults = null
		}

		receivedList?.let {
			it.recycledViewPool.clear()
			it.swapAdapter(null, true)
		}

		receivedResults?.let {
			it.removeAllChangeListeners()
			receivedResults = null
		}

		// Releasing the adapters lets onResume build fresh ones over new results.
		digitalAdapter = null
		devicesAdapter = null
		receivedAdapter = null

		if (this.realm != null) {
			if (!this.realm!!.isClosed) {
				this.realm!!.close()
				this.realm = null
			}
		}
	}

	// SubscriptionSyncManager.SubscriptionSyncListener
	override fun onSubscriptionsSynced() {
		// Hides the dialog shown in syncSubscriptions. Nothing is done if the fragment is no
		// longer attached when the sync finishes.
		val host = activity ?: return
		LoadingDialog.hide(host)
		// Rebuilds adapters and visibility from the data the sync just wrote.
		setupLists()
	}

	fun parseContacts(data: Intent?) {
		// Returns quietly when the fragment is not attached, because the assign path calls
		// requireActivity.
		if (!isAdded) {
			return
		}

		// The non-null assertion throws if the picker gives back no list.
		val selectedContacts = ContactPicker.getSelectedContacts(data)!!

		if (selectedContacts.size > 0) {
			// Only the first picked contact is used; an empty pick drops the selection.
			val contact = selectedContacts[0]
			assignSubscriptionToContact(contact)
		} else {
			this.selectedSubscription = null
		}
	}

	// RecyclerViewClickListener
	override fun recyclerViewListClicked(v: View?, subscription: RealmSubscription?) {
		// A type-0 row opens a sheet only when its status field equals 1; getStatus then chooses
		// which buttons to offer.
		when (subscription!!.type) {
			0	-> {
				if (subscription.status == 1) {
					val actionSheet = ActionSheet.createBuilder(context, mainActivity!!.supportFragmentManager)
														.setCancelButtonTitle("Cancel")
														.setCancelableOnTouchOutside(true)
														.setListener(this)

					// Payment method 0 offers "Cancel Subscription" and every other method offers
					// "Remove Subscription". The colour list pairs position by position with the
					// titles.
					if (Main.settingsPaymentMethod == 0) {
						when (subscription.getStatus()) {
							0	-> {
								actionSheet.setOtherButtonTitles("Assign to me", "Assign to someone else", "Cancel Subscription")
								actionSheet.setOtherButtonForegroundColors("#1677CB", "#1677CB", "#E4504F")
							}
							1	-> {
								actionSheet.setOtherButtonTitles("Cancel Subscription")
								actionSheet.setOtherButtonForegroundColors("#1677CB", "#E4504F")
							}
							2	-> {
								actionSheet.setOtherButtonTitles("Assign to me", "Assign to someone else", "Cancel Subscription")
								actionSheet.setOtherButtonForegroundColors("#1677CB", "#1677CB", "#E4504F")
							}
							3	-> {
								actionSheet.setOtherButtonTitles("Assign to me", "Assign to someone else")
								actionSheet.setOtherButtonForegroundColors("#1677CB", "#1677CB")
							}
							4	-> {
								actionSheet.setOtherButtonTitles("Assign to someone else")
								actionSheet.setOtherButtonForegroundColors("#1677CB")
							}
							5	-> {
								actionSheet.setOtherButtonTitles("Assign to me", "Assign to someone else")
								actionSheet.setOtherButtonForegroundColors("#1677CB", "#1677CB")
							}
						}
					} else {
						when (subscription.getStatus()) {
							0	-> {
								actionSheet.setOtherButtonTitles("Assign to me", "Assign to someone else", "Remove Subscription")
								actionSheet.setOtherButtonForegroundColors("#1677CB", "#1677CB", "#E4504F")
							}
							// Statuses 1 and 4 return without a sheet and without touching the
							// selection.
							1	-> {
								return
							}
							2	-> {
								actionSheet.setOtherButtonTitles("Assign to me", "Assign to someone else", "Remove Subscription")
								actionSheet.setOtherButtonForegroundColors("#1677CB", "#1677CB", "#E4504F")
							}
							3	-> {
								actionSheet.setOtherButtonTitles("Assign to me", "Assign to someone else", "Remove Subscription")
								actionSheet.setOtherButtonForegroundColors("#1677CB", "#1677CB", "#E4504F")
							}
							4	-> {
								return
							}
							5	-> {
								actionSheet.setOtherButtonTitles("Assign to me", "Assign to someone else", "Remove Subscription")
								actionSheet.setOtherButtonForegroundColors("#1677CB", "#1677CB", "#E4504F")
							}
						}
					}

					// The selection is set only after the buttons are chosen, so an early return
					// leaves any earlier selection in place.
					this.selectedSubscription = subscription
					Main.actionSheetVisible = true
					actionSheet.show()
				}
			}
			1	-> {
				// A type-1 row opens a sheet only when its status field equals 1 and expires is
				// zero or less, and the sheet has just one button.
				if (subscription.status == 1 && subscription.expires <= 0) {
                    val actionSheet = ActionSheet.createBuilder(context, mainActivity!!.supportFragmentManager)
    														.setCancelButtonTitle("Cancel")
    														.setCancelableOnTouchOutside(true)
    														.setListener(this)
    														.setOtherButtonTitles("Cancel Subscription")
    														.setOtherButtonForegroundColors("#E4504F")

					this.selectedSubscription = subscription
					Main.actionSheetVisible = true
					actionSheet.show()
				}
			}
		}
	}

	fun setupLists() {
		// Each getResultsForType call also stores the result field and adds a change listener, so
		// the three result fields are current before updateSubscriptionViews reads them.
		try {
			this.digitalAdapter = RealmSubscriptionAdapter(getResultsForType(0), this)
			this.devicesAdapter = RealmSubscriptionAdapter(getResultsForType(1), this)
			this.receivedAdapter = RealmSubscriptionAdapter(getResultsForType(2), this)

			digitalList!!.layoutManager = LinearLayoutManager(context)
			digitalList!!.adapter = digitalAdapter

			devicesList!!.layoutManager = LinearLayoutManager(context)
			devicesList!!.adapter = devicesAdapter

			receivedList!!.layoutManager = LinearLayoutManager(context)
			receivedList!!.adapter = receivedAdapter

			updateSubscriptionViews()

		} catch (e: Exception) {
			// Any failure, such as list views still null, is printed and the lists are left as
			// they were.
			e.printStackTrace()
		}
	}

	fun syncSubscriptions() {
		if (!isAdded) {
			return
		}

		// The dialog shown here is hidden in onSubscriptionsSynced.
		LoadingDialog.show(requireActivity())
		SubscriptionSyncManager.syncSubscriptions(activity, this.realm, this)
	}

	// Starts by resetting every button to a default, then overrides those defaults by branch, so
	// each call gives the same result for the same state.
	fun updateSubscriptionViews() {
		mDigitalConvertButton!!.visibility = View.VISIBLE
		mDigitalPaymentButton!!.visibility = View.GONE
		mDigitalManage!!.visibility = View.GONE
		mDigitalAdd!!.visibility = View.GONE
		mReconnect!!.visibility = View.VISIBLE
		mDisconnect!!.visibility = View.VISIBLE

		if (digitalResults != null && digitalResults!!.size != 0) {
			// Results are sorted by id ascending, so this is the digital subscription with the
			// lowest id. The billing row is always looked up by id 1.
			val subscription = digitalResults!!.first()
			val billingDetails = RealmSubscriptionBilling.getById(realm, 1)

			digitalListLine!!.visibility = View.VISIBLE
			digitalNone!!.visibility = View.GONE
			digitalContainer!!.visibility = View.VISIBLE
			digitalList!!.visibility = View.VISIBLE

			var description = ""

			// The description starts from the subscription name. For example, a name containing
			// "Couples" gives "name: Two users", and a name matching no check ends with ": ".
			// "Individual" is tested first.
			if (billingDetails != null && subscription != null) {
				when {
					subscription.name!!.contains("Individual")				-> description = "Single user"
					subscription.name!!.contains("Couples")					-> description = "Two users"
					subscription.name!!.contains("Family")					-> description = "Up to " + EnglishNumberToWords.convert(billingDetails.maxMembers) + " users"
					else                                                    -> description = ""
				}

				description = subscription.name + ": " + description
			}

			// With payment method 0 and EMAIL sign-in, the payment and conversion buttons show
			// while the manage, reconnect, disconnect, cancel and plan-change buttons hide.
			if (Main.settingsPaymentMethod == 0) {
				if (Main.signInMethod == "EMAIL") {
					mDigitalPaymentButton!!.visibility = View.GONE
				}

				if (Main.signInMethod == "EMAIL") {
					mDigitalPaymentButton!!.visibility = View.VISIBLE
					mDigitalConvertPayfast!!.visibility = View.VISIBLE
					mDigitalManage!!.visibility = View.GONE

					mReconnect!!.visibility = View.GONE
					mDisconnect!!.visibility = View.GONE
					mCancelPlan!!.visibility = View.GONE
					mDstvChangePLan!!.visibility = View.GONE
					mDstvDigitalAdd!!.visibility = View.GONE
				}
			} else if (Main.settingsPaymentMethod == -1) {
				mDigitalConvertPayfast!!.visibility = View.GONE
			} else {
				mDigitalConvertPayfast!!.visibility = View.GONE

				// Payment methods 1, 3 and 2 (the last two combined with a service check) disable
				// the manage row and give it a store title. In any other case the row is enabled
				// and gets a click listener chosen by which services the app uses.
				if (Main.settingsPaymentMethod == 1) {
					mDigitalManage!!.isEnabled = false
					digitalManageTitle!!.text = "Manage Subscription on Apple's App Store"
				} else if (NamolaApplication.usesGooglePlayServices() && Main.settingsPaymentMethod == 3) {
					mDigitalManage!!.isEnabled = false
					digitalManageTitle!!.text = "Manage Subscription on Huawei's AppGallery"
				} else if (NamolaApplication.usesHuaweiServices() && Main.settingsPaymentMethod == 2) {
					mDigitalManage!!.isEnabled = false
					digitalManageTitle!!.text = "Manage Subscription on Google's Play Store"
				} else {
					digitalManageTitle!!.text = "Manage Subscription"
					mDigitalManage!!.isEnabled = true

						if (NamolaApplication.usesGooglePlayServices()) {
							mDigitalManage!!.setOnClickListener(ManageSubscriptionsClickListener(this))
						} else if (NamolaApplication.usesHuaweiServices()) {
							mDigitalManage!!.setOnClickListener(StartIapClickListener(this))
						}
				}

				if (billingDetails != null) {
					mDigitalManage!!.visibility = View.VISIBLE
					digitalManagePlan!!.text = description

					// The allowance comes from the subscription name for EMAIL sign-in and from
					// Main.userCurrentPackage for the other sign-in value checked below. With
					// neither, it stays 0, never exceeds the result count, and both add buttons
					// hide.
					var subscriptionAllowance = 0
					if (Main.signInMethod == "EMAIL") {
						when {
							subscription!!.name!!.contains("Individual")	-> subscriptionAllowance = 1
							subscription.name!!.contains("Couples")		-> subscriptionAllowance = 2
							subscription.name!!.contains("Family")		-> subscriptionAllowance = 5
						}
					}

	        		if (Main.signInMethod == "DSTV") {
	        			subscriptionAllowance = when {
	        										Main.userCurrentPackage!!.contains("Individual")-> 1
	        										Main.userCurrentPackage!!.contains("Couples")	-> 2
	        										Main.userCurrentPackage!!.contains("Family")	-> 5
	        										else                                            -> subscriptionAllowance
	        										}
	        		}

					// Add buttons show only while the plan has room. For example, a "Family" plan
					// with 2 digital results gives an allowance of 5 and a count of 3, so the text
					// becomes "You can still add 3 users on your plan." The text is replaced only
					// when the count is above 1.
					if (subscriptionAllowance > digitalResults!!.size) {
						if (Main.signInMethod == "EMAIL") {
	                        mDstvDigitalAdd!!.visibility = View.GONE
							mDigitalAdd!!.visibility = View.VISIBLE
							digitalManageLineFull!!.visibility = View.GONE
							digitalManageLineHalf!!.visibility = View.VISIBLE

							val count = subscriptionAllowance - digitalResults!!.size

							if (count > 1) {
								digitalAddDescription!!.text = "You can still add " +
												count + " user" + (if (count == 1) "" else "s") + " on your plan."
							}
						}

						if (Main.signInMethod == "DSTV") {
	                        mDstvDigitalAdd!!.visibility = View.VISIBLE
	                        mDigitalAdd!!.visibility = View.GONE
	                        digitalManageLineFull!!.visibility = View.GONE
	                        digitalManageLineHalf!!.visibility = View.VISIBLE

	                        val count = subscriptionAllowance - digitalResults!!.size

					        if (count > 1) {
								digitalAddDescription!!.text = "You can still add " +
												count + " user" + (if (count == 1) "" else "s") + " on your plan."
							}
	                    }

					} else {
						mDigitalAdd!!.visibility = View.GONE
	                    mDstvDigitalAdd!!.visibility = View.GONE
						digitalManageLineFull!!.visibility = View.VISIBLE
						digitalManageLineHalf!!.visibility = View.GONE
					}
				} else {
					digitalManagePlan!!.visibility = View.GONE
				}
			}
		} else {
			// With no digital subscriptions, the empty panel replaces the list, and its title
			// mentions device subscriptions when any exist. devicesResults is already set because
			// setupLists queries type 1 before this runs.
			digitalContainer!!.visibility = View.VISIBLE
			digitalList!!.visibility = View.GONE
			digitalNone!!.visibility = View.VISIBLE
			digitalListLine!!.visibility = View.GONE
			mReconnect!!.visibility = View.GONE
			mDisconnect!!.visibility = View.GONE
			mDstvChangePLan!!.visibility = View.GONE
			mDstvDigitalAdd!!.visibility = View.GONE
			mDigitalConvertButtonOld!!.visibility = View.GONE

			if (devicesResults != null && devicesResults!!.size > 0) {
				digitalNoneTitle!!.text = "You do not currently have any digital Namola Plus Subscriptions, separate from your device subscription."
			} else {
				digitalNoneTitle!!.text = "You do not currently have any digital Namola Plus Subscriptions."
			}
		}

        // Device and received sections are hidden entirely when their results are missing or
        // empty.
        if (devicesResults != null && devicesResults!!.size != 0) {
			devicesContainer!!.visibility = View.VISIBLE
		} else {
			devicesContainer!!.visibility = View.GONE
		}

		if (receivedResults != null && receivedResults!!.size != 0) {
			receivedContainer!!.visibility = View.VISIBLE
		} else {
			receivedContainer!!.visibility = View.GONE
		}
	}

	// Reopens Realm if needed, queries one type sorted by id ascending, and registers a change
	// listener. Main.realmResults keeps only the most recent call's results, which after
	// setupLists is the type-2 query.
	fun getResultsForType(type: Int): RealmResults<RealmSubscription>? {
		if (this.realm != null) {
			if (this.realm!!.isClosed) {
				this.realm = Realm.getDefaultInstance()
			}
		} else {
			this.realm = Realm.getDefaultInstance()
		}

		val fieldNames = arrayOf("id")
		val sortOrder = arrayOf<Sort>(Sort.ASCENDING)
		val results = this.realm!!.where(RealmSubscription::class.java)
									.equalTo("type", type)
									.findAll()
									.sort(fieldNames, sortOrder)

		Main.realmResults = results
		results.addChangeListener(SubscriptionsChangeListener(this))

		// Types other than 0, 1 and 2 return null after the listener is already added.
		when (type) {
			0	-> {
				this.digitalResults = results
				SentryLogcatAdapter.d("LOG:", "Realm Plus results " + this.digitalResults)
				return this.digitalResults
			}
			1	-> {
				this.devicesResults = results
				SentryLogcatAdapter.d("LOG:", "Realm Device results " + this.devicesResults)
				return this.devicesResults
			}
			2	-> {
				this.receivedResults = results
				SentryLogcatAdapter.d("LOG:", "Realm Gift results " + this.receivedResults)
				return this.receivedResults
			}
		}

		return null
	}

	// Does not set a selection, so onOtherButtonClick takes its null-selection path. It also
	// starts a sync, whose callback rebuilds the lists.
	fun showAssignSheet() {
		val actionSheet = ActionSheet.createBuilder(context, mainActivity!!.supportFragmentManager)
														.setCancelButtonTitle("Cancel")
														.setCancelableOnTouchOutside(true)
														.setListener(this)
														.setOtherButtonTitles("Myself", "Someone Else")

		actionSheet.setOtherButtonForegroundColors("#1677CB", "#1677CB")
		Main.actionSheetVisible = true
		actionSheet.show()
		SubscriptionSyncManager.syncSubscriptions(activity, this.realm, this)
	}

	fun assignSubscriptionToSelf() {
		SentryLogcatAdapter.d("LOG:", "Assign Sub Self Triggered")
		LoadingDialog.show(requireActivity())
		// With no selection, id 0 is sent.
		SubscriptionsAPI.assignSelf(mainActivity, selectedSubscription?.id ?: 0, AssignSubSelfResponseHandler(this))
	}

	fun assignSubscriptionToContact(contact: Contact?) {
		SentryLogcatAdapter.d("LOG:", "Assign Sub Other Triggered")

		if (contact != null) {
			// Only the gap after the first word is normalised. "A  B" splits to A, "", B and
			// becomes "A B", while "A B  C" stays "A B  C". A one-word name is sent unchanged.
			var contactName = contact.contactName!!.trim { it <= ' ' }
			val split = contactName.split(" ".toRegex())
					.dropLastWhile { it.isEmpty() }
                    .toTypedArray()
			val finalSplit = split[0].trim { it <= ' ' }
			val contactPhoneNumber = contact.contactNumber

			// Remove first name and make the remaining string the last name
			if (split.size >= 2) {
				var lastName = ""
				for (i in 1 until split.size) {
					lastName += " " + split[i]
				}

				lastName = lastName.trim { it <= ' ' }
				contactName = (finalSplit.trim { it <= ' ' } + " " + lastName).trim { it <= ' ' }
			}

			LoadingDialog.show(requireActivity())
			SubscriptionsAPI.assignOther(mainActivity, selectedSubscription?.id ?: 0, contactPhoneNumber, contactName, AssignSubOtherResponseHandler(this))
			return
		}

		// No contact given yet, so let the user pick one first
		mainActivity!!.requestContactPicker(1, 7)
	}

	fun removeSubscription() {
		// Returns quietly without a selection, so no dialog is shown and no request is made.
		if (this.selectedSubscription == null) {
			return
		}

		LoadingDialog.show(requireActivity())
		SubscriptionsAPI.remove(mainActivity, selectedSubscription!!.id, RemoveSubscriptionHandler(this))
	}

	fun cancelSubscription() {
		// Same guard as removeSubscription; the response handler receives the fragment.
		if (this.selectedSubscription == null) {
			return
		}

		LoadingDialog.show(requireActivity())
		SubscriptionsAPI.cancel(mainActivity, selectedSubscription!!.id, CancelSubResponseHandler(this))
	}

	companion object {
        /**
         * The getter creates a fragment on first read and on any read after it is set back to
         * null, so every later read returns that same object.
         */
        var instance: SubscriptionsFragment? = null
            get() = if (field != null) {
                field
            } else {
                field = newInstance()
                field
            }

		fun newInstance(): SubscriptionsFragment {
			return SubscriptionsFragment()
		}
    }
}

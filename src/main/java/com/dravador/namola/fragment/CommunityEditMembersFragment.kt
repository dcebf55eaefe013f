/*
 * A pop-up fragment that lists a community's members in pages of 20, with a search box that runs
 * its own paged query into a second list. It is handed out as a shared instance by getInstance,
 * which sets pendingReload; the next onResume then resets both lists, their offsets and the search
 * UI, and fetches the first page. Tapping any member other than the signed-in user stores
 * selectedMember and opens an action sheet. onOtherButtonClick maps the chosen index to a call, an
 * SMS, an admin toggle, a removal or a block; the last three go through CommunityAPI, then update
 * both lists by userId and rebuild both adapters.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.baoyz.actionsheet.ActionSheet
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.CommunityMembersAdapter
import com.dravador.namola.data.adapter.CommunitySearchMembersAdapter
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.CommunityEditMember
import com.dravador.namola.handler.AlertInputResponseHandler
import com.dravador.namola.helper.Alert
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONArray
import org.json.JSONObject
import unnamed.MiscHelpers

/**
 * Implements ActionSheetListener so that the sheets built in the item-click handlers report back
 * to onOtherButtonClick and onDismiss on this fragment.
 */
class CommunityEditMembersFragment : Fragment(), ActionSheet.ActionSheetListener {

	companion object {
		/**
		 * Shared instance returned by getInstance; it is reused across calls instead of a new
		 * fragment being created each time.
		 */
		var instance: CommunityEditMembersFragment? = null

		fun newInstance(): CommunityEditMembersFragment {
			return CommunityEditMembersFragment()
		}

		/**
		 * Both branches set pendingReload and community, so every call schedules a full reload on
		 * the next onResume, even for the same community. A fragment is only created when no
		 * instance exists yet.
		 */
		fun getInstance(community: Community?): CommunityEditMembersFragment? {
			if (instance != null) {
				instance!!.pendingReload = true
				instance!!.community = community
				return instance
			}
			instance = newInstance()
			instance!!.pendingReload = true
			instance!!.community = community
			return instance
		}
	}

	var mainActivity: MainActivity? = null

	/**
	 * Set by getInstance, and read and cleared by onResume.
	 */
	var pendingReload: Boolean = false

	var community: Community? = null

	var members: ArrayList<CommunityEditMember> = ArrayList()
	var membersAdapter: CommunityMembersAdapter? = null
	var membersRecyclerView: RecyclerView? = null

	/**
	 * True when the last members page reported remaining > 0; it is passed to
	 * CommunityMembersAdapter so the list can ask for more through loadMore.
	 */
	var hasMoreMembers: Boolean = false
	/**
	 * Offset for the next members page, advanced by the number of items received. For example, a
	 * first page of 20 with remaining 15 leaves loadedCount at 20 and hasMoreMembers true, so the
	 * next request asks for offset 20.
	 */
	var loadedCount: Int = 0
	/**
	 * Set when a row is tapped. onOtherButtonClick reads it, and so do the confirmation and API
	 * callbacks that run later, so a new tap before those finish replaces the member they act on.
	 */
	var selectedMember: CommunityEditMember? = null

	var searchEditText: EditText? = null
	var searchContainer: ConstraintLayout? = null
	var searchCancelButton: Button? = null
	/**
	 * Null when no search is active; it is set by the keyboard search action and cleared by the
	 * cancel button and by a reload.
	 */
	var searchQuery: String? = null
	var searchAdapter: CommunitySearchMembersAdapter? = null
	var searchRecyclerView: RecyclerView? = null

	/**
	 * These three mirror hasMoreMembers, loadedCount and members, but for the search query; they
	 * are reset together when a new search is submitted.
	 */
	var hasMoreSearchResults: Boolean = false
	var searchLoadedCount: Int = 0
	var searchResults: ArrayList<CommunityEditMember> = ArrayList()

	// Hides the keyboard and closes this pop-up
	fun closeSelf() {
		// The !! operators require the fragment to be attached and its view created; calling this
		// after onDetach throws.
		val activity = mainActivity!!

		activity.hideKeyboard(searchEditText!!)
		activity.hidePopUpFragment(this, false)
	}

	// Loads the next page of members, or closes the pop-up when there is no activity or community
	fun loadMembers() {
		// Each elvis returns the Unit from closeSelf, so a missing activity or community closes
		// the pop-up instead of requesting data.
		val activity = mainActivity ?: return closeSelf()
		val comm = community ?: return closeSelf()

		// Requests 20 members starting at loadedCount with a null query, where loadSearchMembers
		// passes searchQuery. This method shows no loading dialog itself; the one shown in
		// onResume is hidden by these callbacks.
		CommunityAPI.getMembers(activity, comm.id, 20, loadedCount, null,
			object : JsonHttpResponseHandler() {
				override fun onFailure(
					statusCode: Int,
					headers: Array<Header>,
					throwable: Throwable?,
					errorResponse: JSONObject?
				) {
					// The dialog is hidden before the isAdded check so it is cleared even when the
					// fragment is gone; requireActivity below would throw if the fragment were not
					// added.
					mainActivity?.let { LoadingDialog.hide(it) }
					if (isAdded != true)
						return

					ErrorToast.showApiError(requireActivity(), errorResponse)
				}

				override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
					try {
						// Reads data.remaining and data.members. A missing "data" or "members"
						// appends nothing, and any exception during parsing is caught and logged;
						// in every case the list is still redrawn below.
						if (response.has("data") && !response.isNull("data")) {
							val data = response.getJSONObject("data")

							val remaining: Int = data.getInt("remaining")

							hasMoreMembers = remaining > 0

							if (data.has("members") && !data.isNull("members")) {
								val membersArray: JSONArray = data.getJSONArray("members")

								val size = membersArray.length()

								for (i in 0 ..< size) {
									val obj: JSONObject = membersArray.getJSONObject(i)

									val member = CommunityEditMember(obj)

									members.add(member)
								}

								// Offset grows by the count actually received, so a short final
								// page of 7 after 40 leaves loadedCount at 47.
								loadedCount += membersArray.length()
							}
						}
					} catch (e: Exception) {
						SentryLogcatAdapter.d("TAG", "FAIL")
					}

					// Rebuilds the adapter with the new list and hasMoreMembers rather than
					// notifying the existing adapter.
					showMembers()
					mainActivity?.let { LoadingDialog.hide(it) }
				}

				override fun onFailure(
					statusCode: Int,
					header: Array<Header>?,
					string: String?,
					error: Throwable?
				) {
					mainActivity?.let { LoadingDialog.hide(it) }
					if (isAdded != true)
						return

					// A non-positive status shows the returned string under the error title; any
					// other status shows the generic message.
					if (statusCode <= 0) {
						ErrorToast.showError(requireActivity(), getString(R.string.error_title), string)
					} else {
						ErrorToast.showSomethingWentWrong(requireActivity())
					}
				}
			})
	}

	/**
	 * Same paging and parsing as loadMembers, but driven by searchLoadedCount and searchQuery, and
	 * appending to searchResults. Unlike loadMembers it shows the loading dialog itself, and it
	 * requires community to be non-null.
	 */
	fun loadSearchMembers() {
		LoadingDialog.show(requireActivity())
		CommunityAPI.getMembers(mainActivity, community!!.id, 20, searchLoadedCount, searchQuery,
				object : JsonHttpResponseHandler() {
					override fun onFailure(
							statusCode: Int,
							headers: Array<Header>,
							throwable: Throwable?,
							errorResponse: JSONObject?
					) {
						mainActivity?.let { LoadingDialog.hide(it) }
						if (isAdded != true)
							return

						ErrorToast.showApiError(requireActivity(), errorResponse)
					}

					override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
						try {
							if (response.has("data") && !response.isNull("data")) {
								val data = response.getJSONObject("data")

								val remaining: Int = data.getInt("remaining")

								hasMoreSearchResults = remaining > 0

								if (data.has("members") && !data.isNull("members")) {
									val membersArray: JSONArray = data.getJSONArray("members")

									val size = membersArray.length()

									for (i in 0 ..< size) {
										val obj: JSONObject = membersArray.getJSONObject(i)

										val member = CommunityEditMember(obj)

										searchResults.add(member)
									}

									searchLoadedCount += membersArray.length()
								}
							}
						} catch (e: Exception) {
							SentryLogcatAdapter.d("TAG", "FAIL")
						}

						showSearchMembers()
						mainActivity?.let { LoadingDialog.hide(it) }
					}

					override fun onFailure(
							statusCode: Int,
							header: Array<Header>?,
							string: String?,
							error: Throwable?
					) {
						mainActivity?.let { LoadingDialog.hide(it) }
						if (isAdded != true)
							return

						if (statusCode <= 0) {
							ErrorToast.showError(requireActivity(), getString(R.string.error_title), string)
						} else {
							ErrorToast.showSomethingWentWrong(requireActivity())
						}
					}
				})
	}


	/*
	 *****************************************************************************************************
	 * Helpers
	 *****************************************************************************************************
	 */

	// Handles the UI transition for the search
	fun setSearchVisible(visible: Boolean) {
		// Copies the container's current constraints, changes only the cancel button's visibility,
		// and applies them under a 250 ms linear ChangeBounds so the other views move to their new
		// bounds with an animation.
		val constraint = ConstraintSet()
		constraint.clone(searchContainer)

		if (visible) {
			constraint.setVisibility(R.id.community_edit_members_search_cancel, View.VISIBLE)
			mainActivity!!.showKeyboard(searchEditText)
		} else {
			constraint.setVisibility(R.id.community_edit_members_search_cancel, View.GONE)
			mainActivity!!.hideKeyboard(searchEditText!!)
		}

		val transition: Transition = ChangeBounds()
		transition.setDuration(250)
		transition.setInterpolator(LinearInterpolator())

		TransitionManager.beginDelayedTransition(searchContainer!!, transition)
		constraint.applyTo(searchContainer)
	}

	// Show members in the table
	fun showMembers() {

		// An empty list detaches the adapter, and passing true removes and recycles the rows
		// already shown. Otherwise a fresh adapter is swapped in, and the layout manager is only
		// set the first time an adapter is attached.
		if (members.size > 0) {
			membersAdapter = CommunityMembersAdapter(members, hasMoreMembers,
				object : CommunityMembersAdapter.RecyclerViewListener {
					// Paging is driven by the adapter: it calls loadMore, and the next page is
					// appended at loadedCount.
					override fun loadMore() {
						loadMembers()
					}

					override fun onBlockListClicked() {
						val activity = mainActivity!!

						// Opens the block list as another pop-up through its own getInstance,
						// which marks that fragment for a reload with this community.
						activity.popUpFragment(CommunityBlockMembersFragment.getInstance(community)!!,
							R.anim.slide_in_right, R.anim.slide_out_right)
					}

					override fun onItemClicked(position: Int, member: CommunityEditMember?) {
						// Taps on the signed-in user's own row are ignored, which requires
						// Main.user to be set. A null member passes this check but stops at the
						// elvis below.
						if (member != null && member.userId == Main.user!!.id) {
							return
						}

						selectedMember = member

						val sMember = selectedMember ?: return

						val builder = ActionSheet.createBuilder(context, mainActivity!!.supportFragmentManager)
							.setCancelButtonTitle("Cancel")
							.setCancelableOnTouchOutside(true)
							.setListener(this@CommunityEditMembersFragment)

						// The order of the titles fixes the index handled in onOtherButtonClick: 0
						// Call, 1 Message, 2 admin toggle, 3 Remove, 4 Block. Only the label of
						// index 2 depends on isAdmin.
						if (sMember.isAdmin) {
							builder.setOtherButtonTitles("Call", "Message", "Revoke Admin", "Remove", "Block")
						} else {
							builder.setOtherButtonTitles("Call", "Message", "Make Admin", "Remove", "Block")
						}

						// The colours are matched to the titles by position: the first three
						// buttons share one colour, and Remove and Block share another.
						builder.setOtherButtonForegroundColors("#1677CB", "#1677CB", "#1677CB", "#E4504F", "#E4504F")

						// This global flag is cleared again in onDismiss and onOtherButtonClick.
						Main.actionSheetVisible = true
						builder.show()
					}
				})

			if (membersRecyclerView!!.adapter != null) {
				membersRecyclerView!!.swapAdapter(membersAdapter, false)
			} else {
				membersRecyclerView!!.layoutManager = LinearLayoutManager(mainActivity)
				membersRecyclerView!!.adapter = membersAdapter
			}
		} else {
			membersRecyclerView!!.swapAdapter(null, true)
		}
	}

	/**
	 * Unlike showMembers, this always attaches an adapter, even for an empty list. Right after a
	 * query is submitted, the search list therefore shows an empty adapter until the first page
	 * arrives.
	 */
	fun showSearchMembers() {
		searchAdapter = CommunitySearchMembersAdapter(
			searchResults, hasMoreSearchResults, object : CommunitySearchMembersAdapter.RecyclerViewListener {
				override fun loadMore() {
					loadSearchMembers()
				}

				// Same self-tap check and sheet layout as the members list, so onOtherButtonClick
				// handles both lists with the same indices.
				override fun onItemClicked(position: Int, member: CommunityEditMember?) {
					if (member != null && member.userId == Main.user!!.id) {
						return
					}

					selectedMember = member

					val sMember = selectedMember ?: return

					val builder = ActionSheet.createBuilder(context, mainActivity!!.supportFragmentManager)
						.setCancelButtonTitle("Cancel")
						.setCancelableOnTouchOutside(true)
						.setListener(this@CommunityEditMembersFragment)

					if (sMember.isAdmin) {
						builder.setOtherButtonTitles("Call", "Message", "Revoke Admin", "Remove", "Block")
					} else {
						builder.setOtherButtonTitles("Call", "Message", "Make Admin", "Remove", "Block")
					}

					builder.setOtherButtonForegroundColors("#1677CB", "#1677CB", "#1677CB", "#E4504F", "#E4504F")

					Main.actionSheetVisible = true
					builder.show()
				}
			})

		if (searchRecyclerView!!.adapter != null) {
			searchRecyclerView!!.swapAdapter(searchAdapter, false)
		} else {
			searchRecyclerView!!.layoutManager = LinearLayoutManager(mainActivity)
			searchRecyclerView!!.adapter = searchAdapter
		}
	}

	override fun onAttach(context: Activity) {
		super.onAttach(context)
		// The cast requires the host to be a MainActivity; any other non-null activity throws
		// ClassCastException.
		mainActivity = activity as MainActivity?
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		val view: View = inflater.inflate(R.layout.fragment_community_edit_members, container, false)

		// Buttons
		val cancelButton = MiscHelpers.setElevations(
			view,
			12f,
			R.id.community_edit_members_popup_container,
			13f,
			R.id.community_edit_members_popup_button_cancel
		) as Button

		// The cancel and back buttons both close the pop-up through closeSelf.
		cancelButton.setOnClickListener { closeSelf() }

		val backButton = view
			.findViewById<View>(R.id.community_edit_members_back_image) as AppCompatImageButton

		backButton.setOnClickListener { closeSelf() }

		// Recycler Views
		membersRecyclerView = view.findViewById<View>(R.id.community_edit_members_list) as RecyclerView?
		searchRecyclerView = view.findViewById<View>(R.id.community_edit_members_search_list) as RecyclerView?

		// Edit Text
		searchEditText = view.findViewById<View>(R.id.community_edit_members_search_text) as EditText?

		// Views
		searchContainer = view.findViewById<ConstraintLayout>(R.id.community_edit_members_search_container)

		// Buttons
		searchCancelButton = view.findViewById<Button>(R.id.community_edit_members_search_cancel)

		// Gaining focus shows the search cancel button and the keyboard. Losing focus does not
		// hide them; the cancel button's listener hides itself directly.
		searchEditText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
			if (hasFocus) setSearchVisible(true)
		}

		// On the search action with non-empty text, this stores the query, resets the search
		// paging, shows the search list with an empty adapter, and then fetches the first page.
		// Empty text returns false, so the action is left to default handling.
		searchEditText?.setOnEditorActionListener(
			TextView.OnEditorActionListener { _, actionId, _ ->
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if (searchEditText!!.text.isEmpty()) {
						return@OnEditorActionListener false
					}

					searchQuery = searchEditText!!.getText().toString()

					hasMoreSearchResults = false
					searchLoadedCount = 0
					// A new list is assigned rather than the old one cleared, so the previous
					// search adapter keeps its list until showSearchMembers builds a new one.
					searchResults = ArrayList()

					searchRecyclerView!!.visibility = View.VISIBLE
					showSearchMembers()

					loadSearchMembers()
					return@OnEditorActionListener true
				}

				return@OnEditorActionListener false
			})

		// Hides the search UI and clears the query; searchResults and its offset stay as they are
		// until the next search or reload.
		searchCancelButton?.setOnClickListener {
			searchRecyclerView!!.visibility = View.GONE
			searchCancelButton!!.visibility = View.GONE
			searchEditText!!.clearFocus()
			searchEditText!!.setText("")
			searchQuery = null
		}

		return view
	}

	override fun onDestroy() {
		super.onDestroy()
	}

	override fun onDetach() {
		super.onDetach()
		// Cleared so that callbacks arriving after detach skip their mainActivity?.let calls
		// instead of using a stale activity.
		mainActivity = null
	}

	override fun onDismiss(actionSheet: ActionSheet, isCanceled: Boolean) {
		// Resets the flag set when the sheet was shown, whether the sheet was cancelled or
		// dismissed.
		Main.actionSheetVisible = false
	}

	// Handles what happens when the user presses one of the buttons on the sheet
	override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
		Main.actionSheetVisible = false

		// Nothing happens if no member is selected.
		val member = selectedMember ?: return

		if (index == 0) {
			// The contact number is passed on as is; only the Message branch checks it for null
			// before sending.
			mainActivity!!.phoneCall(member.contactNumber)
		} else if (index == 1) {
			val contactNumber = member.contactNumber ?: return

			mainActivity!!.sendSms(contactNumber, "")
		} else if (index == 2) {
			// The loading dialog is shown before either admin path. For a revoke, the cancelled
			// handler hides it if the user declines; otherwise the API callbacks hide it.
			LoadingDialog.show(requireActivity())

			if (member.isAdmin) {
				Alert.showCustom(
					requireActivity(),
					"Revoke Admin",
					"Are you sure you want to revoke admin rights for " + member.fullName,
					"Yes",
					"No",
					object : AlertInputResponseHandler() {
						override fun success(text: String?) {
							LoadingDialog.show(requireActivity())

							// Reads selectedMember when the user confirms, not the member captured
							// when the button was pressed.
							CommunityAPI.updateAdmin(mainActivity, community!!.id, selectedMember!!.userId, false,
								object : JsonHttpResponseHandler() {
									override fun onFailure(
										statusCode: Int,
										headers: Array<Header>,
										throwable: Throwable?,
										errorResponse: JSONObject?
									) {
										mainActivity?.let { LoadingDialog.hide(it) }
										if (isAdded != true)
											return

										ErrorToast.showApiError(requireActivity(), errorResponse)
									}

									override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
										// Changes the selected object and then writes it into the
										// slot with the same userId in both lists. The search list
										// parses its own objects, so this keeps both lists in sync
										// whichever list the tap came from. Both adapters are then
										// rebuilt.
										selectedMember!!.isAdmin = false

										var i: Int
										var s: Int

										i = 0
										s = members.size

										while (i < s) {
											val m: CommunityEditMember = members[i]

											if (m.userId == selectedMember!!.userId) {
												members[i] = selectedMember!!
												break
											}

											++i
										}

										i = 0
										s = searchResults.size

										while (i < s) {
											val m: CommunityEditMember = searchResults[i]

											if (m.userId == selectedMember!!.userId) {
												searchResults[i] = selectedMember!!
												break
											}

											++i
										}

										showMembers()
										showSearchMembers()

										mainActivity?.let { LoadingDialog.hide(it) }
									}

									override fun onFailure(
										statusCode: Int,
										header: Array<Header>?,
										string: String?,
										error: Throwable?
									) {
										mainActivity?.let { LoadingDialog.hide(it) }
										if (isAdded != true)
											return

										if (statusCode <= 0) {
											ErrorToast.showError(
												requireActivity(),
												getString(R.string.error_title), string
											)
										} else {
											ErrorToast.showSomethingWentWrong(requireActivity())
										}
									}
								})
						}

						override fun cancelled() {
							LoadingDialog.hide(requireActivity())
						}
					})
			} else {
				// Granting admin rights skips confirmation and calls the API straight away. The
				// dialog shown above stays up until one of these callbacks hides it.
				CommunityAPI.updateAdmin(mainActivity, community!!.id, member.userId, true,
						object : JsonHttpResponseHandler() {
							override fun onFailure(
									statusCode: Int,
									headers: Array<Header>,
									throwable: Throwable?,
									errorResponse: JSONObject?
							) {
								mainActivity?.let { LoadingDialog.hide(it) }
								if (isAdded != true)
									return

								ErrorToast.showApiError(requireActivity(), errorResponse)
							}

							override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
								// Same update of both lists as in the revoke path, with isAdmin
								// set to true.
								selectedMember!!.isAdmin = true

								var i: Int
								var s: Int

								i = 0
								s = members.size

								while (i < s) {
									val m: CommunityEditMember = members[i]

									if (m.userId == selectedMember!!.userId) {
										members[i] = selectedMember!!
										break
									}

									++i
								}

								i = 0
								s = searchResults.size

								while (i < s) {
									val m: CommunityEditMember = searchResults[i]

									if (m.userId == selectedMember!!.userId) {
										searchResults[i] = selectedMember!!
										break
									}

									++i
								}

								showMembers()
								showSearchMembers()

								mainActivity?.let { LoadingDialog.hide(it) }
							}

							override fun onFailure(
									statusCode: Int,
									header: Array<Header>?,
									string: String?,
									error: Throwable?
							) {
								mainActivity?.let { LoadingDialog.hide(it) }
								if (isAdded != true)
									return

								if (statusCode <= 0) {
									ErrorToast.showError(requireActivity(), getString(R.string.error_title), string)
								} else {
									ErrorToast.showSomethingWentWrong(requireActivity())
								}
							}
						})
			}
		} else if (index == 3) {
			// Removal needs confirmation; cancelled does nothing, because no loading dialog was
			// shown before the alert.
			Alert.showCustom(requireActivity(), "Remove Member",
				"Are you sure you want to remove " + member.fullName, "Yes", "No",
				object : AlertInputResponseHandler() {
					override fun success(text: String?) {
						LoadingDialog.show(requireActivity())

						// As in the revoke path, the member id is read from selectedMember at the
						// time of confirmation.
						CommunityAPI.removeMember(mainActivity, community!!.id, selectedMember!!.userId,
							object : JsonHttpResponseHandler() {
								override fun onFailure(
									statusCode: Int,
									headers: Array<Header>,
									throwable: Throwable?,
									errorResponse: JSONObject?
								) {
									mainActivity?.let { LoadingDialog.hide(it) }
									if (isAdded != true)
										return

									ErrorToast.showApiError(requireActivity(), errorResponse)
								}

								override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
									// Removes the first entry with the matching userId from each
									// list. The break is needed because removeAt shifts later
									// indices while s still holds the old size.
									var i: Int
									var s: Int

									i = 0
									s = members.size

									while (i < s) {
										val m: CommunityEditMember = members[i]

										if (m.userId == selectedMember!!.userId) {
											members.removeAt(i)
											break
										}

										++i
									}

									i = 0
									s = searchResults.size

									while (i < s) {
										val m: CommunityEditMember = searchResults[i]

										if (m.userId == selectedMember!!.userId) {
											searchResults.removeAt(i)
											break
										}

										++i
									}

									showMembers()
									showSearchMembers()

									mainActivity?.let { LoadingDialog.hide(it) }
								}

								override fun onFailure(
									statusCode: Int,
									header: Array<Header>?,
									string: String?,
									error: Throwable?
								) {
									mainActivity?.let { LoadingDialog.hide(it) }
									if (isAdded != true)
										return

									if (statusCode <= 0) {
										ErrorToast.showError(
											requireActivity(),
											getString(R.string.error_title), string
										)
									} else {
										ErrorToast.showSomethingWentWrong(requireActivity())
									}
								}
							})
					}

					override fun cancelled() {
					}
				}
			)
		} else if (index == 4) {
			// Same flow as Remove, calling blockMember instead. On success the member is removed
			// from both visible lists in the same way.
			Alert.showCustom(requireActivity(), "Block Member",
					"Are you sure you want to block " + member.fullName, "Yes", "No",
					object : AlertInputResponseHandler() {
						override fun success(text: String?) {
							LoadingDialog.show(requireActivity())

							CommunityAPI.blockMember(mainActivity, community!!.id, selectedMember!!.userId,
									object : JsonHttpResponseHandler() {
										override fun onFailure(
												statusCode: Int,
												headers: Array<Header>,
												throwable: Throwable?,
												errorResponse: JSONObject?
										) {
											mainActivity?.let { LoadingDialog.hide(it) }
											if (isAdded != true)
												return

											ErrorToast.showApiError(requireActivity(), errorResponse)
										}

										override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
											var i: Int
											var s: Int

											i = 0
											s = members.size

											while (i < s) {
												val m: CommunityEditMember = members[i]

												if (m.userId == selectedMember!!.userId) {
													members.removeAt(i)
													break
												}

												++i
											}

											i = 0
											s = searchResults.size

											while (i < s) {
												val m: CommunityEditMember = searchResults[i]

												if (m.userId == selectedMember!!.userId) {
													searchResults.removeAt(i)
													break
												}

												++i
											}

											showMembers()
											showSearchMembers()

											mainActivity?.let { LoadingDialog.hide(it) }
										}

										override fun onFailure(
												statusCode: Int,
												header: Array<Header>?,
												string: String?,
												error: Throwable?
										) {
											mainActivity?.let { LoadingDialog.hide(it) }
											if (isAdded != true)
												return

											if (statusCode <= 0) {
												ErrorToast.showError(
														requireActivity(),
														getString(R.string.error_title), string
												)
											} else {
												ErrorToast.showSomethingWentWrong(requireActivity())
											}
										}
									})
						}

						override fun cancelled() {
						}
					}
			)
		}
	}

	/**
	 * Only acts after getInstance has set pendingReload, so returning from another pop-up without
	 * calling getInstance keeps the current lists.
	 */
	override fun onResume() {
		super.onResume()

		if (pendingReload) {
			// This dialog is hidden by the loadMembers callbacks, since loadMembers does not show
			// one itself.
			LoadingDialog.show(requireActivity())

			hasMoreMembers = false
			hasMoreSearchResults = false
			loadedCount = 0
			searchLoadedCount = 0
			// New lists are assigned rather than cleared, so the old adapters keep their data
			// until showMembers and showSearchMembers rebuild them.
			members = ArrayList()
			searchResults = ArrayList()

			// The search UI is reset here directly. The !! operators require onCreateView to have
			// run before this resume.
			searchRecyclerView!!.visibility = View.GONE
			searchCancelButton!!.visibility = View.GONE
			searchEditText!!.clearFocus()
			searchEditText!!.setText("")
			searchQuery = null

			loadMembers()

			// Cleared right after the request starts, not when it finishes, so a resume during
			// loading does not start a second fetch.
			pendingReload = false
		}
	}
}

/*
 * Runs one deferred UI action per instance, chosen by the integer selector given at construction
 * and applied to the object passed with it. run() casts target to the type that selector expects
 * and calls into it, so each selector must be paired with a matching target or the cast throws
 * ClassCastException. The actions show a popup background, move pagers, refresh adapters and form
 * fields, tick an SOS countdown, change screens and add GeoJSON layers to a Google or Huawei map.
 * No state is kept between runs apart from what the targets hold.
 */
package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.core.common.adapter.InfinitePagerAdapter
import com.dravador.namola.features.onboarding.OnboardingScreen
import com.dravador.namola.fragment.AddCommunityQRCode
import com.dravador.namola.fragment.DevicesFragment
import com.dravador.namola.fragment.FindFragment
import com.dravador.namola.fragment.GalleryFragment
import com.dravador.namola.fragment.ProfileFragment
import com.dravador.namola.fragment.ShopFragment
import com.dravador.namola.fragment.SubscriptionsFragment
import com.dravador.namola.view.SosButton
import com.dravador.namola.wrapper.maps.MapWrapper

// Runs one of several posted actions on [target], chosen by [selector]. The library actions the
// same class carried (selectors 0 and 3 to 16) are in DispatchRunnableLibraryGlue.
class DispatchRunnable(val target: Any, val selector: Int) : Runnable {
    override fun run() {
        when (selector) {
            // Selector 2 starts the back orchestrator listening for back callbacks with overlay
            // priority.
            2 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            17 -> {
                val `mainActivity`: MainActivity = target as MainActivity
                val `companion`: MainActivity.Companion = MainActivity.Companion
                (mainActivity.findViewById<View>(R.id.popup_background)).setVisibility(0)
            }
            18 -> {
                val InfinitePagerAdapter: InfinitePagerAdapter = target as InfinitePagerAdapter
                // Smooth-scrolls the adapter's pager back to position 0.
                InfinitePagerAdapter.viewPager.setCurrentItem(0, true)
            }
            19 -> {
                val onboardingScreen: OnboardingScreen = target as OnboardingScreen
                val `companion`: OnboardingScreen.Companion = OnboardingScreen.Companion
                // Taking the current item modulo the page count lets positions beyond the page
                // list still map onto a page. With 3 layouts, item 5 gives 5 % 3 = 2, the last
                // page, so the pager wraps to 0; item 4 gives 1, so it advances to 5.
                if (onboardingScreen.viewBinding.viewPager
                        .getCurrentItem() % onboardingScreen.pageLayouts.size == onboardingScreen.pageLayouts.size - 1
                ) {
                    onboardingScreen.viewBinding.viewPager.setCurrentItem(0, true)
                } else {
                    val viewPager: ViewPager2 = onboardingScreen.viewBinding.viewPager
                    viewPager.setCurrentItem(
                        onboardingScreen.viewBinding.viewPager.getCurrentItem() + 1,
                        true
                    )
                }
            }
            20 -> {
                val addCommunityQRCode: AddCommunityQRCode = target as AddCommunityQRCode
                val `companion`: AddCommunityQRCode.Companion = AddCommunityQRCode.Companion
                // Builds the QR code from the community link currently held in Main.
                addCommunityQRCode.generateQrCode(Main.addCommunityLink)
            }
            21 -> {
                val devicesFragment: DevicesFragment = target as DevicesFragment
                val `companion`: DevicesFragment.Companion = DevicesFragment.Companion
                // A null adapter skips the refresh entirely; updateEmptyState runs after
                // notifyDataSetChanged so it reflects the refreshed data.
                if (devicesFragment.adapter != null) {
                    devicesFragment.adapter!!.notifyDataSetChanged()
                    devicesFragment.updateEmptyState()
                }
            }
            22 -> {
                val `findFragment`: FindFragment = target as FindFragment
                val `companion`: FindFragment.Companion = FindFragment.Companion
                // Only the first item is redrawn; a null contactViewAdapter throws here.
                findFragment.contactViewAdapter!!.notifyItemChanged(0)
            }
            23 -> {
                val `galleryFragment`: GalleryFragment = target as GalleryFragment
                val `companion`: GalleryFragment.Companion = GalleryFragment.Companion
                galleryFragment.loadGalleryImages()
            }
            24 -> {
                val profileFragment: ProfileFragment = target as ProfileFragment
                val `companion`: ProfileFragment.Companion = ProfileFragment.Companion
                // Main.user must be non-null and every field bound, or the !! throws. Null profile
                // values become empty text so no field keeps stale input.
                profileFragment.emailField!!.setText(if (Main.user!!.email == null) "" else Main.user!!.email)
                profileFragment.firstNameField!!.setText(
                    if (Main.user!!.firstName == null) "" else Main.user!!.firstName
                )
                profileFragment.lastNameField!!.setText(if (Main.user!!.lastName == null) "" else Main.user!!.lastName)
                profileFragment.mobileNumberField!!.setText(if (Main.user!!.msisdn == null) "" else Main.user!!.msisdn)
                profileFragment.mailingListSwitch!!.setChecked(Main.user!!.subscribedMailingList)
                // Errors are cleared after the fields are refilled.
                profileFragment.clearErrors()
            }
            26 -> {
                val subscriptionsFragment: SubscriptionsFragment =
                    target as SubscriptionsFragment
                val `companion`: SubscriptionsFragment.Companion = SubscriptionsFragment.Companion
                subscriptionsFragment.updateSubscriptionViews()
            }
            27 -> {
                val sosButton: SosButton = target as SosButton
                val `companion`: SosButton.Companion = SosButton.Companion
                // Each tick shows the current count, then decrements and reposts itself 500 ms
                // later. Starting at 3, the button shows 3, 2, 1, then 0, and on that last tick
                // fires the callback.
                sosButton.setText("" + sosButton.secondsLeft)
                if (sosButton.secondsLeft > 0) {
                    sosButton.secondsLeft = sosButton.secondsLeft - 1
                    sosButton.countdownHandler!!.postDelayed(sosButton.tickRunnable!!, 500)
                } else {
                    // At zero the SOS callback fires if one is set, then the touch animation is
                    // cancelled and the SOS state reset.
                    if (sosButton.sosTouchCallback != null) sosButton.sosTouchCallback!!.onSosInitiated()
                    sosButton.cancelAnimateSosTouch()
                    sosButton.clearSosState()
                }
            }
            25 -> {
                val shopFragment: ShopFragment = target as ShopFragment
                // isLoaded is reset before the activity shows the SOS nav bar and navigates to
                // screen 13; a null mainActivity throws.
                shopFragment.isLoaded = false
                shopFragment.mainActivity!!.showSosNavBar()
                shopFragment.mainActivity!!.navigateTo(13)
            }
            28 -> {
                val googleMapsGeoJson: GeoJsonLayer = target as GeoJsonLayer
                val `companion`: MapWrapper.Companion = MapWrapper.Companion
                // Selector 28 adds the Google Maps GeoJSON layer to its map.
                googleMapsGeoJson.addLayerToMap()
            }
            else -> {
                // Any selector not matched above reaches this branch, so its target must be the
                // Huawei GeoJsonLayer or the cast throws.
                val huaweiMapsGeoJson =
                    target as me.tatiyanupanwong.supasin.android.libraries.huawei.maps.utils.data.geojson.GeoJsonLayer
                val `companion`: MapWrapper.Companion = MapWrapper.Companion
                huaweiMapsGeoJson.addLayerToMap()
            }
        }
    }
}

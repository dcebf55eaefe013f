package unnamed

import com.huawei.hmf.tasks.OnFailureListener
import com.dravador.namola.R
import com.dravador.namola.data.model.ContactTravelEvent
import com.dravador.namola.features.paywall.PaywallHomeScreen
import com.dravador.namola.fragment.TravelEventFragment
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.wrapper.maps.MapViewWrapper
import com.dravador.namola.wrapper.maps.MapWrapper

/**
 * Shared by two screens; kind fixes the target: 0 the paywall home screen, whose restore of
 * Huawei purchases failed, 5 the travel event screen, whose map is ready.
 */
class PaywallPurchasesFailureListener(private val target: Any, private val kind: Int) :
    OnFailureListener, MapViewWrapper.OnMapReadyCallback {

    override fun onFailure(e: Exception) {
        with(target as PaywallHomeScreen) {
            hideLoadingDialog()
            ErrorToast.showError(
                requireActivity(),
                getString(R.string.screen_paywall_restore_purchases_failure_title),
                getString(R.string.screen_paywall_restore_purchases_failure_description)
            )
        }
    }

    /**
     * The event's detail sits under "data" in the reply the screen was given: a stay at a place
     * shows its start point, a trip its route.
     */
    override fun onMapReady(mapWrapper: MapWrapper) {
        with(target as TravelEventFragment) {
            map = mapWrapper
            mapWrapper.clear()
            val event = eventData?.optJSONObject("data") ?: return
            if (travelEvent?.type == ContactTravelEvent.TYPE_PLACE) {
                showStartMarker(event)
            } else {
                showRoute(event)
            }
        }
    }
}

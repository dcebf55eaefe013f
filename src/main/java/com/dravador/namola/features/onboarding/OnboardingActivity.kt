/*
 * Hosts the onboarding flow. It loads settings first, then keeps the splash screen up until the
 * view model's loading flow emits false. It inflates the onboarding navigation graph and picks its
 * start destination from login, OTP, onboarding, permission and paywall flags read from Main, or
 * goes straight to MainActivity when every step is done. The toolbar is then bound to the nav
 * controller, and a fresh default Realm instance is opened on each resume.
 */
package com.dravador.namola.features.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.databinding.ActivityOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.OnboardingNavListener

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    /**
     * Created lazily on first access and kept across configuration changes; the viewModel getter
     * exposes it to the data binding and to other classes.
     */
    private val viewModelDelegate: OnboardingViewModel by viewModels<OnboardingViewModel>()

    val viewModel
        get() = viewModelDelegate

    /**
     * Replaced on every onResume, which closes the previous instance first.
     */
    @JvmField
    var realm: Realm? = null
    private lateinit var navController: NavController

    lateinit var viewBinding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize settings
        com.dravador.namola.Main.loadSettings()

        val splashScreenLoading = true
        // Mutable holder shared by the collecting coroutine and the splash condition lambda. It
        // starts true, so the splash stays until the flow emits false.
        val ref = Ref.BooleanRef()
        ref.element = splashScreenLoading

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts when it
            // returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isSplashScreenLoading.collect {
                    ref.element = it
                }
            }
        }

        installSplashScreen().apply {
            // The splash screen stays visible for as long as this lambda returns true.
            setKeepOnScreenCondition {
                ref.element
            }
        }

        // Must come after installSplashScreen, which the splash screen library requires to be
        // called before setContentView.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding) as ActivityOnboardingBinding
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_container) as NavHostFragment
        navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.onboarding_nav_graph)
        // Checks run in order and the first match wins. For example, with logged in, onboarding
        // complete, location set and emergency contact not set, the first three fail and the
        // fourth picks addEmergencyContactScreen.
        if (com.dravador.namola.Main.isLoggedIn() && com.dravador.namola.Main.settingsOtpVerified && com.dravador.namola.Main.settingsHasMultipleAccounts) {
            graph.setStartDestination(R.id.accountsScreen)
            navController.setGraph(graph, null)
        } else if (com.dravador.namola.Main.isLoggedIn() && com.dravador.namola.Main.settingsOtpVerified && !com.dravador.namola.Main.settingsOnboardingComplete) {
            graph.setStartDestination(R.id.welcomeScreen)
            navController.setGraph(graph, null)
        } else if (com.dravador.namola.Main.isLoggedIn() && com.dravador.namola.Main.settingsOnboardingComplete && !com.dravador.namola.Main.settingsSetupLocationPermissions) {
            graph.setStartDestination(R.id.locationPermissionsScreen)
            navController.setGraph(graph, null)
        } else if (com.dravador.namola.Main.isLoggedIn() && com.dravador.namola.Main.settingsOnboardingComplete && !com.dravador.namola.Main.settingsSetupEmergencyContact) {
            graph.setStartDestination(R.id.addEmergencyContactScreen)
            navController.setGraph(graph, null)
        } else if ((com.dravador.namola.Main.isLoggedIn() && !com.dravador.namola.Main.settingsIsPlusSubscriber) && (!com.dravador.namola.Main.settingsOnboardingPaywallComplete && com.dravador.namola.Main.settingsOnboardingComplete)  &&
            (com.dravador.namola.Main.settingsSetupLocationPermissions && com.dravador.namola.Main.settingsSetupEmergencyContact)
        ) {
            // The start destination here is a nested paywall graph, not a single screen.
            graph.setStartDestination(R.id.paywall_nav_graph)
            navController.setGraph(graph, null)
        } else if (com.dravador.namola.Main.isLoggedIn() && com.dravador.namola.Main.settingsOnboardingComplete && com.dravador.namola.Main.settingsSetupLocationPermissions && com.dravador.namola.Main.settingsSetupEmergencyContact && com.dravador.namola.Main.settingsOnboardingPaywallComplete) {
            // Every onboarding step is done, so control passes to MainActivity and this activity
            // finishes without setting a graph.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            this.finish()
        } else {
            // Keeps the start destination declared in the navigation XML.
            navController.setGraph(graph, null)
        }
        navController.addOnDestinationChangedListener(OnboardingNavListener(this))
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(android.R.color.transparent)
        // On these top-level destinations the toolbar shows no Up button; elsewhere the indicator
        // is transparent.
        val appBarConfig = AppBarConfiguration.Builder(setOf(R.id.onboardingScreen, R.id.welcomeScreen,   R.id.locationPermissionsScreen,  R.id.addEmergencyContactScreen, R.id.paywallScreen))
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()
        viewBinding.toolbar.setupWithNavController(navController, appBarConfig)

        com.dravador.namola.Main.setupRealm()
    }

    override fun onResume() {
        super.onResume()
        // Closes the instance from the previous resume before opening a new one, so only one stays
        // open here.
        if (realm != null) {
            if (!(realm as Realm).isClosed) (realm as Realm).close()
        }
        realm = Realm.getDefaultInstance()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}

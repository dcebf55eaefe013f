/*
 * Shows a self-advancing onboarding carousel of three page layouts, with buttons that lead to sign
 * up or log in. onCreateView inflates the binding, then wires the adapter, dot indicator, page
 * transformer and a page-change callback onto the pager. The main-thread handler and
 * headerRunnable act as a timer that moves the carousel on every six seconds. Each page selection
 * reschedules the timer, onResume starts it and onPause cancels it. The lazy adapter reads
 * viewBinding, so it must not be touched before inflation.
 */
package com.dravador.namola.features.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dravador.namola.R
import com.dravador.namola.core.common.adapter.InfinitePagerAdapter
import com.dravador.namola.core.common.adapter.setPageTransformer
import com.dravador.namola.databinding.ScreenOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingScreen : Hilt_OnboardingScreen() {

    /**
     * Assigned only in onCreateView. headerRunnable and the lazy adapter read it, so using either
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ScreenOnboardingBinding

    /**
     * Bound to the main looper so headerRunnable changes the pager on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    val pageLayouts = listOf(
        R.layout.screen_onboaring_welcome,
        R.layout.screen_onboarding_connected,
        R.layout.screen_onboarding_safety
    )

    // Moves the pager on to the next page.
    private val headerRunnable = Runnable {
        viewBinding.viewPager.apply {
            adapter?.let {
                // Wraps to the first page after the last one. For example, if itemCount were 3, an
                // item of 2 becomes (2 + 1) % 3 = 0. With no adapter set, nothing happens.
                currentItem = (currentItem + 1) % it.itemCount
            }
        }
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ScreenOnboardingBinding.inflate(inflater, container, false)

        // This first read of infinitePagerAdapter runs its lazy initializer, which reads
        // viewBinding, so it has to come after the inflate above.
        viewBinding.viewPager.adapter = infinitePagerAdapter
        viewBinding.dotsIndicator.attachTo(viewBinding.viewPager)
        viewBinding.viewPager.setPageTransformer()
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override
            fun onPageSelected(
                position: Int
            ) {
                // Removing before posting leaves a single pending advance. A manual swipe
                // therefore restarts the six-second count instead of adding a second timer.
                handler.removeCallbacks(headerRunnable)
                handler.postDelayed(headerRunnable, 6_000L)
            }
        })

        viewBinding.actionGetStarted.setOnClickListener(::getStarted)
        viewBinding.actionLogin.setOnClickListener(::login)

        return viewBinding.root
    }

    private
    val infinitePagerAdapter: InfinitePagerAdapter by lazy {
        val screen = this@OnboardingScreen
        val pageLayouts = screen.pageLayouts
        val viewPager = screen.viewBinding.viewPager
        InfinitePagerAdapter(pageLayouts, viewPager)
    }

    private
    fun getStarted(view: View) {
        findNavController().navigate(OnboardingScreenDirections.actionGlobalToNormalSignupScreen())
    }

    private
    fun login(view: View) {
        findNavController().navigate(OnboardingScreenDirections.actionGlobalToNormalLoginScreen())
    }

    override
    fun onPause() {
        super.onPause()
        // Stops the carousel from advancing while the screen is not in the foreground.
        handler.removeCallbacks(headerRunnable)
    }

    override
    fun onResume() {
        super.onResume()
        // Restarts the timer on return. Any later page selection clears this post before posting
        // its own.
        handler.postDelayed(headerRunnable, 6_000L)
    }


    companion object {
        val TAG: String = OnboardingScreen::class.java.simpleName
    }
}

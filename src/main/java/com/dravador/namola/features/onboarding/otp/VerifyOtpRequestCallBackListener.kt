/*
 * On each click, requests a call back for the ids in the screen's navigation arguments and passes
 * the results to RequestCallBackHandler while the view lives.
 */
package com.dravador.namola.features.onboarding.otp

import android.view.View

class VerifyOtpRequestCallBackListener(private val screen: VerifyOtpScreen) :
    View.OnClickListener
{
    override fun onClick(v: View?)
    {
        screen.viewModel.requestCallBack(screen.args.loginId, screen.args.registrationId)
            .observe(screen.viewLifecycleOwner, RequestCallBackHandler(screen))
    }
}

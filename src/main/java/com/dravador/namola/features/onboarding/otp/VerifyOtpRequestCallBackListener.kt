package com.dravador.namola.features.onboarding.otp

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.dravador.namola.core.model.response.Resource

class VerifyOtpRequestCallBackListener(private val screen: VerifyOtpScreen) :
    View.OnClickListener
{
    override fun onClick(v: View?)
    {
        // Both ids come from the navigation arguments, so this works for the login flow and the
        // registration flow alike.
        screen.viewModel.requestCallBack(screen.args.loginId, screen.args.registrationId)
            .observe(screen.viewLifecycleOwner, Observer {
                when (it) {
                    is Resource.Success -> {
                        if (screen.args.isDSTVSubscriber) TODO()
                        else {
                            // When the response carries no data, nothing happens.
                            it.value.data?.let {data ->
                                Intent(screen.requireContext(), VerifyOtpScreen::class.java)
                                    .let {
                                        it.putExtra(DATA_ID, data.loginId)
                                        it.putExtra(MOBILE_NUMBER, screen.args.mobileNumber)
                                        screen.startActivity(it)
                                    }
                            }
                        }
                    }
                    is Resource.Failure -> {
                        //TODO: Handle Errors
                    }
                }
            })
    }
}

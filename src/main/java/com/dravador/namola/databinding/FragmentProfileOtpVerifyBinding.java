/*
 * Gives typed access to the views of the profile OTP verify layout: four PIN edit fields, the
 * prompt and resend texts, and their container. The inflate overloads build the tree from
 * R.layout.fragment_profile_otp_verify and hand its root to bind. bind finds each required child
 * by id and either returns a filled binding or throws naming the first id it could not find. A
 * binding holds only final view references, so it stays valid as long as that view tree does.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class FragmentProfileOtpVerifyBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Same object as rootView, because bind passes the one cast root for both constructor
     * arguments.
     */
    @NonNull
    public final RelativeLayout fragmentProfileOtpRootView;
    @NonNull
    public final AppCompatEditText profileOtpPin1;

    @NonNull
    public final AppCompatEditText profileOtpPin2;

    @NonNull
    public final AppCompatEditText profileOtpPin3;

    @NonNull
    public final AppCompatEditText profileOtpPin4;

    @NonNull
    public final TextView profileOtpPinText;

    @NonNull
    public final TextView resendPinButton;

    @NonNull
    public final TextView resendPinText;

    @NonNull
    public final LinearLayout signupPinContainer;

    /**
     * Stores the references as given and checks nothing; bind verifies each one before calling it.
     */
    public FragmentProfileOtpVerifyBinding(@NonNull RelativeLayout rootView,
            RelativeLayout fragmentProfileOtpRootView,
            @NonNull AppCompatEditText profileOtpPin1, @NonNull AppCompatEditText profileOtpPin2,
            @NonNull AppCompatEditText profileOtpPin3, @NonNull AppCompatEditText profileOtpPin4,
            @NonNull TextView profileOtpPinText, @NonNull TextView resendPinButton,
            @NonNull TextView resendPinText, @NonNull LinearLayout signupPinContainer) {
        this.rootView = rootView;
        this.fragmentProfileOtpRootView = fragmentProfileOtpRootView;
        this.profileOtpPin1 = profileOtpPin1;
        this.profileOtpPin2 = profileOtpPin2;
        this.profileOtpPin3 = profileOtpPin3;
        this.profileOtpPin4 = profileOtpPin4;
        this.profileOtpPinText = profileOtpPinText;
        this.resendPinButton = resendPinButton;
        this.resendPinText = resendPinText;
        this.signupPinContainer = signupPinContainer;
    }

    /**
     * Returns the view that inflate created or that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentProfileOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is then added to it
     * with addView.
     */
    @NonNull
    public static FragmentProfileOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent still supplies the root's layout params, and the call
        // returns the layout root rather than parent, which is what bind needs; attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.fragment_profile_otp_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, without going through inflate.
     */
    @NonNull
    public static FragmentProfileOtpVerifyBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before any missing-id check.
        RelativeLayout rootView1 = (RelativeLayout) rootView;
        int id;
        // Each step stores its id before the lookup, so a null result breaks out with id naming
        // that view and skips the later lookups. For example, if pin1 and pin2 are found but pin3
        // is absent, id is R.id.profile_otp_pin3 at the break and the message names it.
        missingId: {
            id = R.id.profile_otp_pin1;
            AppCompatEditText profileOtpPin1 = ViewBindings.findChildViewById(rootView, R.id.profile_otp_pin1);
            if (profileOtpPin1 == null) {
                break missingId;
            }

            id = R.id.profile_otp_pin2;
            AppCompatEditText profileOtpPin2 = ViewBindings.findChildViewById(rootView, R.id.profile_otp_pin2);
            if (profileOtpPin2 == null) {
                break missingId;
            }

            id = R.id.profile_otp_pin3;
            AppCompatEditText profileOtpPin3 = ViewBindings.findChildViewById(rootView, R.id.profile_otp_pin3);
            if (profileOtpPin3 == null) {
                break missingId;
            }

            id = R.id.profile_otp_pin4;
            AppCompatEditText profileOtpPin4 = ViewBindings.findChildViewById(rootView, R.id.profile_otp_pin4);
            if (profileOtpPin4 == null) {
                break missingId;
            }

            id = R.id.profile_otp_pin_text;
            TextView profileOtpPinText = ViewBindings.findChildViewById(rootView, R.id.profile_otp_pin_text);
            if (profileOtpPinText == null) {
                break missingId;
            }

            id = R.id.resend_pin_button;
            TextView resendPinButton = ViewBindings.findChildViewById(rootView, R.id.resend_pin_button);
            if (resendPinButton == null) {
                break missingId;
            }

            id = R.id.resend_pin_text;
            TextView resendPinText = ViewBindings.findChildViewById(rootView, R.id.resend_pin_text);
            if (resendPinText == null) {
                break missingId;
            }

            id = R.id.signup_pin_container;
            LinearLayout signupPinContainer = ViewBindings.findChildViewById(rootView, R.id.signup_pin_container);
            if (signupPinContainer == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; rootView1 fills the
            // fragmentProfileOtpRootView slot.
            return new FragmentProfileOtpVerifyBinding((RelativeLayout) rootView, rootView1,
                    profileOtpPin1, profileOtpPin2, profileOtpPin3, profileOtpPin4,
                    profileOtpPinText, resendPinButton, resendPinText, signupPinContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the layout id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the quote form layout. It either inflates that layout or takes a view tree that is already
 * inflated, finds each of its thirteen child views by id, and keeps them as final fields next to
 * the scroll view root. Both inflate overloads end in bind, which is the only place the views are
 * looked up; the constructor only stores what bind found. Lookup stops at the first view that is
 * missing and throws with that view's resource name, so a binding object exists only when every
 * view was found.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

/**
 * Callers read the views straight from the public final fields. After bind returns, none of them
 * is null.
 */
public final class FragmentDialdirectQuoteBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the view it is given to ScrollView, so the layout's
     * top element must be a ScrollView.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * Each of the five editable inputs (email, first name, id, last name, mobile number) has a
     * TextView title field declared right after it.
     */
    @NonNull
    public final AppCompatEditText dialdirectFieldEmailAddress;

    @NonNull
    public final TextView dialdirectFieldEmailAddressTitle;

    @NonNull
    public final AppCompatEditText dialdirectFieldFirstName;

    @NonNull
    public final TextView dialdirectFieldFirstNameTitle;

    @NonNull
    public final AppCompatEditText dialdirectFieldId;

    @NonNull
    public final TextView dialdirectFieldIdTitle;

    @NonNull
    public final AppCompatEditText dialdirectFieldLastName;

    @NonNull
    public final TextView dialdirectFieldLastNameTitle;

    @NonNull
    public final AppCompatEditText dialdirectFieldMobileNumber;

    @NonNull
    public final TextView dialdirectFieldMobileNumberTitle;

    @NonNull
    public final TextView dialdirectIntro;

    @NonNull
    public final ImageView dialdirectLogo;

    @NonNull
    public final Button dialdirectSubmitButton;

    /**
     * Stores each view exactly as passed, with no checks. Only the path through bind guarantees
     * that every argument came from this layout and is non-null.
     */
    public FragmentDialdirectQuoteBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatEditText dialdirectFieldEmailAddress,
            @NonNull TextView dialdirectFieldEmailAddressTitle,
            @NonNull AppCompatEditText dialdirectFieldFirstName,
            @NonNull TextView dialdirectFieldFirstNameTitle,
            @NonNull AppCompatEditText dialdirectFieldId, @NonNull TextView dialdirectFieldIdTitle,
            @NonNull AppCompatEditText dialdirectFieldLastName,
            @NonNull TextView dialdirectFieldLastNameTitle,
            @NonNull AppCompatEditText dialdirectFieldMobileNumber,
            @NonNull TextView dialdirectFieldMobileNumberTitle, @NonNull TextView dialdirectIntro,
            @NonNull ImageView dialdirectLogo, @NonNull Button dialdirectSubmitButton) {
        this.rootView = rootView;
        this.dialdirectFieldEmailAddress = dialdirectFieldEmailAddress;
        this.dialdirectFieldEmailAddressTitle = dialdirectFieldEmailAddressTitle;
        this.dialdirectFieldFirstName = dialdirectFieldFirstName;
        this.dialdirectFieldFirstNameTitle = dialdirectFieldFirstNameTitle;
        this.dialdirectFieldId = dialdirectFieldId;
        this.dialdirectFieldIdTitle = dialdirectFieldIdTitle;
        this.dialdirectFieldLastName = dialdirectFieldLastName;
        this.dialdirectFieldLastNameTitle = dialdirectFieldLastNameTitle;
        this.dialdirectFieldMobileNumber = dialdirectFieldMobileNumber;
        this.dialdirectFieldMobileNumberTitle = dialdirectFieldMobileNumberTitle;
        this.dialdirectIntro = dialdirectIntro;
        this.dialdirectLogo = dialdirectLogo;
        this.dialdirectSubmitButton = dialdirectSubmitButton;
    }

    /**
     * Fulfils the ViewBinding contract, with the return type narrowed to ScrollView so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentDialdirectQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialdirectQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false even when attaching is requested. A parent, if
        // one is given, still supplies layout params for the root. Attaching is done by hand
        // afterwards so that the binding, not the parent, is what gets bound and returned.
        View root = inflater.inflate(R.layout.fragment_dialdirect_quote, parent, false);
        // parent is dereferenced here, so passing attachToParent as true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must already hold this layout's tree. The views are checked in a fixed order, and
     * the first one not found decides the error that is reported.
     */
    @NonNull
    public static FragmentDialdirectQuoteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves this labelled block with id still set to the view that was not found,
        // which skips the return. The return is reached only when all thirteen lookups succeed.
        missingId: {
            id = R.id.dialdirect_field_email_address;
            AppCompatEditText dialdirectFieldEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (dialdirectFieldEmailAddress == null) {
                break missingId;
            }

            id = R.id.dialdirect_field_email_address_title;
            TextView dialdirectFieldEmailAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialdirectFieldEmailAddressTitle == null) {
                break missingId;
            }

            id = R.id.dialdirect_field_first_name;
            AppCompatEditText dialdirectFieldFirstName = ViewBindings.findChildViewById(rootView, id);
            if (dialdirectFieldFirstName == null) {
                break missingId;
            }

            id = R.id.dialdirect_field_first_name_title;
            TextView dialdirectFieldFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialdirectFieldFirstNameTitle == null) {
                break missingId;
            }

            id = R.id.dialdirect_field_id;
            AppCompatEditText dialdirectFieldId = ViewBindings.findChildViewById(rootView, id);
            if (dialdirectFieldId == null) {
                break missingId;
            }

            id = R.id.dialdirect_field_id_title;
            TextView dialdirectFieldIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialdirectFieldIdTitle == null) {
                break missingId;
            }

            id = R.id.dialdirect_field_last_name;
            AppCompatEditText dialdirectFieldLastName = ViewBindings.findChildViewById(rootView, id);
            if (dialdirectFieldLastName == null) {
                break missingId;
            }

            id = R.id.dialdirect_field_last_name_title;
            TextView dialdirectFieldLastNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialdirectFieldLastNameTitle == null) {
                break missingId;
            }

            id = R.id.dialdirect_field_mobile_number;
            AppCompatEditText dialdirectFieldMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (dialdirectFieldMobileNumber == null) {
                break missingId;
            }

            id = R.id.dialdirect_field_mobile_number_title;
            TextView dialdirectFieldMobileNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialdirectFieldMobileNumberTitle == null) {
                break missingId;
            }

            id = R.id.dialdirect_intro;
            TextView dialdirectIntro = ViewBindings.findChildViewById(rootView, id);
            if (dialdirectIntro == null) {
                break missingId;
            }

            id = R.id.dialdirect_logo;
            ImageView dialdirectLogo = ViewBindings.findChildViewById(rootView, id);
            if (dialdirectLogo == null) {
                break missingId;
            }

            id = R.id.dialdirect_submit_button;
            Button dialdirectSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (dialdirectSubmitButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ScrollView, for example when
            // bind is handed the root of some other layout.
            return new FragmentDialdirectQuoteBinding((ScrollView) rootView,
                    dialdirectFieldEmailAddress, dialdirectFieldEmailAddressTitle,
                    dialdirectFieldFirstName, dialdirectFieldFirstNameTitle, dialdirectFieldId,
                    dialdirectFieldIdTitle, dialdirectFieldLastName, dialdirectFieldLastNameTitle,
                    dialdirectFieldMobileNumber, dialdirectFieldMobileNumberTitle, dialdirectIntro,
                    dialdirectLogo, dialdirectSubmitButton);
        }
        // If the logo view is absent, for example, id still holds the logo's id and
        // getResourceName gives a name of the form package:id/entry for the message. An id with no
        // resource entry would make getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

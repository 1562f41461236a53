/*
 * Base binding for the phone-code sign-up screen, exposing the phone number text view, a PinView
 * and the ScrollView as public final fields, plus two bindable variables: the sign-up view model
 * and the fragment. Either variable is set through an abstract setter in the subclass, which
 * stores the value and schedules a rebind; the getters return the last value set, or null before
 * that. Static inflate and bind overloads turn a LayoutInflater or an existing view into an
 * instance, routing calls without a component through DataBindingUtil's default component.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_sign_up_phone_number_code. It exposes three views and two bindable
 * variables, and subclasses implement the setters.
 */
public abstract class FragmentSignUpPhoneNumberCodeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneNumber;
    @NonNull
    public final com.chaos.view.PinView pinView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    // variables
    @Bindable
    protected com.velnonix.presentation.sign_up.SignUpViewModel mSignUpViewModel;
    /**
     * The subclass reads this field only when the back image is clicked, not during
     * executeBindings.
     */
    @Bindable
    protected com.velnonix.presentation.sign_up.SignUpPhoneNumberCodeFragment mSignUpPhoneNumberCodeFragment;

    /**
     * Views arrive already located by the subclass; _localFieldCount is the number of observable
     * slots the base class tracks.
     */
    protected FragmentSignUpPhoneNumberCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView phoneNumber
        , com.chaos.view.PinView pinView
        , android.widget.ScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneNumber = phoneNumber;
        this.pinView = pinView;
        this.scrollView = scrollView;
    }
    /**
     * Implementations store the view model and mark its phone number for rereading on the next
     * pass.
     */
    public abstract void setSignUpViewModel(@Nullable com.velnonix.presentation.sign_up.SignUpViewModel SignUpViewModel);
    @Nullable
    public com.velnonix.presentation.sign_up.SignUpViewModel getSignUpViewModel() {
        return mSignUpViewModel;
    }
    /**
     * Implementations store the fragment that receives back clicks.
     */
    public abstract void setSignUpPhoneNumberCodeFragment(@Nullable com.velnonix.presentation.sign_up.SignUpPhoneNumberCodeFragment SignUpPhoneNumberCodeFragment);
    @Nullable
    public com.velnonix.presentation.sign_up.SignUpPhoneNumberCodeFragment getSignUpPhoneNumberCodeFragment() {
        return mSignUpPhoneNumberCodeFragment;
    }

    @NonNull
    public static FragmentSignUpPhoneNumberCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpPhoneNumberCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the screen itself.
        return androidx.databinding.ViewDataBinding.<FragmentSignUpPhoneNumberCodeBinding>inflateInternal(inflater, com.velnonix.R.layout.fragment_sign_up_phone_number_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpPhoneNumberCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpPhoneNumberCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root with no container layout params.
        return androidx.databinding.ViewDataBinding.<FragmentSignUpPhoneNumberCodeBinding>inflateInternal(inflater, com.velnonix.R.layout.fragment_sign_up_phone_number_code, null, false, component);
    }
    @NonNull
    public static FragmentSignUpPhoneNumberCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpPhoneNumberCodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding the base class builds for view before the cast to
        // this type.
        return (FragmentSignUpPhoneNumberCodeBinding)bind(component, view, com.velnonix.R.layout.fragment_sign_up_phone_number_code);
    }
}

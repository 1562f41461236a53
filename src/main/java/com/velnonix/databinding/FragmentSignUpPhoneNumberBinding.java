/*
 * Declares the abstract binding for the phone number sign-up layout. It holds the five views the
 * layout exposes and the two bindable variables. Static factories inflate or bind
 * R.layout.fragment_sign_up_phone_number through ViewDataBinding. Storing a variable and
 * scheduling its rebind is left to a subclass such as FragmentSignUpPhoneNumberBindingImpl.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.velnonix.R;
import com.velnonix.presentation.sign_up.SignUpPhoneNumberFragment;
import com.velnonix.presentation.sign_up.SignUpViewModel;

public abstract class FragmentSignUpPhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final CountryCodePicker countryCodePicker;
    @NonNull
    public final TextInputEditText phoneNumber;
    @NonNull
    public final TextInputLayout phoneNumberTil;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView sendCode;
    @Bindable
    protected SignUpViewModel mSignUpViewModel;
    @Bindable
    protected SignUpPhoneNumberFragment mSignUpPhoneNumberFragment;
    /**
     * _localFieldCount is how many observables the subclass watches. The views arrive already
     * found in the inflated layout and are kept in final fields.
     */
    protected FragmentSignUpPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountryCodePicker countryCodePicker, TextInputEditText phoneNumber,
            TextInputLayout phoneNumberTil, ScrollView scrollView, AppCompatTextView sendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCodePicker = countryCodePicker;
        this.phoneNumber = phoneNumber;
        this.phoneNumberTil = phoneNumberTil;
        this.scrollView = scrollView;
        this.sendCode = sendCode;
    }
    /**
     * Abstract, so the subclass can mark a dirty bit and request a rebind when it stores the
     * value.
     */
    public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);
    @Nullable
    public SignUpViewModel getSignUpViewModel() {
        return mSignUpViewModel;
    }
    public abstract void setSignUpPhoneNumberFragment(@Nullable SignUpPhoneNumberFragment signUpPhoneNumberFragment);
    @Nullable
    public SignUpPhoneNumberFragment getSignUpPhoneNumberFragment() {
        return mSignUpPhoneNumberFragment;
    }
    /**
     * Passes the default DataBindingComponent from DataBindingUtil, which is null if none was set.
     */
    @NonNull
    public static FragmentSignUpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; attachToRoot decides whether the new view
        // is added to root.
        return ViewDataBinding.<FragmentSignUpPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_sign_up_phone_number, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentSignUpPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_sign_up_phone_number, null, false, component);
    }
    @NonNull
    public static FragmentSignUpPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the cast expects the binding that bind
        // returns for that layout id.
        return (FragmentSignUpPhoneNumberBinding)bind(component, view, R.layout.fragment_sign_up_phone_number);
    }
}

/*
 * Declares the email step of sign-up: the typed handle to its phone-number input, its layout, a
 * scroll view and a send-code text, plus two bindable variables, SignUpViewModel and
 * SignUpEmailFragment. The static inflate and bind methods build the binding from
 * R.layout.fragment_sign_up_email. A subclass supplies the variable setters and the binding logic.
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
import com.velnonix.R;
import com.velnonix.presentation.sign_up.SignUpEmailFragment;
import com.velnonix.presentation.sign_up.SignUpViewModel;

public abstract class FragmentSignUpEmailBinding extends ViewDataBinding {

    public final TextInputEditText phoneNumber;
    public final TextInputLayout phoneNumberTil;
    /**
     * Read through getSignUpViewModel. Only the subclass setter assigns it.
     */
    @Bindable
    protected SignUpViewModel mSignUpViewModel;
    @Bindable
    protected SignUpEmailFragment mSignUpEmailFragment;
    public final ScrollView scrollView;
    public final AppCompatTextView sendCode;

    /**
     * The views come from the subclass after it maps the layout. _localFieldCount is the number of
     * observables the subclass watches.
     */
    protected FragmentSignUpEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText phoneNumber, TextInputLayout phoneNumberTil, ScrollView scrollView, AppCompatTextView sendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneNumber = phoneNumber;
        this.phoneNumberTil = phoneNumberTil;
        this.scrollView = scrollView;
        this.sendCode = sendCode;
    }
    /**
     * The implementation stores the value and schedules a rebind.
     */
    public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);
    @Nullable
    public SignUpViewModel getSignUpViewModel() {
        return mSignUpViewModel;
    }

    public abstract void setSignUpEmailFragment(@Nullable SignUpEmailFragment signUpEmailFragment);
    @Nullable
    public SignUpEmailFragment getSignUpEmailFragment() {
        return mSignUpEmailFragment;
    }

    /**
     * Uses the default binding component. Passing attachToRoot true adds the inflated view to
     * root.
     */
    @NonNull
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSignUpEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_email, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the caller must add the view itself.
        return (FragmentSignUpEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_email, null, false, component);
    }
    @NonNull
    public static FragmentSignUpEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that binding a view from another layout is refused.
        return (FragmentSignUpEmailBinding) bind(component, view, R.layout.fragment_sign_up_email);
    }
}

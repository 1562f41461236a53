/*
 * Declares the views and bindable variables of the fragment_sign_up_email_code layout, plus the
 * static entry points that create a binding for it. The constructor stores three views passed up
 * by a subclass. The two setters are abstract, so the subclass decides how a new value is stored
 * and rebound, while the getters return the protected fields directly. Every inflate and bind
 * overload ends in a ViewDataBinding helper called with this layout's resource id.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSignUpEmailCodeBinding extends ViewDataBinding {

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
    @Bindable
    protected com.velnonix.presentation.sign_up.SignUpEmailCodeFragment mSingUpEmailCodeFragment;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * may register.
     */
    protected FragmentSignUpEmailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView phoneNumber
        , com.chaos.view.PinView pinView
        , android.widget.ScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneNumber = phoneNumber;
        this.pinView = pinView;
        this.scrollView = scrollView;
    }
    public abstract void setSignUpViewModel(@Nullable com.velnonix.presentation.sign_up.SignUpViewModel SignUpViewModel);
    /**
     * Returns whatever a setter last stored, or null before any setter call.
     */
    @Nullable
    public com.velnonix.presentation.sign_up.SignUpViewModel getSignUpViewModel() {
        return mSignUpViewModel;
    }
    public abstract void setSingUpEmailCodeFragment(@Nullable com.velnonix.presentation.sign_up.SignUpEmailCodeFragment SingUpEmailCodeFragment);
    @Nullable
    public com.velnonix.presentation.sign_up.SignUpEmailCodeFragment getSingUpEmailCodeFragment() {
        return mSingUpEmailCodeFragment;
    }

    @NonNull
    public static FragmentSignUpEmailCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the deprecated overload below takes a
        // component explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpEmailCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root; with
        // attachToRoot false, the parent group only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentSignUpEmailCodeBinding>inflateInternal(inflater, com.velnonix.R.layout.fragment_sign_up_email_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpEmailCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpEmailCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is not attached to any view group.
        return androidx.databinding.ViewDataBinding.<FragmentSignUpEmailCodeBinding>inflateInternal(inflater, com.velnonix.R.layout.fragment_sign_up_email_code, null, false, component);
    }
    @NonNull
    public static FragmentSignUpEmailCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpEmailCodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from this layout.
        return (FragmentSignUpEmailCodeBinding)bind(component, view, com.velnonix.R.layout.fragment_sign_up_email_code);
    }
}

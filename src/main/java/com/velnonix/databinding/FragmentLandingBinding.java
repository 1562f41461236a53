/*
 * Base binding for the landing layout, holding the scroll view, the frame around the Facebook
 * login button, the button itself and a bindable LandingFragment variable. Every static inflate
 * and bind helper resolves to layout fragment_landing and casts the resulting binding to this
 * type. The overloads without a component pass DataBindingUtil's default component. The
 * implementation's setLandingFragment stores the fragment that the click handlers call.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;

public abstract class FragmentLandingBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.FrameLayout signInWithFacebook;
    @NonNull
    public final com.facebook.login.widget.LoginButton signInWithFacebookLoginButton;
    // variables
    @Bindable
    protected com.velnonix.presentation.landing.LandingFragment mLandingFragment;

    /**
     * The views arrive already located in the inflated hierarchy; _localFieldCount tells the base
     * class how many observable fields it tracks, and the implementation passes 0.
     */
    protected FragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView scrollView
        , android.widget.FrameLayout signInWithFacebook
        , com.facebook.login.widget.LoginButton signInWithFacebookLoginButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.signInWithFacebook = signInWithFacebook;
        this.signInWithFacebookLoginButton = signInWithFacebookLoginButton;
    }
    //getters
    public abstract void setLandingFragment(@Nullable com.velnonix.presentation.landing.LandingFragment LandingFragment);
    @Nullable
    public com.velnonix.presentation.landing.LandingFragment getLandingFragment() {
        // Returns whatever setLandingFragment last stored, and null until it has been called.
        return mLandingFragment;
    }
    @NonNull
    public static FragmentLandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding tied to fragment_landing;
        // passing another layout id here would produce a different binding class.
        return (FragmentLandingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLandingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentLandingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_landing, null, false, component);
    }
    @NonNull
    public static FragmentLandingBinding bind(@NonNull android.view.View view) {
        // Expects the root view of a fragment_landing hierarchy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLandingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentLandingBinding)bind(component, view, R.layout.fragment_landing);
    }
}

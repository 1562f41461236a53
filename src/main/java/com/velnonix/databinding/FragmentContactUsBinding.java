/*
 * Typed handle on the contact screen layout, exposing three views as final fields and two bindable
 * variables, a ContactUsFragment and a ContactUsViewModel. Every inflate and bind factory ends in
 * ViewDataBinding with R.layout.fragment_contact_us, and a concrete subclass supplies the setters
 * that store the variables and schedule rebinding.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pref;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText userMessage;

    /**
     * The getters return null for either variable until its setter has run.
     */
    @Bindable
    protected com.velnonix.presentation.contact.ContactUsFragment mFragment;

    @Bindable
    protected com.velnonix.presentation.contact.ContactUsViewModel mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding to size the observable slots; the
     * three views are assigned in declaration order.
     */
    protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView pref,
        com.google.android.material.appbar.MaterialToolbar toolbar,
        androidx.appcompat.widget.AppCompatEditText userMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pref = pref;
        this.toolbar = toolbar;
        this.userMessage = userMessage;
    }

    /**
     * Abstract so the subclass controls which dirty bit a new fragment sets.
     */
    public abstract void setFragment(@Nullable com.velnonix.presentation.contact.ContactUsFragment fragment);

    @Nullable
    public com.velnonix.presentation.contact.ContactUsFragment getFragment() {
        return mFragment;
    }

    public abstract void setVm(@Nullable com.velnonix.presentation.contact.ContactUsViewModel vm);

    @Nullable
    public com.velnonix.presentation.contact.ContactUsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overload the others delegate to; inflateInternal inflates R.layout.fragment_contact_us
     * and returns it typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
    }
    public static FragmentContactUsBinding bind(@NonNull View view) {
        // Wraps an existing view, looked up against R.layout.fragment_contact_us.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
    }
}

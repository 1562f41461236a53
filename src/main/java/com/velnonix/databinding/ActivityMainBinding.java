/*
 * Declares the view fields and the mainViewModel variable of activity_main, together with the
 * static calls that produce a binding for it. The inflate overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * activity_main layout to ViewDataBinding.inflateInternal; bind does the same through
 * ViewDataBinding.bind for a view tree that already exists. A subclass fills the view fields once
 * in the constructor and implements setMainViewModel, while getMainViewModel only returns the
 * stored field.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_main: the activity nav host and the no-connection bar, plus the
 * mainViewModel variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.fragment.app.FragmentContainerView mainActivityNavHostFragment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noConnectionBar;
    // variables
    @Bindable
    protected com.velnonix.presentation.main.MainViewModel mMainViewModel;

    /**
     * The view fields are final and set only here, so a binding keeps the views it was built with;
     * _localFieldCount tells ViewDataBinding how many observed fields to track, which is 0 in
     * ActivityMainBindingImpl.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView mainActivityNavHostFragment
        , androidx.appcompat.widget.AppCompatTextView noConnectionBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainActivityNavHostFragment = mainActivityNavHostFragment;
        this.noConnectionBar = noConnectionBar;
    }
    public abstract void setMainViewModel(@Nullable com.velnonix.presentation.main.MainViewModel MainViewModel);
    @Nullable
    public com.velnonix.presentation.main.MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.velnonix.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.velnonix.R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for view.
        return (ActivityMainBinding)bind(component, view, com.velnonix.R.layout.activity_main);
    }
}

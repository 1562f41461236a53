/*
 * Declares the typed view handles of fragment_subscription_terms and its one layout variable, and
 * gives static entry points that turn an inflater or an existing view into a binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and both bind
 * overloads end in ViewDataBinding.bind; each returns this abstract type, and the data binding
 * framework supplies the concrete subclass that fills the fields. Overloads without a component
 * pass DataBindingUtil's default component, so the deprecated component-taking forms hold the only
 * real logic.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_subscription_terms: the plan terms list and the button that opens
 * the plans.
 */
public abstract class FragmentSubscriptionTermsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subscriptionPlanTermsRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton viewSubscriptionPlansButton;
    // variables
    @Bindable
    protected com.velnonix.presentation.subscriptions.SubscriptionTermsFragment mSubscriptionTermsFragment;

    /**
     * The views arrive already located and cast by the subclass; _localFieldCount tells
     * ViewDataBinding how many observable fields it must track, and the subclass shown here passes
     * 0.
     */
    protected FragmentSubscriptionTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView subscriptionPlanTermsRecyclerView
        , androidx.appcompat.widget.AppCompatButton viewSubscriptionPlansButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriptionPlanTermsRecyclerView = subscriptionPlanTermsRecyclerView;
        this.viewSubscriptionPlansButton = viewSubscriptionPlansButton;
    }
    /**
     * Abstract so the subclass decides whether setting the fragment only stores it or also
     * schedules a rebind.
     */
    public abstract void setSubscriptionTermsFragment(@Nullable com.velnonix.presentation.subscriptions.SubscriptionTermsFragment SubscriptionTermsFragment);
    @Nullable
    public com.velnonix.presentation.subscriptions.SubscriptionTermsFragment getSubscriptionTermsFragment() {
        return mSubscriptionTermsFragment;
    }

    @NonNull
    public static FragmentSubscriptionTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubscriptionTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false a non-null root only
        // supplies layout parameters for the inflated view.
        return androidx.databinding.ViewDataBinding.<FragmentSubscriptionTermsBinding>inflateInternal(inflater, com.velnonix.R.layout.fragment_subscription_terms, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSubscriptionTermsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubscriptionTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated view is neither attached anywhere nor given a
        // parent's layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentSubscriptionTermsBinding>inflateInternal(inflater, com.velnonix.R.layout.fragment_subscription_terms, null, false, component);
    }
    @NonNull
    public static FragmentSubscriptionTermsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubscriptionTermsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The framework-level bind looks up the binding for this view using the layout id, and the
        // cast narrows it to this type.
        return (FragmentSubscriptionTermsBinding)bind(component, view, com.velnonix.R.layout.fragment_subscription_terms);
    }
}

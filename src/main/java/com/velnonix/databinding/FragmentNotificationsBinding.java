/*
 * Base binding for the notifications layout. It exposes the empty-state container, the nested
 * scroll view, the pref icon, the recycler view, the swipe refresh layout and the toolbar. It also
 * holds two bindable variables, a NotificationsViewModel and a NotificationsFragment. The static
 * inflate and bind overloads resolve to layout fragment_notifications and use DataBindingUtil's
 * default component when none is given. The implementation decides what setting each variable
 * does.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout emptyState;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pref;
    @NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView rv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    // variables
    @Bindable
    protected com.velnonix.presentation.notification.NotificationsViewModel mVm;
    @Bindable
    protected com.velnonix.presentation.notification.NotificationsFragment mFragment;

    /**
     * Views are passed by mapped slot: emptyState 5, nsv 4, pref 1, rv 6, srl 3, toolbar 2.
     */
    protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emptyState
        , androidx.core.widget.NestedScrollView nsv
        , androidx.appcompat.widget.AppCompatImageView pref
        , com.jcodecraeer.xrecyclerview.XRecyclerView rv
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.nsv = nsv;
        this.pref = pref;
        this.rv = rv;
        this.srl = srl;
        this.toolbar = toolbar;
    }
    //getters
    public abstract void setVm(@Nullable com.velnonix.presentation.notification.NotificationsViewModel Vm);
    @Nullable
    public com.velnonix.presentation.notification.NotificationsViewModel getVm() {
        // Returns the last value passed to setVm, or null before that.
        return mVm;
    }
    public abstract void setFragment(@Nullable com.velnonix.presentation.notification.NotificationsFragment fragment);
    @Nullable
    public com.velnonix.presentation.notification.NotificationsFragment getFragment() {
        // Returns the fragment whose onBackPressed handles pref clicks in the implementation.
        return mFragment;
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has an effect when root is non-null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal producing the binding tied to fragment_notifications.
        return (FragmentNotificationsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentNotificationsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
    }
    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull android.view.View view) {
        // Expects the root view of a fragment_notifications hierarchy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
    }
}

/*
 * Base binding for the main layout. It exposes the toolbar with its logo, notifications and
 * preferences icons, the floating action button, the navigation host container and the bottom
 * navigation bar, plus a bindable MainFragment variable. The inflate and bind overloads all target
 * layout fragment_main and cast the result to this type. Overloads without a component use
 * DataBindingUtil's default one. The implementation's setMainFragment stores the fragment that the
 * click handlers call.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logo;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView mainFragmentNavHostFragment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView notifications;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pref;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    // variables
    @Bindable
    protected com.velnonix.presentation.main.MainFragment mMainFragment;

    /**
     * Parameter order must match the implementation's super call, which passes views by slot:
     * bottomNavigationView 7, fab 3, logo 5, host 6, notifications 2, pref 1, toolbar 4.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , androidx.appcompat.widget.AppCompatImageView logo
        , androidx.fragment.app.FragmentContainerView mainFragmentNavHostFragment
        , androidx.appcompat.widget.AppCompatImageView notifications
        , androidx.appcompat.widget.AppCompatImageView pref
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.fab = fab;
        this.logo = logo;
        this.mainFragmentNavHostFragment = mainFragmentNavHostFragment;
        this.notifications = notifications;
        this.pref = pref;
        this.toolbar = toolbar;
    }
    //getters
    public abstract void setMainFragment(@Nullable com.velnonix.presentation.main.MainFragment mainFragment);
    @Nullable
    public com.velnonix.presentation.main.MainFragment getMainFragment() {
        // Null until setMainFragment runs.
        return mMainFragment;
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot only has an effect when root is non-null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding tied to fragment_main, so the cast relies on that
        // layout id.
        return (FragmentMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a fragment_main hierarchy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}

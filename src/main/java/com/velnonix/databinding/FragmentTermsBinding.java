/*
 * Base binding type for the terms screen: it keeps the terms text view and the toolbar as final
 * public fields, holds the vm and fragment variables in protected fields that the getters return
 * unchanged, and sends every static inflate or bind call to the data binding framework with
 * R.layout.fragment_terms. Overloads without a component pass DataBindingUtil's default component,
 * so the deprecated overloads taking a component do the actual work.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the two views of R.layout.fragment_terms and the vm and fragment layout variables. A
 * subclass supplies the setters and the binding logic.
 */
public abstract class FragmentTermsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView terms;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    // variables
    @Bindable
    protected com.velnonix.presentation.terms.TermsViewModel mVm;
    @Bindable
    protected com.velnonix.presentation.terms.TermsFragment mFragment;

    /**
     * Takes the two views already located and cast by the subclass, together with the
     * observed-field count the subclass chooses.
     */
    protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView terms
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.terms = terms;
        this.toolbar = toolbar;
    }
    /**
     * The subclass decides whether setting vm schedules a rebind or only stores the value.
     */
    public abstract void setVm(@Nullable com.velnonix.presentation.terms.TermsViewModel Vm);
    @Nullable
    public com.velnonix.presentation.terms.TermsViewModel getVm() {
        return mVm;
    }
    public abstract void setFragment(@Nullable com.velnonix.presentation.terms.TermsFragment Fragment);
    @Nullable
    public com.velnonix.presentation.terms.TermsFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_terms and returns the binding made for it, attaching
        // to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, com.velnonix.R.layout.fragment_terms, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTermsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller has to add the returned root view to a container
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, com.velnonix.R.layout.fragment_terms, null, false, component);
    }
    @NonNull
    public static FragmentTermsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTermsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for the given view using this layout id and casts the result to
        // this type.
        return (FragmentTermsBinding)bind(component, view, com.velnonix.R.layout.fragment_terms);
    }
}

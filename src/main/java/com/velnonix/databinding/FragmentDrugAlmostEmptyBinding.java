/*
 * Typed handle on the drug-almost-empty notification layout, exposing six views as final fields
 * and two bindable variables, a DrugAlmostEmptyViewModel and a DrugAlmostEmptyFragment. Every
 * inflate and bind factory ends in ViewDataBinding with R.layout.fragment_drug_almost_empty, and
 * the abstract setters leave to a concrete subclass how a new value marks bindings for refresh.
 * Views are set once at construction; the variables change afterwards, and the getters return null
 * until a setter has stored a value.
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

public abstract class FragmentDrugAlmostEmptyBinding extends ViewDataBinding {
    /**
     * Views found in the inflated layout, each assigned once by the constructor and never
     * reassigned.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addDrug;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView drugImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView message;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton remindMeLater;

    @Bindable
    protected com.velnonix.presentation.notification.drugs.DrugAlmostEmptyViewModel mVm;

    @Bindable
    protected com.velnonix.presentation.notification.drugs.DrugAlmostEmptyFragment mFragment;

    /**
     * _localFieldCount goes straight to ViewDataBinding to size its observable slots; the six
     * views are taken in field declaration order.
     */
    protected FragmentDrugAlmostEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton addDrug,
        androidx.appcompat.widget.AppCompatImageView close,
        android.widget.LinearLayout container,
        androidx.appcompat.widget.AppCompatImageView drugImage,
        androidx.appcompat.widget.AppCompatTextView message,
        androidx.appcompat.widget.AppCompatButton remindMeLater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDrug = addDrug;
        this.close = close;
        this.container = container;
        this.drugImage = drugImage;
        this.message = message;
        this.remindMeLater = remindMeLater;
    }

    /**
     * Abstract so the subclass decides which dirty bit a new view model sets and when a pass is
     * scheduled.
     */
    public abstract void setVm(@Nullable com.velnonix.presentation.notification.drugs.DrugAlmostEmptyViewModel vm);

    @Nullable
    public com.velnonix.presentation.notification.drugs.DrugAlmostEmptyViewModel getVm() {
        return mVm;
    }

    public abstract void setFragment(@Nullable com.velnonix.presentation.notification.drugs.DrugAlmostEmptyFragment fragment);

    @Nullable
    public com.velnonix.presentation.notification.drugs.DrugAlmostEmptyFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true and a non-null root, the
     * inflated view is added to root.
     */
    @NonNull
    public static FragmentDrugAlmostEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overload the others delegate to; inflateInternal inflates
     * R.layout.fragment_drug_almost_empty and returns it typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentDrugAlmostEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDrugAlmostEmptyBinding>inflateInternal(inflater, R.layout.fragment_drug_almost_empty, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params apply.
     */
    @NonNull
    public static FragmentDrugAlmostEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDrugAlmostEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDrugAlmostEmptyBinding>inflateInternal(inflater, R.layout.fragment_drug_almost_empty, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the lookup is keyed to
     * R.layout.fragment_drug_almost_empty.
     */
    public static FragmentDrugAlmostEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form; the cast expects the view to come from this layout.
     */
    @Deprecated
    public static FragmentDrugAlmostEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDrugAlmostEmptyBinding)bind(component, view, R.layout.fragment_drug_almost_empty);
    }
}

/*
 * Declares the add-weight screen's binding: public references to its views, bindable slots for an
 * AddWeightViewModel and an AddWeightFragment, and static factories that inflate or bind
 * R.layout.fragment_add_weight. The abstract setters are left to a subclass. Callers obtain an
 * instance through inflate or bind and then set the two variables.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.velnonix.R;
import com.velnonix.presentation.add.weight.AddWeightFragment;
import com.velnonix.presentation.add.weight.AddWeightViewModel;

public abstract class FragmentAddWeightBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView add;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final NumberPicker weight;

    @NonNull
    public final NumberPicker weightFraction;

    /**
     * Written by the subclass setters and read back through getVm and getFragment, which return
     * null until a value is set.
     */
    @Bindable
    protected AddWeightViewModel mVm;

    @Bindable
    protected AddWeightFragment mFragment;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers.
     * The view arguments are the already-located views and are stored into the final fields.
     */
    protected FragmentAddWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView add, AppCompatImageView back, AppCompatTextView title,
        MaterialToolbar toolbar, NumberPicker weight, NumberPicker weightFraction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.back = back;
        this.title = title;
        this.toolbar = toolbar;
        this.weight = weight;
        this.weightFraction = weightFraction;
    }

    /**
     * Abstract so the subclass decides which dirty bits and rebinds a new value triggers.
     */
    public abstract void setVm(@Nullable AddWeightViewModel vm);

    public abstract void setFragment(@Nullable AddWeightFragment fragment);

    @Nullable
    public AddWeightFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public AddWeightViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAddWeightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddWeightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddWeightBinding>inflateInternal(inflater, R.layout.fragment_add_weight, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddWeightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAddWeightBinding>inflateInternal(inflater, R.layout.fragment_add_weight, null, false, component);
    }

    @NonNull
    public static FragmentAddWeightBinding bind(@NonNull View view) {
        // Binds an already-inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddWeightBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddWeightBinding)bind(component, view, R.layout.fragment_add_weight);
    }
}

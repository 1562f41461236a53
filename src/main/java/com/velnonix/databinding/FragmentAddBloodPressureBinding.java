/*
 * Holds the views of the blood pressure entry screen in layout fragment_add_blood_pressure, along
 * with two bindable variables: an AddBloodPressureViewModel and an AddBloodPressureFragment.
 * Callers create an instance with inflate or bind, then supply both objects through setVm and
 * setFragment. Those setters are abstract, so the implementing class decides how the objects reach
 * the views. The nine view fields are set at construction and never reassigned. They include the
 * systolic and diastolic inputs, the date row and its container, and the toolbar.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.velnonix.R;
import com.velnonix.presentation.add.blood_pressure.AddBloodPressureFragment;
import com.velnonix.presentation.add.blood_pressure.AddBloodPressureViewModel;

public abstract class FragmentAddBloodPressureBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView add;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final LinearLayout bloodPressure;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final LinearLayout dateContainer;

    @NonNull
    public final AppCompatEditText diastolic;

    @NonNull
    public final AppCompatEditText systolic;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The view model; it is null until assigned, and getVm returns it unchanged.
     */
    @Bindable
    protected AddBloodPressureViewModel mVm;

    /**
     * The fragment; it is null until assigned, and getFragment returns it unchanged.
     */
    @Bindable
    protected AddBloodPressureFragment mFragment;

    /**
     * The view parameters come in the same order as the fields, sorted by name, so a subclass must
     * pass them in exactly that order.
     */
    protected FragmentAddBloodPressureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView add, AppCompatImageView back, LinearLayout bloodPressure,
        AppCompatTextView date, LinearLayout dateContainer, AppCompatEditText diastolic,
        AppCompatEditText systolic, AppCompatTextView title, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.back = back;
        this.bloodPressure = bloodPressure;
        this.date = date;
        this.dateContainer = dateContainer;
        this.diastolic = diastolic;
        this.systolic = systolic;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Abstract here; the implementing class stores the view model and decides how it is applied to
     * the views.
     */
    public abstract void setVm(@Nullable AddBloodPressureViewModel vm);

    @Nullable
    public AddBloodPressureViewModel getVm() {
        return mVm;
    }

    /**
     * Abstract here; the implementing class stores the fragment and decides how it is applied to
     * the views.
     */
    public abstract void setFragment(@Nullable AddBloodPressureFragment fragment);

    @Nullable
    public AddBloodPressureFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers pass only the inflater, the parent
        // and the attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root at once; with false, it only takes
        // root's layout params.
        return ViewDataBinding.<FragmentAddBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_add_blood_pressure, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root params from the layout are not applied until the view is
        // placed in a container.
        return ViewDataBinding.<FragmentAddBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_add_blood_pressure, null, false, component);
    }

    public static FragmentAddBloodPressureBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_add_blood_pressure instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddBloodPressureBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_add_blood_pressure layout.
        return (FragmentAddBloodPressureBinding)bind(component, view, R.layout.fragment_add_blood_pressure);
    }
}

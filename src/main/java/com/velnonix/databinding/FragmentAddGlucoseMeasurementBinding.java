/*
 * Declares the typed view references and the two bindable variables for the
 * fragment_add_glucose_measurement layout, along with static factories that inflate or bind that
 * layout. Each inflate or bind overload without a component forwards to its sibling that takes
 * DataBindingUtil's default component. That sibling hands the layout id to ViewDataBinding.
 * Subclasses implement the two setters, which are expected to fill the protected fields that the
 * getters return.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.velnonix.R;
import com.velnonix.presentation.add.glucose.AddGlucoseMeasurementFragment;
import com.velnonix.presentation.add.glucose.AddGlucoseMeasurementViewModel;

public abstract class FragmentAddGlucoseMeasurementBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView add;
    @NonNull
    public final RadioButton afterMeal;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final LinearLayout dateContainer;
    @NonNull
    public final RadioButton fast;
    @NonNull
    public final AppCompatEditText glucoseMeasurement;
    @NonNull
    public final RadioGroup lastMealRadioGroup;
    @NonNull
    public final RadioButton random;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppCompatSpinner unit;
    @Bindable
    protected AddGlucoseMeasurementFragment mAddGlucoseMeasurementFragment;
    @Bindable
    protected AddGlucoseMeasurementViewModel mAddGlucoseMeasurementViewModel;

    /**
     * The local field count goes to ViewDataBinding, which sizes the observer slots the subclass
     * can register; each view argument is stored as given, in declaration order.
     */
    protected FragmentAddGlucoseMeasurementBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView add, RadioButton afterMeal,
            AppCompatImageView back, AppCompatTextView date, LinearLayout dateContainer,
            RadioButton fast, AppCompatEditText glucoseMeasurement,
            RadioGroup lastMealRadioGroup, RadioButton random, AppCompatTextView title,
            MaterialToolbar toolbar, AppCompatSpinner unit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.afterMeal = afterMeal;
        this.back = back;
        this.date = date;
        this.dateContainer = dateContainer;
        this.fast = fast;
        this.glucoseMeasurement = glucoseMeasurement;
        this.lastMealRadioGroup = lastMealRadioGroup;
        this.random = random;
        this.title = title;
        this.toolbar = toolbar;
        this.unit = unit;
    }

    /**
     * Implemented by the subclass, which receives the fragment and is meant to set
     * mAddGlucoseMeasurementFragment and schedule a rebind.
     */
    public abstract void setAddGlucoseMeasurementFragment(
            @Nullable AddGlucoseMeasurementFragment addGlucoseMeasurementFragment);

    @Nullable
    public AddGlucoseMeasurementFragment getAddGlucoseMeasurementFragment() {
        return mAddGlucoseMeasurementFragment;
    }

    /**
     * Implemented by the subclass, which receives the view model and is meant to set
     * mAddGlucoseMeasurementViewModel and schedule a rebind.
     */
    public abstract void setAddGlucoseMeasurementViewModel(
            @Nullable AddGlucoseMeasurementViewModel addGlucoseMeasurementViewModel);

    @Nullable
    public AddGlucoseMeasurementViewModel getAddGlucoseMeasurementViewModel() {
        return mAddGlucoseMeasurementViewModel;
    }

    @NonNull
    public static FragmentAddGlucoseMeasurementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddGlucoseMeasurementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments go to the layout inflation unchanged, so with
        // attachToRoot true the new hierarchy is added to root.
        return ViewDataBinding.<FragmentAddGlucoseMeasurementBinding>inflateInternal(inflater, R.layout.fragment_add_glucose_measurement, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddGlucoseMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddGlucoseMeasurementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root's layout parameters from the
        // layout are not applied against any parent.
        return ViewDataBinding.<FragmentAddGlucoseMeasurementBinding>inflateInternal(inflater, R.layout.fragment_add_glucose_measurement, null, false, component);
    }

    @NonNull
    public static FragmentAddGlucoseMeasurementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddGlucoseMeasurementBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view's layout resolves to this binding class; the layout id
        // tells the data binding lookup which binding to build.
        return (FragmentAddGlucoseMeasurementBinding)bind(component, view, R.layout.fragment_add_glucose_measurement);
    }
}

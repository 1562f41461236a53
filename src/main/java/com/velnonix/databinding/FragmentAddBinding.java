/*
 * Binds the add screen in layout fragment_add. It holds five text views, for a checkup, a drug, a
 * glucose measurement, a meal and a weight, plus one bindable AddFragment. An instance comes from
 * inflate or bind. setAddFragment then supplies the fragment that the implementing class uses as
 * the target of clicks.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;
import com.velnonix.presentation.add.AddFragment;

public abstract class FragmentAddBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addCheckup;

    @NonNull
    public final AppCompatTextView addDrug;

    @NonNull
    public final AppCompatTextView addGlucoseMeasurement;

    @NonNull
    public final AppCompatTextView addMeal;

    @NonNull
    public final AppCompatTextView addWeigh;

    /**
     * The fragment that receives click actions; it is null until setAddFragment runs, and
     * getAddFragment returns it unchanged.
     */
    @Bindable
    protected AddFragment mAddFragment;

    /**
     * Each view reference is stored once in a final field and stays the same for the binding's
     * lifetime.
     */
    protected FragmentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView addCheckup, AppCompatTextView addDrug, AppCompatTextView addGlucoseMeasurement,
        AppCompatTextView addMeal, AppCompatTextView addWeigh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCheckup = addCheckup;
        this.addDrug = addDrug;
        this.addGlucoseMeasurement = addGlucoseMeasurement;
        this.addMeal = addMeal;
        this.addWeigh = addWeigh;
    }

    /**
     * In the implementing class only the stored reference changes; the click listeners read it at
     * the moment of each click.
     */
    public abstract void setAddFragment(@Nullable AddFragment addFragment);

    @Nullable
    public AddFragment getAddFragment() {
        return mAddFragment;
    }

    @NonNull
    public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default binding component, so callers pass only the inflater, the parent
        // and the attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root at once; with false, it only takes
        // root's layout params.
        return ViewDataBinding.<FragmentAddBinding>inflateInternal(inflater, R.layout.fragment_add, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root params from fragment_add are not applied until the view
        // is added somewhere.
        return ViewDataBinding.<FragmentAddBinding>inflateInternal(inflater, R.layout.fragment_add, null, false, component);
    }

    public static FragmentAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_add layout for the cast to hold.
        return (FragmentAddBinding)bind(component, view, R.layout.fragment_add);
    }
}

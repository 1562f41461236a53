/*
 * Declares the typed view fields and the fragment and view-model variables for the add-checkup
 * layout, plus static factories that inflate or bind that layout. A subclass implements
 * setFragment and setVm and holds the update logic; this class only stores the views handed to its
 * constructor and the current variables. The factories without a component pass DataBindingUtil's
 * default one, and each path resolves R.layout.fragment_add_checkup.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import com.velnonix.presentation.add.checkup.AddCheckupFragment;
import com.velnonix.presentation.add.checkup.AddCheckupViewModel;

public abstract class FragmentAddCheckupBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText a1c;

    @NonNull
    public final LinearLayout a1cContainer;

    @NonNull
    public final View a1cSep;

    @NonNull
    public final AppCompatTextView add;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatImageView checkupPhoto;

    @NonNull
    public final AppCompatTextView checkupPhotoTitle;

    @NonNull
    public final View checkupSep;

    @NonNull
    public final AppCompatSpinner checkupTypesSpinner;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final LinearLayout dateContainer;

    @NonNull
    public final View dateSep;

    @NonNull
    public final View investigationSep;

    @NonNull
    public final AppCompatSpinner labInvestigationSpinner;

    @NonNull
    public final FrameLayout labInvestigationSpinnerContainer;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Holds the value last passed to setFragment; getFragment returns it as is, null included.
     */
    @Bindable
    protected AddCheckupFragment mFragment;

    /**
     * Holds the value last passed to setVm; getVm returns it unchanged and may return null.
     */
    @Bindable
    protected AddCheckupViewModel mVm;

    /**
     * Views arrive already located, and each field is final, so they are fixed for the life of the
     * binding. _localFieldCount is the number of observable fields the subclass can watch, passed
     * straight to ViewDataBinding.
     */
    protected FragmentAddCheckupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatEditText a1c, LinearLayout a1cContainer, View a1cSep,
        AppCompatTextView add, AppCompatImageView back, AppCompatImageView checkupPhoto,
        AppCompatTextView checkupPhotoTitle, View checkupSep,
        AppCompatSpinner checkupTypesSpinner, AppCompatTextView date, LinearLayout dateContainer,
        View dateSep, View investigationSep, AppCompatSpinner labInvestigationSpinner,
        FrameLayout labInvestigationSpinnerContainer, AppCompatTextView title,
        MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a1c = a1c;
        this.a1cContainer = a1cContainer;
        this.a1cSep = a1cSep;
        this.add = add;
        this.back = back;
        this.checkupPhoto = checkupPhoto;
        this.checkupPhotoTitle = checkupPhotoTitle;
        this.checkupSep = checkupSep;
        this.checkupTypesSpinner = checkupTypesSpinner;
        this.date = date;
        this.dateContainer = dateContainer;
        this.dateSep = dateSep;
        this.investigationSep = investigationSep;
        this.labInvestigationSpinner = labInvestigationSpinner;
        this.labInvestigationSpinnerContainer = labInvestigationSpinnerContainer;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(@Nullable AddCheckupFragment Fragment);

    @Nullable
    public AddCheckupFragment getFragment() {
        return mFragment;
    }

    public abstract void setVm(@Nullable AddCheckupViewModel Vm);

    @Nullable
    public AddCheckupViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated views are also added to
     * root.
     */
    @NonNull
    public static FragmentAddCheckupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddCheckupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout under root if given and returns the binding for it,
        // cast to this type.
        return ViewDataBinding.<FragmentAddCheckupBinding>inflateInternal(inflater,
            R.layout.fragment_add_checkup, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and the caller must add the root view
     * itself.
     */
    @NonNull
    public static FragmentAddCheckupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddCheckupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAddCheckupBinding>inflateInternal(inflater,
            R.layout.fragment_add_checkup, null, false, component);
    }

    /**
     * For a view already inflated from this layout; it binds with the default component.
     */
    public static FragmentAddCheckupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddCheckupBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for fragment_add_checkup on the given view and casts it to this
        // type.
        return (FragmentAddCheckupBinding)bind(component, view, R.layout.fragment_add_checkup);
    }
}

/*
 * Declares the views and bindable variables of the fragment_sign_up_patient_info layout, plus the
 * static inflate and bind entry points for it. A subclass passes nine views up to the constructor,
 * which stores them in public final fields for callers to use directly. The two variable setters
 * are abstract, and their getters return the protected fields. Every factory overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, using DataBindingUtil's
 * default component unless one is given.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSignUpPatientInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText diabetesType;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout diabetesTypeTil;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText diagnosesDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout diagnosesDateTil;
    /**
     * doctor, patient and relative are exposed as three separate radio buttons; this class sets no
     * grouping or checked state on them.
     */
    @NonNull
    public final android.widget.RadioButton doctor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton next;
    @NonNull
    public final android.widget.RadioButton patient;
    @NonNull
    public final android.widget.RadioButton relative;
    @NonNull
    public final android.widget.ScrollView scrollView;
    // variables
    @Bindable
    protected com.velnonix.presentation.sign_up.SignUpPatientInfoFragment mSignUpPatientInfoFragment;
    @Bindable
    protected com.velnonix.presentation.sign_up.SignUpViewModel mSignUpViewModel;

    protected FragmentSignUpPatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText diabetesType
        , com.google.android.material.textfield.TextInputLayout diabetesTypeTil
        , com.google.android.material.textfield.TextInputEditText diagnosesDate
        , com.google.android.material.textfield.TextInputLayout diagnosesDateTil
        , android.widget.RadioButton doctor
        , androidx.appcompat.widget.AppCompatButton next
        , android.widget.RadioButton patient
        , android.widget.RadioButton relative
        , android.widget.ScrollView scrollView
        ) {
        // _localFieldCount sizes the observable slots in ViewDataBinding; the views are assigned
        // after this call, so the view fields are still null while the base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.diabetesType = diabetesType;
        this.diabetesTypeTil = diabetesTypeTil;
        this.diagnosesDate = diagnosesDate;
        this.diagnosesDateTil = diagnosesDateTil;
        this.doctor = doctor;
        this.next = next;
        this.patient = patient;
        this.relative = relative;
        this.scrollView = scrollView;
    }
    public abstract void setSignUpPatientInfoFragment(@Nullable com.velnonix.presentation.sign_up.SignUpPatientInfoFragment SignUpPatientInfoFragment);
    @Nullable
    public com.velnonix.presentation.sign_up.SignUpPatientInfoFragment getSignUpPatientInfoFragment() {
        // Null until setSignUpPatientInfoFragment stores a value.
        return mSignUpPatientInfoFragment;
    }
    public abstract void setSignUpViewModel(@Nullable com.velnonix.presentation.sign_up.SignUpViewModel SignUpViewModel);
    @Nullable
    public com.velnonix.presentation.sign_up.SignUpViewModel getSignUpViewModel() {
        return mSignUpViewModel;
    }

    @NonNull
    public static FragmentSignUpPatientInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; callers that need another component use the
        // deprecated overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpPatientInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return androidx.databinding.ViewDataBinding.<FragmentSignUpPatientInfoBinding>inflateInternal(inflater, com.velnonix.R.layout.fragment_sign_up_patient_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpPatientInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpPatientInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false: the inflated view stays detached and gets no parent
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentSignUpPatientInfoBinding>inflateInternal(inflater, com.velnonix.R.layout.fragment_sign_up_patient_info, null, false, component);
    }
    @NonNull
    public static FragmentSignUpPatientInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpPatientInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the binding found or created for view; view must have been inflated from
        // fragment_sign_up_patient_info.
        return (FragmentSignUpPatientInfoBinding)bind(component, view, com.velnonix.R.layout.fragment_sign_up_patient_info);
    }
}

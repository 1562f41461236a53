/*
 * Binds the patient info sign-up screen to a SignUpViewModel and a SignUpPatientInfoFragment.
 * Setters and property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and pushes the diagnosis date, the diabetes type name,
 * the picker hooks and the next button state into the views. Text typed into diagnosesDate flows
 * back through an inverse listener into the view model's patient info object. Four click listeners
 * route taps to the fragment by source id.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignUpPatientInfoBindingImpl extends FragmentSignUpPatientInfoBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings only has to place plain views.
        sIncludes = null;
        // Views with no binding expression get fixed slots 7 to 10 in the bindings array. The
        // constructor reads the other views from slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hbb20.R.id.scrollView, 7);
        sViewsWithIds.put(com.velnonix.R.id.doctor, 8);
        sViewsWithIds.put(com.velnonix.R.id.diagnosesDateTil, 9);
        sViewsWithIds.put(com.velnonix.R.id.diabetesTypeTil, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private androidx.databinding.InverseBindingListener diagnosesDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs each time the diagnosesDate text changes, through the watcher attached on a full
        // rebind. It copies the current text into the patient info object. If the view model or
        // its patient info object is null, the text goes nowhere and stays only in the view.
        @Override
        public void onChange() {
            // Inverse of mSignUpViewModel.dataBindingSignUpPatientInfo.diagnosisDate
            //         is mSignUpViewModel.dataBindingSignUpPatientInfo.setDiagnosisDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(diagnosesDate);
            // localize variables for thread safety
            // mSignUpViewModel.dataBindingSignUpPatientInfo != null
            boolean mSignUpViewModelDataBindingSignUpPatientInfoJavaLangObjectNull = false;
            // mSignUpViewModel != null
            boolean mSignUpViewModelJavaLangObjectNull = false;
            // mSignUpViewModel.dataBindingSignUpPatientInfo
            com.velnonix.entity.data_binding.DataBindingSingUpPatientInfo mSignUpViewModelDataBindingSignUpPatientInfo = null;
            // mSignUpViewModel
            com.velnonix.presentation.sign_up.SignUpViewModel mSignUpViewModel = FragmentSignUpPatientInfoBindingImpl.this.mSignUpViewModel;



            mSignUpViewModelJavaLangObjectNull = (mSignUpViewModel) != (null);
            if (mSignUpViewModelJavaLangObjectNull) {


                mSignUpViewModelDataBindingSignUpPatientInfo = mSignUpViewModel.getDataBindingSignUpPatientInfo();

                mSignUpViewModelDataBindingSignUpPatientInfoJavaLangObjectNull = (mSignUpViewModelDataBindingSignUpPatientInfo) != (null);
                if (mSignUpViewModelDataBindingSignUpPatientInfoJavaLangObjectNull) {




                    mSignUpViewModelDataBindingSignUpPatientInfo.setDiagnosisDate(callbackArg_0);
                }
            }
        }
    };

    public FragmentSignUpPatientInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots, so the highest index used, 10 (diabetesTypeTil), still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpPatientInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only index 0, the patient info object, is
        // watched. The array index decides which view lands in which superclass field.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.ScrollView) bindings[7]
            );
        // The tags only helped mapBindings find these views, so they are cleared once each view is
        // held in a field.
        this.diabetesType.setTag(null);
        this.diagnosesDate.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.next.setTag(null);
        this.patient.setTag(null);
        this.relative.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.velnonix.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.velnonix.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which sets every text, picker, watcher and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so plain assignment loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 45 or 42 returns false, telling the caller that this layout has no
        // such variable.
        if (45 == variableId) {
            setSignUpViewModel((com.velnonix.presentation.sign_up.SignUpViewModel) variable);
        }
        else if (42 == variableId) {
            setSignUpPatientInfoFragment((com.velnonix.presentation.sign_up.SignUpPatientInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpViewModel(@Nullable com.velnonix.presentation.sign_up.SignUpViewModel SignUpViewModel) {
        // Bit 0x2 forces the patient info object, date and diabetes type to be read again and the
        // next button to be checked again. It does not reach the pickers (mask 0x24) or the
        // listeners (mask 0x20).
        this.mSignUpViewModel = SignUpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells outside observers of this binding that the variable changed; the rebind is
        // requested separately.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setSignUpPatientInfoFragment(@Nullable com.velnonix.presentation.sign_up.SignUpPatientInfoFragment SignUpPatientInfoFragment) {
        // Bit 0x4 reaches only masks 0x37 and 0x24: the diabetes type name is recomputed and both
        // pickers get the new fragment. Clicks read the field at tap time, so they need no rebind.
        this.mSignUpPatientInfoFragment = SignUpPatientInfoFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the object registered by updateRegistration(0, ...) in executeBindings;
        // other ids are not watched.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpViewModelDataBindingSignUpPatientInfo((com.velnonix.entity.data_binding.DataBindingSingUpPatientInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpViewModelDataBindingSignUpPatientInfo(com.velnonix.entity.data_binding.DataBindingSingUpPatientInfo SignUpViewModelDataBindingSignUpPatientInfo, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets 0x1. That bit is in every mask that
        // updates the texts or the next button. Ids 14 and 13 narrow the work to one value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // 0x8 (field 14) is in masks 0x2b and 0x3b only, so just the diagnosis date text and
            // the next button are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // 0x10 (field 13) is in masks 0x37 and 0x3b. The diabetes type name and the next
            // button are refreshed, and the date is read again because the button needs both
            // values.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A bit set by another thread during this
        // pass stays set for the next rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mSignUpViewModelDataBindingSignUpPatientInfoDiagnosisDate = null;
        com.velnonix.presentation.sign_up.SignUpViewModel mSignUpViewModel = this.mSignUpViewModel;
        // These defaults, 0 and null, are what the adapters receive when the view model or its
        // patient info object is null.
        int mSignUpViewModelDataBindingSignUpPatientInfoDiabetesType = 0;
        com.velnonix.entity.data_binding.DataBindingSingUpPatientInfo mSignUpViewModelDataBindingSignUpPatientInfo = null;
        com.velnonix.presentation.sign_up.SignUpPatientInfoFragment mSignUpPatientInfoFragment = this.mSignUpPatientInfoFragment;
        java.lang.String diabetesNameForTypeMSignUpPatientInfoFragmentMSignUpViewModelDataBindingSignUpPatientInfoDiabetesTypeToStringJavaLangString = null;

        // Worked example: after only setSignUpPatientInfoFragment, dirtyFlags is 0x4. Masks 0x3f,
        // 0x37 and 0x24 match, so the object is read, the type name recomputed and the pickers
        // rebound. Masks 0x2b and 0x3b do not match, so the date text and the next button stay as
        // they were.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (mSignUpViewModel != null) {
                    // read mSignUpViewModel.dataBindingSignUpPatientInfo
                    mSignUpViewModelDataBindingSignUpPatientInfo = mSignUpViewModel.getDataBindingSignUpPatientInfo();
                }
                // Points local field 0 at the current object so its later property changes reach
                // onFieldChange. A new object replaces the old registration, and null drops it.
                updateRegistration(0, mSignUpViewModelDataBindingSignUpPatientInfo);


                // The date is read only when a mask that uses it (0x2b or 0x3b) can fire; 0x4
                // alone skips the read.
                if ((dirtyFlags & 0x3bL) != 0) {

                        if (mSignUpViewModelDataBindingSignUpPatientInfo != null) {
                            // read mSignUpViewModel.dataBindingSignUpPatientInfo.diagnosisDate
                            mSignUpViewModelDataBindingSignUpPatientInfoDiagnosisDate = mSignUpViewModelDataBindingSignUpPatientInfo.getDiagnosisDate();
                        }
                }
                // The diabetes type is read on any dirty bit, because both 0x37 and 0x3b use it.
                if (mSignUpViewModelDataBindingSignUpPatientInfo != null) {
                    // read mSignUpViewModel.dataBindingSignUpPatientInfo.diabetesType
                    mSignUpViewModelDataBindingSignUpPatientInfoDiabetesType = mSignUpViewModelDataBindingSignUpPatientInfo.getDiabetesType();
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // The name depends on the fragment as well as the type, which is why 0x4 is in this
            // mask. The fragment passed here may be null.
            diabetesNameForTypeMSignUpPatientInfoFragmentMSignUpViewModelDataBindingSignUpPatientInfoDiabetesTypeToStringJavaLangString = com.velnonix.mazbootx.FragmentKt.diabetesNameForType(mSignUpPatientInfoFragment, mSignUpViewModelDataBindingSignUpPatientInfoDiabetesType);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diabetesType, diabetesNameForTypeMSignUpPatientInfoFragmentMSignUpViewModelDataBindingSignUpPatientInfoDiabetesTypeToStringJavaLangString);
        }
        // Pickers are attached on a full bind and again whenever the fragment variable changes.
        if ((dirtyFlags & 0x24L) != 0) {

            com.velnonix.mazbootx.data_binding.AdaptersKt.showDiabetesTypePicker(this.diabetesType, mSignUpPatientInfoFragment);
            com.velnonix.mazbootx.data_binding.AdaptersKt.showDatePicker(this.diagnosesDate, mSignUpPatientInfoFragment);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosesDate, mSignUpViewModelDataBindingSignUpPatientInfoDiagnosisDate);
        }
        // The text watcher and the four click listeners depend on no variable, so they are
        // attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is passed. The three null callbacks leave no other text
            // hook on diagnosesDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.diagnosesDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, diagnosesDateandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback33);
            this.next.setOnClickListener(mCallback36);
            this.patient.setOnClickListener(mCallback34);
            this.relative.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // Gets both values, so the button state reflects the diabetes type and the date
            // together. It runs when either field, the object or the view model changes.
            com.velnonix.mazbootx.data_binding.AdaptersKt.isNextEnabledInSignUpPatientInfo(this.next, mSignUpViewModelDataBindingSignUpPatientInfoDiabetesType, mSignUpViewModelDataBindingSignUpPatientInfoDiagnosisDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mSignUpPatientInfoFragment != null
        boolean mSignUpPatientInfoFragmentJavaLangObjectNull = false;
        // mSignUpPatientInfoFragment
        com.velnonix.presentation.sign_up.SignUpPatientInfoFragment mSignUpPatientInfoFragment = this.mSignUpPatientInfoFragment;

        // sourceId is the id given to each listener in the constructor. The fragment is read from
        // the field at tap time, and a null fragment turns every tap into a no-op.
        switch(sourceId) {
            case 4: {


                mSignUpPatientInfoFragmentJavaLangObjectNull = (mSignUpPatientInfoFragment) != (null);
                if (mSignUpPatientInfoFragmentJavaLangObjectNull) {



                    mSignUpPatientInfoFragment.onNext();
                }
                break;
            }
            case 2: {

                mSignUpPatientInfoFragmentJavaLangObjectNull = (mSignUpPatientInfoFragment) != (null);
                if (mSignUpPatientInfoFragmentJavaLangObjectNull) {



                    mSignUpPatientInfoFragment.selectPatient();
                }
                break;
            }
            case 3: {

                mSignUpPatientInfoFragmentJavaLangObjectNull = (mSignUpPatientInfoFragment) != (null);
                if (mSignUpPatientInfoFragmentJavaLangObjectNull) {



                    mSignUpPatientInfoFragment.selectRelative();
                }
                break;
            }
            case 1: {

                mSignUpPatientInfoFragmentJavaLangObjectNull = (mSignUpPatientInfoFragment) != (null);
                if (mSignUpPatientInfoFragmentJavaLangObjectNull) {



                    mSignUpPatientInfoFragment.onBackPressed();
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

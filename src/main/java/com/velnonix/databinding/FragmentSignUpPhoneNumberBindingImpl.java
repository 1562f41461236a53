/*
 * Binds the phone number sign-up screen to a SignUpViewModel and a SignUpPhoneNumberFragment. The
 * view model's phoneNumber ObservableField is the one observed value. Its string feeds the phone
 * field, its validation and the send code button, and typing flows back into it through an inverse
 * listener. Setters and field changes only set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits. Taps on the back image and on send code reach the fragment
 * by source id.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignUpPhoneNumberBindingImpl extends FragmentSignUpPhoneNumberBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression get fixed slots 5 and 6; the constructor reads the
        // others from slots 0 to 4.
        sViewsWithIds.put(com.hbb20.R.id.scrollView, 5);
        sViewsWithIds.put(com.velnonix.R.id.countryCodePicker, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private androidx.databinding.InverseBindingListener phoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text into phoneNumber with set; a null view model or null field drops
        // the text. The set notifies this binding, which marks 0x1 and writes the string back. The
        // library's setText skips text equal to what the view already shows, so typing does not
        // loop.
        @Override
        public void onChange() {
            // Inverse of mSignUpViewModel.phoneNumber.get()
            //         is mSignUpViewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            // mSignUpViewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> mSignUpViewModelPhoneNumber = null;
            // mSignUpViewModel != null
            boolean mSignUpViewModelJavaLangObjectNull = false;
            // mSignUpViewModel
            com.velnonix.presentation.sign_up.SignUpViewModel mSignUpViewModel = FragmentSignUpPhoneNumberBindingImpl.this.mSignUpViewModel;


            mSignUpViewModelJavaLangObjectNull = (mSignUpViewModel) != (null);
            if (mSignUpViewModelJavaLangObjectNull) {




                mSignUpViewModelPhoneNumber = mSignUpViewModel.getPhoneNumber();

                // mSignUpViewModel.phoneNumber != null
                boolean mSignUpViewModelPhoneNumberJavaLangObjectNull = (mSignUpViewModelPhoneNumber) != (null);
                if (mSignUpViewModelPhoneNumberJavaLangObjectNull) {






                    mSignUpViewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSignUpPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6 as read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the phoneNumber ObservableField, watched at index 0.
        super(bindingComponent, root, 1
            , (com.hbb20.CountryCodePicker) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneNumber.setTag(null);
        this.phoneNumberTil.setTag(null);
        this.sendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is in both masks tested in executeBindings, so
                // plain assignment is enough.
                mDirtyFlags = 0x8L;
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
        // Only ids 45 and 44 are accepted here; any other id returns false.
        if (45 == variableId) {
            setSignUpViewModel((com.velnonix.presentation.sign_up.SignUpViewModel) variable);
        }
        else if (44 == variableId) {
            setSignUpPhoneNumberFragment((com.velnonix.presentation.sign_up.SignUpPhoneNumberFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpViewModel(@Nullable com.velnonix.presentation.sign_up.SignUpViewModel SignUpViewModel) {
        this.mSignUpViewModel = SignUpViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings fetch phoneNumber again and register on it, since a new
            // view model brings a different field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setSignUpPhoneNumberFragment(@Nullable com.velnonix.presentation.sign_up.SignUpPhoneNumberFragment SignUpPhoneNumberFragment) {
        this.mSignUpPhoneNumberFragment = SignUpPhoneNumberFragment;
        synchronized(this) {
            // 0x4 is in no mask in executeBindings. Taps read the fragment field at click time, so
            // the requested rebind updates no view for this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the phoneNumber field, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> SignUpViewModelPhoneNumber, int fieldId) {
        // ObservableField reports its change with fieldId 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.presentation.sign_up.SignUpViewModel mSignUpViewModel = this.mSignUpViewModel;
        com.velnonix.presentation.sign_up.SignUpPhoneNumberFragment mSignUpPhoneNumberFragment = this.mSignUpPhoneNumberFragment;
        androidx.databinding.ObservableField<java.lang.String> mSignUpViewModelPhoneNumber = null;
        java.lang.String mSignUpViewModelPhoneNumberGet = null;

        // 0xb is 0x8 | 0x2 | 0x1. Example: while the user types, only 0x1 is set. 0x1 & 0xb is
        // nonzero, so the string is read, shown, validated and the button checked again. 0x1 & 0x8
        // is zero, so the watcher and click listeners are not attached again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (mSignUpViewModel != null) {
                    // read mSignUpViewModel.phoneNumber
                    mSignUpViewModelPhoneNumber = mSignUpViewModel.getPhoneNumber();
                }
                // Points local field 0 at the current field, replacing any earlier one; null ends
                // the observation.
                updateRegistration(0, mSignUpViewModelPhoneNumber);


                // With a null view model or field, the value stays null and null reaches all three
                // adapters below.
                if (mSignUpViewModelPhoneNumber != null) {
                    // read mSignUpViewModel.phoneNumber.get()
                    mSignUpViewModelPhoneNumberGet = mSignUpViewModelPhoneNumber.get();
                }
        }
        // The watcher and click listeners depend on no variable, so only a full invalidation
        // attaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            this.sendCode.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, mSignUpViewModelPhoneNumberGet);
            // Validation and the send code button use the same string that was just put into the
            // text field.
            com.velnonix.mazbootx.data_binding.AdaptersKt.validatePhoneNumber(this.phoneNumberTil, mSignUpViewModelPhoneNumberGet);
            com.velnonix.mazbootx.data_binding.AdaptersKt.isSendCodeEnabled(this.sendCode, mSignUpViewModelPhoneNumberGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mSignUpPhoneNumberFragment != null
        boolean mSignUpPhoneNumberFragmentJavaLangObjectNull = false;
        // mSignUpPhoneNumberFragment
        com.velnonix.presentation.sign_up.SignUpPhoneNumberFragment mSignUpPhoneNumberFragment = this.mSignUpPhoneNumberFragment;

        // sourceId comes from the listener built in the constructor. A null fragment makes both
        // taps do nothing.
        switch(sourceId) {
            case 2: {

                mSignUpPhoneNumberFragmentJavaLangObjectNull = (mSignUpPhoneNumberFragment) != (null);
                if (mSignUpPhoneNumberFragmentJavaLangObjectNull) {



                    mSignUpPhoneNumberFragment.onSendCode();
                }
                break;
            }
            case 1: {

                mSignUpPhoneNumberFragmentJavaLangObjectNull = (mSignUpPhoneNumberFragment) != (null);
                if (mSignUpPhoneNumberFragmentJavaLangObjectNull) {



                    mSignUpPhoneNumberFragment.onBackPressed();
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the phone-code sign-up layout: it shows the view model's observable phoneNumber in a text
 * view and routes clicks on the back image to the fragment's onBackPressed. State lives in the
 * mDirtyFlags bit set, guarded by synchronized(this): the setters and the observable's change
 * callback set bits, and executeBindings takes and clears them. It then rereads the phone number
 * when bit 0, 2 or 3 is set and attaches the click listener only on a full rebind, bit 3.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows signUpViewModel.phoneNumber read-only in phoneNumber. The only click wired here is the
 * back image.
 */
public class FragmentSignUpPhoneNumberCodeBindingImpl extends FragmentSignUpPhoneNumberCodeBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // scrollView and pinView are found by id, into slots 3 and 4 of the five-slot bindings
        // array. Slots 0 to 2 are found by tag.
        sViewsWithIds.put(com.velnonix.R.id.scrollView, 3);
        sViewsWithIds.put(com.velnonix.R.id.pinView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The back image; its click listener is attached in executeBindings on a full rebind.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback17;

    public FragmentSignUpPhoneNumberCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the highest index used: the root, the back image and phoneNumber
        // take 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpPhoneNumberCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: signUpViewModel.phoneNumber.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.chaos.view.PinView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            );
        // Each view found by tag has its tag cleared once mapped; the two views found by id are
        // left as they are.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        // The listener is created before invalidateAll so the first pass, with bit 0x8 set, has a
        // non-null callback to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xd is 0x1 | 0x4 | 0x8, so 0x8 alone passes that mask and a full rebind rereads
                // the phone number as well as attaching the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The fragment id is checked first; any id other than the two returns false.
        if (com.velnonix.BR.signUpPhoneNumberCodeFragment == variableId) {
            setSignUpPhoneNumberCodeFragment((com.velnonix.presentation.sign_up.SignUpPhoneNumberCodeFragment) variable);
        }
        else if (com.velnonix.BR.signUpViewModel == variableId) {
            // The cast throws ClassCastException for a value of another type; null is accepted and
            // empties the phone number on the next pass.
            setSignUpViewModel((com.velnonix.presentation.sign_up.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpPhoneNumberCodeFragment(@Nullable com.velnonix.presentation.sign_up.SignUpPhoneNumberCodeFragment SignUpPhoneNumberCodeFragment) {
        // Assigned before the listeners are notified and the rebind is scheduled.
        this.mSignUpPhoneNumberCodeFragment = SignUpPhoneNumberCodeFragment;
        synchronized(this) {
            // Flag 1 is in no mask: the fragment is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.velnonix.BR.signUpPhoneNumberCodeFragment);
        super.requestRebind();
    }
    @Override
    public void setSignUpViewModel(@Nullable com.velnonix.presentation.sign_up.SignUpViewModel SignUpViewModel) {
        // Bit 0x4 is in the 0xd mask, so the next pass drops the observer on the old phoneNumber
        // field and registers the new view model's field.
        this.mSignUpViewModel = SignUpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.velnonix.BR.signUpViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the phoneNumber ObservableField registered by updateRegistration(0,
        // ...); no other id is registered, so any other returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> SignUpViewModelPhoneNumber, int fieldId) {
        // Only a change reported with BR._all marks bit 0x1; returning true tells the base class
        // to schedule a rebind, while other field ids are ignored.
        if (fieldId == com.velnonix.BR._all) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // signUpViewModel
        com.velnonix.presentation.sign_up.SignUpViewModel signUpViewModel = mSignUpViewModel;
        // signUpViewModel.phoneNumber
        androidx.databinding.ObservableField<java.lang.String> signUpViewModelPhoneNumber = null;
        // signUpViewModel.phoneNumber.get()
        java.lang.String signUpViewModelPhoneNumberGet = null;

        // Example: a setSignUpViewModel call leaves 0x4, and 0x4 & 0xd is 0x4, so the number is
        // reread; the fragment's 0x2 alone gives 0 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {


            if (signUpViewModel != null) {
                // read signUpViewModel.phoneNumber
                signUpViewModelPhoneNumber = signUpViewModel.getPhoneNumber();
            }
            // Called even when the view model or its field is null, which drops any earlier
            // observer; with a field present, set() on it reaches onFieldChange.
            updateRegistration(0, signUpViewModelPhoneNumber);


            // A null field leaves the text null.
            if (signUpViewModelPhoneNumber != null) {
                // read signUpViewModel.phoneNumber.get()
                signUpViewModelPhoneNumberGet = signUpViewModelPhoneNumber.get();
            }
        }
        // Only a full rebind attaches the listener, which then stays on the image through later
        // partial passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is null when the view model or its field is null, and the text view then
            // shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, signUpViewModelPhoneNumberGet);
        }
    }
    /**
     * sourceId is always 1, the only callback created here, and the clicked view is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // signUpPhoneNumberCodeFragment
        com.velnonix.presentation.sign_up.SignUpPhoneNumberCodeFragment signUpPhoneNumberCodeFragment = mSignUpPhoneNumberCodeFragment;
        // signUpPhoneNumberCodeFragment != null
        boolean signUpPhoneNumberCodeFragmentJavaLangObjectNull = false;



        // A null fragment, before setSignUpPhoneNumberCodeFragment is called or after it is set to
        // null, makes the click do nothing.
        signUpPhoneNumberCodeFragmentJavaLangObjectNull = (signUpPhoneNumberCodeFragment) != (null);
        if (signUpPhoneNumberCodeFragmentJavaLangObjectNull) {



            signUpPhoneNumberCodeFragment.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpViewModel.phoneNumber
        flag 1 (0x2L): signUpPhoneNumberCodeFragment
        flag 2 (0x4L): signUpViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

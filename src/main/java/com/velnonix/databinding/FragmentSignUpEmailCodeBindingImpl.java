/*
 * Connects the sign-up email code screen to a SignUpViewModel and a SignUpEmailCodeFragment. It
 * shows dateBindingSignUp's email one-way in the phoneNumber text view and routes clicks on the
 * back image to the fragment's onBackPressed. As in FragmentSignUpEmailBindingImpl, setters and
 * observed changes only set bits in mDirtyFlags. executeBindings takes and clears those bits,
 * attaches the listener on a full invalidate and re-reads the email when any bit in 0x1d is set.
 * pinView and scrollView receive no bindings here.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnonix.R;

/**
 * Implements the Listener interface so that the single click callback reports back into
 * _internalCallbackOnClick.
 */
public class FragmentSignUpEmailCodeBindingImpl extends FragmentSignUpEmailCodeBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views located by id: scrollView goes into slot 3 and pinView into slot 4 of the
     * five-slot bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(com.velnonix.R.id.pinView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback58;

    public FragmentSignUpEmailCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4; slot 2 is the phoneNumber text view passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpEmailCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.chaos.view.PinView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Only views located through binding tags are cleared here; pinView and scrollView were
        // found by id.
        this.phoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x10 set, so the first pass attaches the click listener and shows the
        // email.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // ID 46 goes to setSingUpEmailCodeFragment and ID 45 to setSignUpViewModel; any other ID
        // changes nothing and returns false.
        if (46 == variableId) {
            setSingUpEmailCodeFragment((com.velnonix.presentation.sign_up.SignUpEmailCodeFragment) variable);
        }
        else if (45 == variableId) {
            setSignUpViewModel((com.velnonix.presentation.sign_up.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingUpEmailCodeFragment(@Nullable com.velnonix.presentation.sign_up.SignUpEmailCodeFragment SingUpEmailCodeFragment) {
        this.mSingUpEmailCodeFragment = SingUpEmailCodeFragment;
        synchronized(this) {
            // Flag 0x2 is outside both masks used in executeBindings, so swapping the fragment
            // triggers no view update; the new fragment is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setSignUpViewModel(@Nullable com.velnonix.presentation.sign_up.SignUpViewModel SignUpViewModel) {
        this.mSignUpViewModel = SignUpViewModel;
        synchronized(this) {
            // Flag 0x4 is inside 0x1d, so the next pass reads dateBindingSignUp from the new view
            // model and moves the slot-0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpViewModelDateBindingSignUp((com.velnonix.entity.data_binding.DataBindingSignUp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpViewModelDateBindingSignUp(com.velnonix.entity.data_binding.DataBindingSignUp SignUpViewModelDateBindingSignUp, int fieldId) {
        // fieldId 0 sets flag 0x1 and fieldId 16 sets flag 0x8; both fall in 0x1d, so the email
        // text is refreshed. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change flagged during this pass is handled by
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // singUpEmailCodeFragment
        com.velnonix.presentation.sign_up.SignUpEmailCodeFragment singUpEmailCodeFragment = mSingUpEmailCodeFragment;
        // signUpViewModel
        com.velnonix.presentation.sign_up.SignUpViewModel signUpViewModel = mSignUpViewModel;
        // signUpViewModel.dateBindingSignUp
        com.velnonix.entity.data_binding.DataBindingSignUp signUpViewModelDateBindingSignUp = null;
        // signUpViewModel.dateBindingSignUp.email
        java.lang.String signUpViewModelDateBindingSignUpEmail = null;

        // Example: after setSignUpViewModel, dirtyFlags is 0x4 and 0x4 & 0x1d = 0x4, so the email
        // is read. After a fragment change alone, 0x2 & 0x1d = 0 and nothing is read.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (signUpViewModel != null) {
                // read signUpViewModel.dateBindingSignUp
                signUpViewModelDateBindingSignUp = signUpViewModel.getDateBindingSignUp();
            }
            // Runs before the null check below, so a null DataBindingSignUp drops the old
            // observation rather than keeping it.
            updateRegistration(0, signUpViewModelDateBindingSignUp);


            if (signUpViewModelDateBindingSignUp != null) {
                // read signUpViewModel.dateBindingSignUp.email
                signUpViewModelDateBindingSignUpEmail = signUpViewModelDateBindingSignUp.getEmail();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // One-way only: no text watcher is attached, so the displayed email is never written
            // back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, signUpViewModelDateBindingSignUpEmail);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // singUpEmailCodeFragment
        com.velnonix.presentation.sign_up.SignUpEmailCodeFragment singUpEmailCodeFragment = mSingUpEmailCodeFragment;
        // singUpEmailCodeFragment != null
        boolean singUpEmailCodeFragmentJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists; without a fragment the click
        // is ignored.
        singUpEmailCodeFragmentJavaLangObjectNull = (singUpEmailCodeFragment) != (null);
        if (singUpEmailCodeFragmentJavaLangObjectNull) {



            singUpEmailCodeFragment.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpViewModel.dateBindingSignUp
        flag 1 (0x2L): singUpEmailCodeFragment
        flag 2 (0x4L): signUpViewModel
        flag 3 (0x8L): signUpViewModel.dateBindingSignUp.email
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

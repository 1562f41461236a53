/*
 * Keeps the sign-up email screen in step with a SignUpViewModel and a SignUpEmailFragment. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, then pushes dateBindingSignUp's email into the phoneNumber field
 * and into two layout adapters. Typing in phoneNumber runs phoneNumberandroidTextAttrChanged,
 * which writes the text back through setEmail, so the email binding is two-way. Clicks on the back
 * image and on sendCode go through _internalCallbackOnClick, which reads the fragment at click
 * time.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.velnonix.R;

/**
 * Implements the Listener interface so that both OnClickListener callbacks below report back into
 * _internalCallbackOnClick with their sourceId.
 */
public class FragmentSignUpEmailBindingImpl extends FragmentSignUpEmailBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views found by id rather than by binding tag; scrollView goes into slot 5 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Back image; its clicks arrive as sourceId 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    /**
     * mCallback56 (sourceId 1) is set on mboundView1 and this one (sourceId 2) on sendCode; both
     * are attached only in a pass where flag 0x10 is set.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Inverse half of the email binding; executeBindings attaches it to phoneNumber as its text
     * watcher.
     */
    private InverseBindingListener phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dateBindingSignUp.email
            String phoneNumberandroidTextAttr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            // signUpViewModel
            com.velnonix.presentation.sign_up.SignUpViewModel signUpViewModel = mSignUpViewModel;
            // signUpViewModel != null
            boolean signUpViewModelJavaLangObjectNull = false;
            // signUpViewModel.dateBindingSignUp
            com.velnonix.entity.data_binding.DataBindingSignUp dateBindingSignUp = null;
            // signUpViewModel.dateBindingSignUp != null
            boolean signUpViewModelDateBindingSignUpJavaLangObjectNull = false;



            // Walks viewModel and then dateBindingSignUp, checking each for null; if either is
            // null the typed text is dropped and the model is left untouched.
            signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
            if (signUpViewModelJavaLangObjectNull) {


                dateBindingSignUp = signUpViewModel.getDateBindingSignUp();

                signUpViewModelDateBindingSignUpJavaLangObjectNull = (dateBindingSignUp) != (null);
                if (signUpViewModelDateBindingSignUpJavaLangObjectNull) {




                    dateBindingSignUp.setEmail(((String) (phoneNumberandroidTextAttr)));
                }
            }
        }
    };

    public FragmentSignUpEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six slots, 0 to 5; mapBindings fills them from the root before
        // the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; executeBindings uses slot 0 for
        // dateBindingSignUp through updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings read to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneNumber.setTag(null);
        this.phoneNumberTil.setTag(null);
        this.sendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        // Leaves only flag 0x10 set. Because 0x10 lies inside 0x1d, the first executeBindings both
        // attaches the listeners and reads and shows the email.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10 rather than OR-ing it in, since 0x10 alone
                // already selects every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a fragment-only change (0x2) that
            // executeBindings will not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 40 and 45 route to the typed setters; any other ID changes nothing and returns
        // false.
        if (40 == variableId) {
            setSignUpEmailFragment((com.velnonix.presentation.sign_up.SignUpEmailFragment) variable);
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
    public void setSignUpEmailFragment(@Nullable com.velnonix.presentation.sign_up.SignUpEmailFragment SignUpEmailFragment) {
        this.mSignUpEmailFragment = SignUpEmailFragment;
        synchronized(this) {
            // Flag 0x2 is outside the 0x1d and 0x10 masks, so a new fragment redraws nothing; it
            // is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSignUpViewModel(@Nullable com.velnonix.presentation.sign_up.SignUpViewModel SignUpViewModel) {
        this.mSignUpViewModel = SignUpViewModel;
        synchronized(this) {
            // Flag 0x4 is inside 0x1d, so the next pass re-reads dateBindingSignUp from the new
            // view model and re-registers on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; it holds the DataBindingSignUp registered by
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpViewModelDateBindingSignUp((com.velnonix.entity.data_binding.DataBindingSignUp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpViewModelDateBindingSignUp(com.velnonix.entity.data_binding.DataBindingSignUp SignUpViewModelDateBindingSignUp, int fieldId) {
        // fieldId 0 sets flag 0x1 and fieldId 16 sets flag 0x8, the email flag in the mapping
        // below; both lie in 0x1d, so either one triggers a re-read of the email. Any other field
        // is ignored and false is returned.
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
            // Copies and clears the flags under the lock, so bits set while binding runs are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // signUpEmailFragment
        com.velnonix.presentation.sign_up.SignUpEmailFragment signUpEmailFragment = mSignUpEmailFragment;
        // signUpViewModel
        com.velnonix.presentation.sign_up.SignUpViewModel signUpViewModel = mSignUpViewModel;
        // signUpViewModel.dateBindingSignUp
        com.velnonix.entity.data_binding.DataBindingSignUp signUpViewModelDateBindingSignUp = null;
        // signUpViewModel.dateBindingSignUp.email
        java.lang.String signUpViewModelDateBindingSignUpEmail = null;

        // 0x1d covers flags 0, 2, 3 and 4 (1+4+8+16). For example, dirtyFlags 0x8 gives 0x8 & 0x1d
        // = 0x8, so the email is re-read, while dirtyFlags 0x2 gives 0 and skips the read.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (signUpViewModel != null) {
                // read signUpViewModel.dateBindingSignUp
                signUpViewModelDateBindingSignUp = signUpViewModel.getDateBindingSignUp();
            }
            // Runs even when the object is null, so observation moves to the current
            // DataBindingSignUp, or stops, before its email is read.
            updateRegistration(0, signUpViewModelDateBindingSignUp);


            if (signUpViewModelDateBindingSignUp != null) {
                // read signUpViewModel.dateBindingSignUp.email
                signUpViewModelDateBindingSignUpEmail = signUpViewModelDateBindingSignUp.getEmail();
            }
        }
        // The listeners and the text watcher are attached only on a full invalidate; they read
        // their targets when an event fires, so they need no rebinding when variables change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback56);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            this.sendCode.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // A null view model or a null dateBindingSignUp leaves the email null, and that null
            // is what setText and both adapters receive.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, signUpViewModelDateBindingSignUpEmail);
            com.velnonix.mazbootx.data_binding.AdaptersKt.validateEmail(this.phoneNumberTil, signUpViewModelDateBindingSignUpEmail);
            com.velnonix.mazbootx.data_binding.AdaptersKt.isSendEmailCodeEnable(this.sendCode, signUpViewModelDateBindingSignUpEmail);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // signUpEmailFragment
        com.velnonix.presentation.sign_up.SignUpEmailFragment signUpEmailFragment = mSignUpEmailFragment;
        // signUpEmailFragment != null
        boolean signUpEmailFragmentJavaLangObjectNull = false;



        // sourceId 1 is the back image and 2 is sendCode; with no fragment set, either click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // signUpEmailFragment != null
                signUpEmailFragmentJavaLangObjectNull = (signUpEmailFragment) != (null);
                if (signUpEmailFragmentJavaLangObjectNull) {




                    signUpEmailFragment.onBackPressed();
                }
                break;
            }
            case 2: {
                // signUpEmailFragment != null
                signUpEmailFragmentJavaLangObjectNull = (signUpEmailFragment) != (null);
                if (signUpEmailFragmentJavaLangObjectNull) {




                    signUpEmailFragment.onSendCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpViewModel.dateBindingSignUp
        flag 1 (0x2L): signUpEmailFragment
        flag 2 (0x4L): signUpViewModel
        flag 3 (0x8L): signUpViewModel.dateBindingSignUp.email
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

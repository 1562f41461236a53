/*
 * Keeps the sign-up form's views and a SignUpViewModel's DataBindingSignUp in step in both
 * directions. Setters, observable callbacks and invalidateAll only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, re-reads only the affected model
 * values, and pushes them into text fields, radio buttons, validators, backgrounds and the next
 * button. The inverse listeners carry user edits back into DataBindingSignUp, and four numbered
 * click callbacks forward taps to the SignUpFragment.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to slots 16–19 of the bindings array;
     * the constructor casts those slots to the scroll view, the Facebook login button, the
     * birthdate layout and the gender radio group.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hbb20.R.id.scrollView, 16);
        sViewsWithIds.put(R.id.fillInWithFacebook, 17);
        sViewsWithIds.put(R.id.birthdateTil, 18);
        sViewsWithIds.put(R.id.gender, 19);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Tapped to run callback id 1, which calls SignUpFragment.onBackPressed.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Receives the selected Google background when socialSource is "google".
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Tapped to run callback id 2, which calls fillInWithGoogle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Receives the selected Facebook background when socialSource is "facebook".
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Tapped to run callback id 3, which calls fillInWithFacebook.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback is built with a source id (mCallback8→1, 9→2, 10→3, 11→4), and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener birthdateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the birthdate field's text into DataBindingSignUp. If the view model or its
        // dateBindingSignUp is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of SignUpViewModel.dateBindingSignUp.birthdate
            //         is SignUpViewModel.dateBindingSignUp.setBirthdate((String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthdate);
            // localize variables for thread safety
            com.velnonix.presentation.sign_up.SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                com.velnonix.entity.data_binding.DataBindingSignUp dateBindingSignUp = signUpViewModel.getDateBindingSignUp();
                if (dateBindingSignUp != null) {
                    dateBindingSignUp.setBirthdate(textString);
                }
            }
        }
    };
    /**
     * Female is the negation of gender. Example: the user taps male, male becomes checked and
     * stores true, female becomes unchecked and stores !false, also true, so both listeners agree.
     */
    private androidx.databinding.InverseBindingListener femaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SignUpViewModel.dateBindingSignUp.gender
            //         is SignUpViewModel.dateBindingSignUp.setGender(!checked)
            boolean checked = female.isChecked();
            // localize variables for thread safety
            com.velnonix.presentation.sign_up.SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                com.velnonix.entity.data_binding.DataBindingSignUp dateBindingSignUp = signUpViewModel.getDateBindingSignUp();
                if (dateBindingSignUp != null) {
                    dateBindingSignUp.setGender(!checked);
                }
            }
        }
    };
    /**
     * Pushes the first-name text into DataBindingSignUp whenever the field's text changes.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SignUpViewModel.dateBindingSignUp.firstName
            //         is SignUpViewModel.dateBindingSignUp.setFirstName((String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            com.velnonix.presentation.sign_up.SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                com.velnonix.entity.data_binding.DataBindingSignUp dateBindingSignUp = signUpViewModel.getDateBindingSignUp();
                if (dateBindingSignUp != null) {
                    dateBindingSignUp.setFirstName(textString);
                }
            }
        }
    };
    /**
     * Pushes the last-name text into DataBindingSignUp whenever the field's text changes.
     */
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SignUpViewModel.dateBindingSignUp.lastName
            //         is SignUpViewModel.dateBindingSignUp.setLastName((String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            com.velnonix.presentation.sign_up.SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                com.velnonix.entity.data_binding.DataBindingSignUp dateBindingSignUp = signUpViewModel.getDateBindingSignUp();
                if (dateBindingSignUp != null) {
                    dateBindingSignUp.setLastName(textString);
                }
            }
        }
    };
    /**
     * Male checked maps directly to gender true.
     */
    private androidx.databinding.InverseBindingListener maleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SignUpViewModel.dateBindingSignUp.gender
            //         is SignUpViewModel.dateBindingSignUp.setGender(checked)
            boolean checked = male.isChecked();
            // localize variables for thread safety
            com.velnonix.presentation.sign_up.SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                com.velnonix.entity.data_binding.DataBindingSignUp dateBindingSignUp = signUpViewModel.getDateBindingSignUp();
                if (dateBindingSignUp != null) {
                    dateBindingSignUp.setGender(checked);
                }
            }
        }
    };
    /**
     * Pushes the password text into DataBindingSignUp whenever the field's text changes.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SignUpViewModel.dateBindingSignUp.password
            //         is SignUpViewModel.dateBindingSignUp.setPassword((String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            com.velnonix.presentation.sign_up.SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                com.velnonix.entity.data_binding.DataBindingSignUp dateBindingSignUp = signUpViewModel.getDateBindingSignUp();
                if (dateBindingSignUp != null) {
                    dateBindingSignUp.setPassword(textString);
                }
            }
        }
    };
    /**
     * Bit meanings, read from the code: 0x1 socialSource, 0x2 the whole DataBindingSignUp, 0x4
     * view model, 0x8 fragment, 0x10–0x100 single DataBindingSignUp properties, 0x200 full rebind.
     * The value starts at -1 until the constructor's invalidateAll sets it to 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root layout and fills a 20-slot array, indices 0–19, which the private
     * constructor then casts to views.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for socialSource and slot 1 for
        // dateBindingSignUp, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (android.widget.RadioButton) bindings[14]
                , (com.facebook.login.widget.LoginButton) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.widget.RadioGroup) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.widget.RadioButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.ScrollView) bindings[16]
        );
        // Tags are cleared once the views are mapped, since they were only needed to find them.
        this.birthdate.setTag(null);
        this.female.setTag(null);
        this.firstName.setTag(null);
        this.firstNameTil.setTag(null);
        this.lastName.setTag(null);
        this.lastNameTil.setTag(null);
        this.male.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.next.setTag(null);
        this.password.setTag(null);
        this.passwordTil.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.velnonix.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.velnonix.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, which installs the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings contains 0x200, so this one
            // bit forces every step, including the one-time listener setup.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 45 and 41 select the view model and the fragment. Any other id returns
        // false and changes nothing.
        if (45 == variableId) {
            setSignUpViewModel((com.velnonix.presentation.sign_up.SignUpViewModel) variable);
        } else if (41 == variableId) {
            setSignUpFragment((com.velnonix.presentation.sign_up.SignUpFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignUpViewModel(@Nullable com.velnonix.presentation.sign_up.SignUpViewModel SignUpViewModel) {
        // Bit 0x4 is in every mask that reads from the view model, so socialSource and
        // dateBindingSignUp are re-read and re-registered. 0x200 is not set, so listeners are not
        // reinstalled.
        this.mSignUpViewModel = SignUpViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setSignUpFragment(@Nullable com.velnonix.presentation.sign_up.SignUpFragment SignUpFragment) {
        // Bit 0x8 appears only in mask 0x208, so changing the fragment rebinds just the date
        // picker. Click callbacks read mSignUpFragment at tap time and need no rebind.
        this.mSignUpFragment = SignUpFragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration, so it tells which observed
        // object changed.
        switch (localFieldId) {
            case 0:
                return onChangeSignUpViewModelSocialSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSignUpViewModelDateBindingSignUp((com.velnonix.entity.data_binding.DataBindingSignUp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSignUpViewModelSocialSource(androidx.databinding.ObservableField<java.lang.String> SignUpViewModelSocialSource, int fieldId) {
        // Only fieldId 0 marks socialSource dirty. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSignUpViewModelDateBindingSignUp(com.velnonix.entity.data_binding.DataBindingSignUp DateBindingSignUp, int fieldId) {
        // fieldId 0 marks the whole object dirty (0x2). The other ids each mark one property bit,
        // tied to views by the masks below: 18→0x10 first name (0x216), 27→0x20 last name (0x226),
        // 8→0x40 birthdate (0x246), 36→0x80 password (0x286), 20→0x100 gender (0x306).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock. Changes that arrive while views are
            // being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // SignUpViewModel.socialSource == "facebook"
        boolean socialSourceFacebook = false;
        // SignUpViewModel.dateBindingSignUp.password
        java.lang.String dateBindingSignUpPassword = null;
        // !SignUpViewModel.dateBindingSignUp.gender
        boolean notDateBindingSignUpGender = false;
        // SignUpViewModel.dateBindingSignUp.lastName
        java.lang.String dateBindingSignUpLastName = null;
        // SignUpViewModel.dateBindingSignUp
        com.velnonix.entity.data_binding.DataBindingSignUp dateBindingSignUp = null;
        // SignUpViewModel.dateBindingSignUp.firstName
        java.lang.String dateBindingSignUpFirstName = null;
        // SignUpViewModel.socialSource == "facebook" ? @drawable/sign_in_facebook_button_background_selected : null
        android.graphics.drawable.Drawable facebookBackground = null;
        // SignUpViewModel
        com.velnonix.presentation.sign_up.SignUpViewModel signUpViewModel = mSignUpViewModel;
        // SignUpViewModel.dateBindingSignUp.birthdate
        java.lang.String dateBindingSignUpBirthdate = null;
        // SignUpViewModel.socialSource == "google" ? @drawable/sign_in_google_button_background_selected : null
        android.graphics.drawable.Drawable googleBackground = null;
        // SignUpViewModel.dateBindingSignUp.gender
        boolean dateBindingSignUpGender = false;
        // SignUpViewModel.socialSource
        androidx.databinding.ObservableField<java.lang.String> signUpViewModelSocialSource = null;
        // SignUpViewModel.socialSource.get()
        java.lang.String socialSource = null;
        // SignUpViewModel.dateBindingSignUp != null
        boolean dateBindingSignUpNotNull = false;
        // SignUpFragment
        com.velnonix.presentation.sign_up.SignUpFragment signUpFragment = mSignUpFragment;
        // SignUpViewModel.socialSource == "google"
        boolean socialSourceGoogle = false;
        // SignUpViewModel.socialSource == null
        boolean noSocialSource = false;

        int passwordTilVisibility = 0;

        // 0x3f7 is every bit except the fragment bit 0x8, so a fragment-only change skips reading
        // the view model.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // Re-read when socialSource, the view model, or everything changed.
            if ((dirtyFlags & 0x205L) != 0) {

                // read SignUpViewModel.socialSource
                signUpViewModelSocialSource = signUpViewModel != null ? signUpViewModel.getSocialSource() : null;
                // Moves the slot-0 observer onto whichever socialSource object is current, so
                // later changes to it call onFieldChange.
                updateRegistration(0, signUpViewModelSocialSource);
                socialSource = signUpViewModelSocialSource != null ? signUpViewModelSocialSource.get() : null;
                // read SignUpViewModel.socialSource == null
                noSocialSource = socialSource == null;
                // read SignUpViewModel.socialSource == "facebook"
                socialSourceFacebook = "facebook".equals(socialSource);
                // read SignUpViewModel.socialSource == "google"
                socialSourceGoogle = "google".equals(socialSource);
                if ((dirtyFlags & 0x205L) != 0) {
                    if (socialSourceFacebook) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (socialSourceGoogle) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (noSocialSource) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // No match yields a null background. Example: socialSource "google" gives the
                // Google drawable on mboundView2 and null on mboundView4.
                facebookBackground = ((socialSourceFacebook) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.sign_in_facebook_button_background_selected)) : (null));
                googleBackground = ((socialSourceGoogle) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.sign_in_google_button_background_selected)) : (null));
                // read SignUpViewModel.socialSource == null ? View.VISIBLE : View.GONE
                passwordTilVisibility = ((noSocialSource) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3f6L) != 0) {

                // read SignUpViewModel.dateBindingSignUp
                dateBindingSignUp = signUpViewModel != null ? signUpViewModel.getDateBindingSignUp() : null;
                // Moves the slot-1 observer onto the current DataBindingSignUp so its property
                // changes reach onChangeSignUpViewModelDateBindingSignUp.
                updateRegistration(1, dateBindingSignUp);
                // read SignUpViewModel.dateBindingSignUp != null
                dateBindingSignUpNotNull = (dateBindingSignUp) != (null);
                // The four strings stay null when dateBindingSignUp is null, and those nulls are
                // then pushed to the fields and validators.
                if ((dirtyFlags & 0x2f6L) != 0) {

                    if (dateBindingSignUpNotNull) {
                        // read SignUpViewModel.dateBindingSignUp.password
                        dateBindingSignUpPassword = dateBindingSignUp.getPassword();
                        // read SignUpViewModel.dateBindingSignUp.lastName
                        dateBindingSignUpLastName = dateBindingSignUp.getLastName();
                        // read SignUpViewModel.dateBindingSignUp.firstName
                        dateBindingSignUpFirstName = dateBindingSignUp.getFirstName();
                        // read SignUpViewModel.dateBindingSignUp.birthdate
                        dateBindingSignUpBirthdate = dateBindingSignUp.getBirthdate();
                    }
                }
                if ((dirtyFlags & 0x306L) != 0) {

                    // With no dateBindingSignUp, gender stays false, so female ends up checked and
                    // male unchecked.
                    if (dateBindingSignUpNotNull) {
                        // read SignUpViewModel.dateBindingSignUp.gender
                        dateBindingSignUpGender = dateBindingSignUp.getGender();
                    }

                    // read !SignUpViewModel.dateBindingSignUp.gender
                    notDateBindingSignUpGender = !dateBindingSignUpGender;
                }
            }
        }
        // Runs on a fragment change or a full bind, and passes the possibly null fragment to
        // showDatePicker.
        if ((dirtyFlags & 0x208L) != 0) {
            com.velnonix.mazbootx.data_binding.AdaptersKt.showDatePicker(this.birthdate, signUpFragment);
        }
        // Only the full-rebind bit installs these listeners, so in practice they are set once,
        // from the constructor's invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.female, (android.widget.CompoundButton.OnCheckedChangeListener) null, femaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.male, (android.widget.CompoundButton.OnCheckedChangeListener) null, maleandroidCheckedAttrChanged);
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
            this.next.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, birthdateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, lastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x306L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.female, notDateBindingSignUpGender);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.male, dateBindingSignUpGender);
        }
        // The first-name layout is validated with the same value that is then written into the
        // field.
        if ((dirtyFlags & 0x216L) != 0) {

            com.velnonix.mazbootx.data_binding.AdaptersKt.validateFirstName(this.firstNameTil, dateBindingSignUpFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, dateBindingSignUpFirstName);
        }
        if ((dirtyFlags & 0x226L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, dateBindingSignUpLastName);
            com.velnonix.mazbootx.data_binding.AdaptersKt.validateLastName(this.lastNameTil, dateBindingSignUpLastName);
        }
        // Backgrounds and password visibility are applied together because all three derive from
        // socialSource.
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, googleBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, facebookBackground);
            this.passwordTil.setVisibility(passwordTilVisibility);
        }
        if ((dirtyFlags & 0x246L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdate, dateBindingSignUpBirthdate);
        }
        // 0x2f6 covers the four text properties but not gender (0x100), so toggling gender never
        // re-evaluates the next button.
        if ((dirtyFlags & 0x2f6L) != 0) {

            com.velnonix.mazbootx.data_binding.AdaptersKt.isNextEnabledInSignUp(this.next, dateBindingSignUpFirstName, dateBindingSignUpLastName, dateBindingSignUpPassword, dateBindingSignUpBirthdate);
        }
        // The password field and its validator update only for password, view model, whole-object
        // or full-rebind bits.
        if ((dirtyFlags & 0x286L) != 0) {

            com.velnonix.mazbootx.data_binding.AdaptersKt.validatePassword(this.passwordTil, dateBindingSignUpPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, dateBindingSignUpPassword);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Each case reads the fragment at tap time. If it is null the tap does nothing, and an
        // unknown sourceId falls through the switch.
        switch (sourceId) {
            case 1: {
                // SignUpFragment
                com.velnonix.presentation.sign_up.SignUpFragment signUpFragment = mSignUpFragment;
                if (signUpFragment != null) {
                    signUpFragment.onBackPressed();
                }
                break;
            }
            case 2: {
                // SignUpFragment
                com.velnonix.presentation.sign_up.SignUpFragment signUpFragment = mSignUpFragment;
                if (signUpFragment != null) {
                    signUpFragment.fillInWithGoogle();
                }
                break;
            }
            case 3: {
                // SignUpFragment
                com.velnonix.presentation.sign_up.SignUpFragment signUpFragment = mSignUpFragment;
                if (signUpFragment != null) {
                    signUpFragment.fillInWithFacebook();
                }
                break;
            }
            case 4: {
                // SignUpFragment
                com.velnonix.presentation.sign_up.SignUpFragment signUpFragment = mSignUpFragment;
                if (signUpFragment != null) {
                    signUpFragment.onNext();
                }
                break;
            }
        }
    }
}

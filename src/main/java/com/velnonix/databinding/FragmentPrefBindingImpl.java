/*
 * Binds the fragment_pref views to a PrefViewModel and a PrefFragment. The constructor locates 28
 * views with mapBindings, passes 24 of them to FragmentPrefBinding, keeps four in private fields,
 * creates 17 click listeners that each carry a source id, and ends with invalidateAll. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings then copies and
 * clears those bits and refreshes only the views whose bits are set. Every click arrives in
 * _internalCallbackOnClick, which dispatches on the source id to a method of the PrefFragment that
 * is current at that moment.
 */
package com.velnonix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;

/**
 * Implements the Listener interface so that each of the 17 OnClickListener wrappers can call back
 * into this object with its own source id.
 */
public class FragmentPrefBindingImpl extends FragmentPrefBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21 to 27 are found by these view ids; every other slot of the 28-entry array holds
        // a view whose tag the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.preConsultation, 22);
        sViewsWithIds.put(R.id.subscriptions, 23);
        sViewsWithIds.put(R.id.arrow, 24);
        sViewsWithIds.put(R.id.el, 25);
        sViewsWithIds.put(R.id.invoices, 26);
        sViewsWithIds.put(R.id.allRightsReceived, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without a public field: mboundView19 and mboundView20 take the privacy and terms
     * clicks, and mboundView3 takes one of the three profile clicks.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener is final and built once in the constructor; for example mCallback47 carries
     * source id 11 and is set on singOut, so a tap on singOut ends in logout().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Public entry point: mapBindings walks the root and fills a 28-slot array, using
     * sViewsWithIds for slots 21 to 27, and the private constructor unpacks that array.
     */
    public FragmentPrefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPrefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 means one observed field, the profileInfo LiveData registered at slot 0 in
        // executeBindings; each cast picks a view by slot in the parameter order of
        // FragmentPrefBinding's constructor.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.velnonix.mazbootx.custom_view.CircleStars) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            );
        // Clears the tag on every view from slots 0 to 20 once it is held in a field.
        this.connections.setTag(null);
        this.contact.setTag(null);
        this.doctors.setTag(null);
        this.editProfile.setTag(null);
        this.facebook.setTag(null);
        this.fullName.setTag(null);
        this.lang.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.paidAccount.setTag(null);
        this.pref.setTag(null);
        this.profilePic.setTag(null);
        this.settings.setTag(null);
        this.singOut.setTag(null);
        this.stage.setTag(null);
        this.username.setTag(null);
        this.website.setTag(null);
        this.whatsApp.setTag(null);
        this.youtube.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.velnonix.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.velnonix.generated.callback.OnClickListener(this, 11);
        mCallback43 = new com.velnonix.generated.callback.OnClickListener(this, 7);
        mCallback42 = new com.velnonix.generated.callback.OnClickListener(this, 6);
        mCallback50 = new com.velnonix.generated.callback.OnClickListener(this, 14);
        mCallback48 = new com.velnonix.generated.callback.OnClickListener(this, 12);
        mCallback44 = new com.velnonix.generated.callback.OnClickListener(this, 8);
        mCallback51 = new com.velnonix.generated.callback.OnClickListener(this, 15);
        mCallback49 = new com.velnonix.generated.callback.OnClickListener(this, 13);
        mCallback37 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.velnonix.generated.callback.OnClickListener(this, 9);
        mCallback52 = new com.velnonix.generated.callback.OnClickListener(this, 16);
        mCallback40 = new com.velnonix.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.velnonix.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.velnonix.generated.callback.OnClickListener(this, 10);
        mCallback41 = new com.velnonix.generated.callback.OnClickListener(this, 5);
        mCallback53 = new com.velnonix.generated.callback.OnClickListener(this, 17);
        // Must come last: it sets flag 0x8 and requests the first bind, which needs the views and
        // listeners above to be assigned already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (38 == variableId) {
            setPrefFragment((com.velnonix.presentation.pref.PrefFragment) variable);
        }
        else if (39 == variableId) {
            setPrefViewModel((com.velnonix.presentation.pref.PrefViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrefFragment(@Nullable com.velnonix.presentation.pref.PrefFragment PrefFragment) {
        this.mPrefFragment = PrefFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPrefViewModel(@Nullable com.velnonix.presentation.pref.PrefViewModel PrefViewModel) {
        this.mPrefViewModel = PrefViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrefViewModelProfileInfo((androidx.lifecycle.LiveData<com.velnonix.entity.ProfileInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0x1 and returns true; any other field id returns false and leaves
     * the flags unchanged.
     */
    private boolean onChangePrefViewModelProfileInfo(androidx.lifecycle.LiveData<com.velnonix.entity.ProfileInfo> PrefViewModelProfileInfo, int fieldId) {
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
        // Copies and clears the flags under the same lock the setters use, so a change made while
        // this method runs sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when any link of the chain is null: null strings, isPremium
        // 0 and stage 0.
        java.lang.String prefViewModelProfileInfoUserInfoFullName = null;
        java.lang.String prefViewModelProfileInfoUserInfoPhotoUrl = null;
        int prefViewModelProfileInfoUserInfoIsPremiumI = 0;
        androidx.lifecycle.LiveData<com.velnonix.entity.ProfileInfo> prefViewModelProfileInfo = null;
        com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;
        com.velnonix.entity.PatientPoints prefViewModelProfileInfoPatientPoints = null;
        com.velnonix.entity.UserInfo prefViewModelProfileInfoUserInfo = null;
        com.velnonix.entity.ProfileInfo prefViewModelProfileInfoGetValue = null;
        int prefViewModelProfileInfoPatientPointsGetStage = 0;
        com.velnonix.presentation.pref.PrefViewModel prefViewModel = mPrefViewModel;
        int prefViewModelProfileInfoUserInfoIsPremiumViewVISIBLEViewGONE = 0;
        java.lang.String prefViewModelProfileInfoUserInfoUserName = null;
        boolean prefViewModelProfileInfoUserInfoIsPremiumInt1 = false;

        if ((dirtyFlags & 0xdL) != 0) {



                // Each read is guarded by a null check on the link before it, so a missing view
                // model, LiveData value, userInfo or patientPoints leaves the defaults instead of
                // throwing.
                if (prefViewModel != null) {
                    // read prefViewModel.profileInfo
                    prefViewModelProfileInfo = prefViewModel.getProfileInfo();
                }
                // Runs even when the LiveData is null, so slot 0 then observes nothing and a
                // previous view model's LiveData stops setting flag 0x1.
                updateLiveDataRegistration(0, prefViewModelProfileInfo);


                if (prefViewModelProfileInfo != null) {
                    // read prefViewModel.profileInfo.getValue()
                    prefViewModelProfileInfoGetValue = prefViewModelProfileInfo.getValue();
                }


                // userInfo and patientPoints are read independently, so a value with userInfo but
                // no patientPoints still fills the text fields and only the stage falls back to 0.
                if (prefViewModelProfileInfoGetValue != null) {
                    // read prefViewModel.profileInfo.getValue().userInfo
                    prefViewModelProfileInfoUserInfo = prefViewModelProfileInfoGetValue.getUserInfo();
                    // read prefViewModel.profileInfo.getValue().patientPoints
                    prefViewModelProfileInfoPatientPoints = prefViewModelProfileInfoGetValue.getPatientPoints();
                }


                // isPremium is an int and only the exact value 1 counts as premium below, so 0 or
                // 2 both hide paidAccount.
                if (prefViewModelProfileInfoUserInfo != null) {
                    // read prefViewModel.profileInfo.getValue().userInfo.fullName
                    prefViewModelProfileInfoUserInfoFullName = prefViewModelProfileInfoUserInfo.getFullName();
                    // read prefViewModel.profileInfo.getValue().userInfo.isPremium
                    prefViewModelProfileInfoUserInfoIsPremiumI = prefViewModelProfileInfoUserInfo.isPremium();
                    // read prefViewModel.profileInfo.getValue().userInfo.photoUrl
                    prefViewModelProfileInfoUserInfoPhotoUrl = prefViewModelProfileInfoUserInfo.getPhotoUrl();
                    // read prefViewModel.profileInfo.getValue().userInfo.userName
                    prefViewModelProfileInfoUserInfoUserName = prefViewModelProfileInfoUserInfo.getUserName();
                }


                if (prefViewModelProfileInfoPatientPoints != null) {
                    // read prefViewModel.profileInfo.getValue().patientPoints.stage
                    prefViewModelProfileInfoPatientPointsGetStage = prefViewModelProfileInfoPatientPoints.getStage();
                }
            // read prefViewModel.profileInfo.getValue().userInfo.isPremium == 1
            prefViewModelProfileInfoUserInfoIsPremiumInt1 = (prefViewModelProfileInfoUserInfoIsPremiumI) == (1);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (prefViewModelProfileInfoUserInfoIsPremiumInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // the paid account badge is shown only to premium users
            prefViewModelProfileInfoUserInfoIsPremiumViewVISIBLEViewGONE = ((prefViewModelProfileInfoUserInfoIsPremiumInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, that is after invalidateAll; the listener objects are
            // fixed, so later variable changes never need to attach them again.
            this.connections.setOnClickListener(mCallback42);
            this.contact.setOnClickListener(mCallback46);
            this.doctors.setOnClickListener(mCallback43);
            this.editProfile.setOnClickListener(mCallback38);
            this.facebook.setOnClickListener(mCallback48);
            this.fullName.setOnClickListener(mCallback40);
            this.lang.setOnClickListener(mCallback45);
            this.mboundView19.setOnClickListener(mCallback52);
            this.mboundView20.setOnClickListener(mCallback53);
            // mboundView3, fullName and username carry source ids 3, 4 and 5, which all lead to
            // profile().
            this.mboundView3.setOnClickListener(mCallback39);
            this.pref.setOnClickListener(mCallback37);
            this.settings.setOnClickListener(mCallback44);
            this.singOut.setOnClickListener(mCallback47);
            this.username.setOnClickListener(mCallback41);
            this.website.setOnClickListener(mCallback50);
            this.whatsApp.setOnClickListener(mCallback51);
            this.youtube.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All five profile-derived values are written together whenever mask 0xd matches, even
            // when only one of them changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, prefViewModelProfileInfoUserInfoFullName);
            this.paidAccount.setVisibility(prefViewModelProfileInfoUserInfoIsPremiumViewVISIBLEViewGONE);
            // The same ic_patient_rounded drawable is resolved twice from profilePic's context and
            // passed for both drawable arguments.
            com.velnonix.mazbootx.data_binding.AdaptersKt.safeLoadUrl(this.profilePic, prefViewModelProfileInfoUserInfoPhotoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(profilePic.getContext(), R.drawable.ic_patient_rounded), androidx.appcompat.content.res.AppCompatResources.getDrawable(profilePic.getContext(), R.drawable.ic_patient_rounded));
            // setStars receives stage 0 when patientPoints or any earlier link is null.
            com.velnonix.mazbootx.data_binding.AdaptersKt.setStars(this.stage, prefViewModelProfileInfoPatientPointsGetStage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, prefViewModelProfileInfoUserInfoUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from pref. Every case copies mPrefFragment once, so the null check
            // and the call see the same reference; when no fragment is set the click is dropped.
            case 1: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.onBackPressed();
                }
                break;
            }
            // Source 11 comes from singOut.
            case 11: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.logout();
                }
                break;
            }
            // Source 7 comes from doctors.
            case 7: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.onDoctorsClick();
                }
                break;
            }
            // Source 6 comes from connections.
            case 6: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.bluetoothConnection();
                }
                break;
            }
            // Source 14 comes from website.
            case 14: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.website();
                }
                break;
            }
            // Source 12 comes from facebook.
            case 12: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.facebook();
                }
                break;
            }
            // Source 8 comes from settings.
            case 8: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.onSettingsClick();
                }
                break;
            }
            // Source 15 comes from whatsApp.
            case 15: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.whatsApp();
                }
                break;
            }
            // Source 13 comes from youtube.
            case 13: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.youtube();
                }
                break;
            }
            // Source 9 comes from lang.
            case 9: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.lang();
                }
                break;
            }
            // Source 3 comes from mboundView3; cases 4 and 5 below, from fullName and username,
            // make the same profile() call.
            case 3: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.profile();
                }
                break;
            }
            // Source 16 comes from mboundView19.
            case 16: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.privacy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.profile();
                }
                break;
            }
            // Source 17 comes from mboundView20.
            case 17: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.terms();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.profile();
                }
                break;
            }
            // Source 2 comes from editProfile.
            case 2: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.editProfile();
                }
                break;
            }
            // Source 10 comes from contact.
            case 10: {
                // localize variables for thread safety
                // prefFragment != null
                boolean prefFragmentJavaLangObjectNull = false;
                // prefFragment
                com.velnonix.presentation.pref.PrefFragment prefFragment = mPrefFragment;


                prefFragmentJavaLangObjectNull = (prefFragment) != (null);
                if (prefFragmentJavaLangObjectNull) {




                    prefFragment.contactUs();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prefViewModel.profileInfo
        flag 1 (0x2L): prefFragment
        flag 2 (0x4L): prefViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): prefViewModel.profileInfo.getValue().userInfo.isPremium == 1 is false
        flag 5 (0x20L): prefViewModel.profileInfo.getValue().userInfo.isPremium == 1 is true
    flag mapping end*/
}

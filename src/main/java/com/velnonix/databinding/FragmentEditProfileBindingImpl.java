/*
 * Keeps the edit-profile screen's name text and profile photo in step with the view model, and
 * wires the header image's click to the fragment. Setters and LiveData notifications only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits were set. The view model's profileInfo LiveData is
 * observed through local field slot 0, so a new value sets bit 0x1 and goes down the same path.
 * Clicks on pref come back through _internalCallbackOnClick, which reads the current fragment at
 * click time.
 */
package com.velnonix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements com.velnonix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag: toolbar goes to slot 4 and tabLayout to
        // slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 6 slots, one for each bound or id-mapped
        // view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only vm.profileInfo is observed, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // The tags on slots 0 to 3 served only to locate these views in mapBindings, so they are
        // cleared once the fields hold the views.
        this.fullName.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.pref.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.velnonix.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, which lies in both the 0xd and 0x8 masks, so the first executeBindings
        // loads the profile views and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, because 0x8 alone already forces every update in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, for example after setVm and before executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 50 match the ids these setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller knows this binding has no such variable.
        if (19 == variableId) {
            setFragment((com.velnonix.presentation.profile.edit.EditProfileFragment) variable);
        }
        else if (50 == variableId) {
            setVm((com.velnonix.presentation.profile.edit.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.velnonix.presentation.profile.edit.EditProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is in neither the 0xd nor the 0x8 mask, so a new fragment alone redraws
            // nothing; it only matters when a click reads mFragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setVm(@Nullable com.velnonix.presentation.profile.edit.EditProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside 0xd, so a new view model redoes the LiveData registration and
            // reloads the name and photo.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData that executeBindings registers through
                // updateLiveDataRegistration(0, ...).
                return onChangeVmProfileInfo((androidx.lifecycle.LiveData<com.velnonix.entity.ProfileInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProfileInfo(androidx.lifecycle.LiveData<com.velnonix.entity.ProfileInfo> VmProfileInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; other field ids
        // are ignored.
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
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives while
            // the views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnonix.presentation.profile.edit.EditProfileFragment fragment = mFragment;
        com.velnonix.presentation.profile.edit.EditProfileViewModel vm = mVm;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVmProfileInfoUserInfoPhotoUrl = null;
        com.velnonix.entity.ProfileInfo vmProfileInfoValue = null;
        androidx.lifecycle.LiveData<com.velnonix.entity.ProfileInfo> vmProfileInfo = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVmProfileInfoUserInfoFullName = null;
        com.velnonix.entity.UserInfo vmProfileInfoUserInfo = null;

        // 0xd is 0x1 | 0x4 | 0x8, covering a new profileInfo value, a new view model or a full
        // invalidation; after setVm alone the flags are 0x4, and 0x4 & 0xd is nonzero.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.profileInfo
                    vmProfileInfo = vm.getProfileInfo();
                }
                // Runs even when vm is null, so a cleared view model also stops observing whatever
                // LiveData slot 0 held before.
                updateLiveDataRegistration(0, vmProfileInfo);


                if (vmProfileInfo != null) {
                    // read vm.profileInfo.getValue()
                    vmProfileInfoValue = vmProfileInfo.getValue();
                }


                // Every step is null-guarded, so a null anywhere along vm, profileInfo, its value
                // or userInfo leaves both strings null, and the views are then set from null.
                if (vmProfileInfoValue != null) {
                    // read vm.profileInfo.getValue().getUserInfo()
                    vmProfileInfoUserInfo = vmProfileInfoValue.getUserInfo();
                }


                if (vmProfileInfoUserInfo != null) {
                    // read vm.profileInfo.getValue().getUserInfo().getPhotoUrl()
                    androidXDatabindingViewDataBindingSafeUnboxVmProfileInfoUserInfoPhotoUrl = vmProfileInfoUserInfo.getPhotoUrl();
                    // read vm.profileInfo.getValue().getUserInfo().getFullName()
                    androidXDatabindingViewDataBindingSafeUnboxVmProfileInfoUserInfoFullName = vmProfileInfoUserInfo.getFullName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, androidXDatabindingViewDataBindingSafeUnboxVmProfileInfoUserInfoFullName);
            // safeLoadUrl gets the same ic_patient_rounded drawable for both of its drawable
            // arguments.
            com.velnonix.mazbootx.data_binding.AdaptersKt.safeLoadUrl(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxVmProfileInfoUserInfoPhotoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_patient_rounded), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_patient_rounded));
        }
        // The listener is attached only on a full invalidation, because mCallback14 is final and
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.pref.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mFragment when the click happens, so the most recently set fragment handles it;
        // with no fragment set, the click does nothing.
        com.velnonix.presentation.profile.edit.EditProfileFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.profileInfo
        flag 1 (0x2L): fragment
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

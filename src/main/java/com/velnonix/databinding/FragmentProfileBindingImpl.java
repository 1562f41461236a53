/*
 * Binds the profile screen to its view model and fragment. It watches the view model's profileInfo
 * LiveData and fills the full name, username, picture, stage stars and premium label from it, and
 * it routes three clicks to the fragment. Setting vm or a whole-object change of profileInfo marks
 * a dirty bit and schedules executeBindings. That pass registers the LiveData in field slot 0,
 * reads its value through a chain of null checks and pushes the results to the views. The initial
 * bind also attaches three click callbacks, whose source ids 1 to 3 select the fragment method.
 */
package com.velnonix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.velnonix.BR;
import com.velnonix.R;
import com.velnonix.entity.ProfileInfo;
import com.velnonix.mazbootx.custom_view.CircleStars;
import com.velnonix.presentation.profile.ProfileFragment;
import com.velnonix.presentation.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.velnonix.generated.callback.OnClickListener.Listener {
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the toolbar, diabetesType and diagnosesDate are found by id, landing in slots 9, 10 and
    // 11; the other nine views carry binding tags that place them in slots 0 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.diabetesType, 10);
    sViewsWithIds.put(R.id.diagnosesDate, 11);
  }

  // views

  @NonNull

  private final FrameLayout mboundView0;

  @NonNull

  private final AppCompatImageView mboundView1;

  @NonNull

  private final AppCompatButton mboundView2;

  @NonNull

  private final AppCompatButton mboundView3;

  // listeners

  private final android.view.View.OnClickListener mCallback59;

  private final android.view.View.OnClickListener mCallback60;

  private final android.view.View.OnClickListener mCallback61;

  public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the highest index, 11, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 is the profileInfo LiveData registered in executeBindings.
    // diabetesType, diagnosesDate and toolbar are handed over but never written by
    // executeBindings.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[8]
        , (CircleImageView) bindings[4]
        , (CircleStars) bindings[5]
        , (MaterialToolbar) bindings[9]
        , (AppCompatTextView) bindings[7]
        );
    // Clears the binding markers on the tagged views that executeBindings or a click listener
    // touches.
    this.fullName.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatButton) bindings[3];
    this.mboundView3.setTag(null);
    this.paidAccount.setTag(null);
    this.profilePic.setTag(null);
    this.stage.setTag(null);
    this.username.setTag(null);
    setRootTag(root);
    // listeners
    mCallback59 = new com.velnonix.generated.callback.OnClickListener(this, 1);
    mCallback60 = new com.velnonix.generated.callback.OnClickListener(this, 2);
    mCallback61 = new com.velnonix.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the initial-bind bit 0x8; because 0x8 is part of the 0xd mask, the first pass
      // both reads profileInfo and attaches the listeners.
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
    // Checks the fragment id first, then vm; any other id changes nothing and returns false.
    if (BR.fragment == variableId) {
      setFragment((ProfileFragment) variable);
    }
    else if (BR.vm == variableId) {
      setVm((ProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable ProfileFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x2 lies outside both masks that executeBindings tests, so a new fragment changes no
      // view; the click callbacks pick it up when pressed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable ProfileViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x4 lies inside the 0xd mask, so a new view model makes the next pass re-read
      // profileInfo and move the observer to its LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one registered, so any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeVmProfileInfo((LiveData<ProfileInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmProfileInfo(LiveData<ProfileInfo> VmProfileInfo, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change marks bit 0x1 and returns true, which makes the base class
      // request a rebind; notifications about single properties return false.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock keeps bits that a concurrent setter or
      // LiveData update sets for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velnonix.presentation.profile.ProfileFragment fragment = mFragment;
    boolean vmProfileInfoUserInfoIsPremiumInt1 = false;
    int vmProfileInfoUserInfoIsPremiumInt1Int8 = 0;
    com.velnonix.presentation.profile.ProfileViewModel vm = mVm;
    java.lang.String vmProfileInfoUserInfoFullName = null;
    java.lang.String vmProfileInfoUserInfoPhotoUrl = null;
    com.velnonix.entity.PatientPoints vmProfileInfoPatientPoints = null;
    android.graphics.drawable.Drawable androidxAppcompatContentResResAppCompatResourcesGetDrawableProfilePicContext = null;
    int vmProfileInfoPatientPointsStage = 0;
    com.velnonix.entity.UserInfo vmProfileInfoUserInfo = null;
    androidx.lifecycle.LiveData<com.velnonix.entity.ProfileInfo> vmProfileInfo = null;
    java.lang.String vmProfileInfoUserInfoUserName = null;
    com.velnonix.entity.ProfileInfo vmProfileInfoGetValue = null;
    int vmProfileInfoUserInfoIsPremium = 0;
    android.graphics.drawable.Drawable androidxAppcompatContentResResAppCompatResourcesGetDrawableProfilePicContext1 = null;

    // 0xd is profileInfo (0x1), vm (0x4) and the initial bind (0x8); a fragment change alone skips
    // this block.
    if ((dirtyFlags & 0xdL) != 0) {

      if (vm != null) {
        // read vm.profileInfo
        vmProfileInfo = vm.getProfileInfo();
      }
      // Called even when vm is null: registering null drops the observer on any earlier LiveData,
      // so a replaced view model stops driving the views.
      updateLiveDataRegistration(0, vmProfileInfo);


      if (vmProfileInfo != null) {
        // read vm.profileInfo.getValue()
        vmProfileInfoGetValue = vmProfileInfo.getValue();
      }


      // Each missing link keeps its default (null strings, stage 0, isPremium 0), so an empty or
      // absent profile passes null texts, stage 0 and a hidden premium label.
      if (vmProfileInfoGetValue != null) {
        // read vm.profileInfo.getValue().patientPoints
        vmProfileInfoPatientPoints = vmProfileInfoGetValue.getPatientPoints();
        // read vm.profileInfo.getValue().userInfo
        vmProfileInfoUserInfo = vmProfileInfoGetValue.getUserInfo();
      }


      if (vmProfileInfoPatientPoints != null) {
        // read vm.profileInfo.getValue().patientPoints.stage
        vmProfileInfoPatientPointsStage = vmProfileInfoPatientPoints.getStage();
      }
      if (vmProfileInfoUserInfo != null) {
        // read vm.profileInfo.getValue().userInfo.photoUrl
        vmProfileInfoUserInfoPhotoUrl = vmProfileInfoUserInfo.getPhotoUrl();
        // read vm.profileInfo.getValue().userInfo.userName
        vmProfileInfoUserInfoUserName = vmProfileInfoUserInfo.getUserName();
        // read vm.profileInfo.getValue().userInfo.fullName
        vmProfileInfoUserInfoFullName = vmProfileInfoUserInfo.getFullName();
        // read vm.profileInfo.getValue().userInfo.isPremium
        vmProfileInfoUserInfoIsPremium = vmProfileInfoUserInfo.isPremium();
      }


      // read vm.profileInfo.getValue().userInfo.isPremium == 1
      vmProfileInfoUserInfoIsPremiumInt1 = (vmProfileInfoUserInfoIsPremium) == (1);
      if((dirtyFlags & 0xdL) != 0) {
        if(vmProfileInfoUserInfoIsPremiumInt1) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }

      // read vm.profileInfo.getValue().userInfo.isPremium == 1 ? View.VISIBLE : View.GONE
      vmProfileInfoUserInfoIsPremiumInt1Int8 = ((vmProfileInfoUserInfoIsPremiumInt1) ? (View.VISIBLE) : (View.GONE));

      // read profilePic.getContext()
      androidxAppcompatContentResResAppCompatResourcesGetDrawableProfilePicContext1 = AppCompatResources.getDrawable(profilePic.getContext(), R.drawable.ic_patient_rounded);
      // read profilePic.getContext()
      androidxAppcompatContentResResAppCompatResourcesGetDrawableProfilePicContext = AppCompatResources.getDrawable(profilePic.getContext(), R.drawable.ic_patient_rounded);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Example: isPremium 1 makes paidAccount VISIBLE; 0 or 2 make it GONE, which also frees its
      // space in the layout.
      this.paidAccount.setVisibility(vmProfileInfoUserInfoIsPremiumInt1Int8);
      // setStars gets the stage number, 0 when any link in the chain was null.
      com.velnonix.mazbootx.data_binding.AdaptersKt.setStars(this.stage, vmProfileInfoPatientPointsStage);
      // safeLoadUrl receives the photo URL, which may be null, and the ic_patient_rounded drawable
      // for both of its drawable arguments.
      com.velnonix.mazbootx.data_binding.AdaptersKt.safeLoadUrl(this.profilePic, vmProfileInfoUserInfoPhotoUrl, androidxAppcompatContentResResAppCompatResourcesGetDrawableProfilePicContext1, androidxAppcompatContentResResAppCompatResourcesGetDrawableProfilePicContext);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, vmProfileInfoUserInfoUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, vmProfileInfoUserInfoFullName);
    }
    // Listeners are set only on the initial bind and stay attached through later passes, because
    // they read mFragment at click time.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView1.setOnClickListener(mCallback59);
      this.mboundView2.setOnClickListener(mCallback60);
      this.mboundView3.setOnClickListener(mCallback61);
    }
  }
  // callback impls

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    com.velnonix.presentation.profile.ProfileFragment fragment = mFragment;

    // Each case checks the fragment read once above for null; an unknown source id does nothing.
    switch(sourceId) {
      case 1: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onBackPressed();
        }
        break;
      }
      case 2: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.goToHealthFile();
        }
        break;
      }
      case 3: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.goToAddRelative();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.profileInfo
      flag 1 (0x2L): fragment
      flag 2 (0x4L): vm
      flag 3 (0x8L): initial bind
      flag 4 (0x10L): vm.profileInfo.getValue().userInfo.isPremium != 1
      flag 5 (0x20L): vm.profileInfo.getValue().userInfo.isPremium == 1
    flag mapping end*/
}

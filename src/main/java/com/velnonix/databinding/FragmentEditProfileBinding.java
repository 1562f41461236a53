/*
 * Declares the typed view handles and bindable variables for the fragment_edit_profile layout,
 * plus the static entry points that create a binding for it. Callers either inflate the layout
 * through one of the inflate overloads or bind an already inflated view. Each path ends in
 * ViewDataBinding with the fragment_edit_profile layout id, and the resulting binding has its four
 * view fields filled once by the protected constructor. The fragment and view-model variables sit
 * in protected fields that the abstract setters write and the getters return as they stand.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.velnonix.R;
import com.velnonix.presentation.profile.edit.EditProfileFragment;
import com.velnonix.presentation.profile.edit.EditProfileViewModel;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  /**
   * Text view that the subclass fills with the full name read from the view model's profile info.
   */
  @NonNull
  public final AppCompatTextView fullName;

  /**
   * Image view whose click the subclass routes to the fragment's onBackPressed.
   */
  @NonNull
  public final AppCompatImageView pref;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass's setFragment; getFragment returns null until a fragment has been set.
   */
  @Bindable
  protected EditProfileFragment mFragment;

  @Bindable
  protected EditProfileViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve, and the subclass
   * passes 1 here.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView fullName, AppCompatImageView pref, TabLayout tabLayout,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullName = fullName;
    this.pref = pref;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the subclass can mark its dirty flag and request a rebind along with storing
   * the value.
   */
  public abstract void setFragment(@Nullable EditProfileFragment fragment);

  @Nullable
  public EditProfileFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable EditProfileViewModel vm);

  @Nullable
  public EditProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_edit_profile under root, attaching only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment means the returned root view has no parent, and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from fragment_edit_profile, since bind uses that layout id to
    // choose the binding type.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}

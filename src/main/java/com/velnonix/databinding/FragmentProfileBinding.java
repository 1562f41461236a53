/*
 * Declares the profile screen binding: it holds the views of the fragment_profile layout, which
 * the concrete subclass locates, plus the fragment and view model variables. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_profile, while bind attaches to a view
 * already inflated from that layout. The subclass implements the two setters, which mark dirty
 * flags and schedule a rebind.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.velnonix.R;
import com.velnonix.mazbootx.custom_view.CircleStars;
import com.velnonix.presentation.profile.ProfileFragment;
import com.velnonix.presentation.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView diabetesType;

  @NonNull
  public final AppCompatTextView diagnosesDate;

  @NonNull
  public final AppCompatTextView fullName;

  @NonNull
  public final AppCompatTextView paidAccount;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final CircleStars stage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView username;

  /**
   * Written by setFragment in the subclass; the click callbacks read it at the moment a click
   * happens.
   */
  @Bindable
  protected ProfileFragment mFragment;

  /**
   * Written by setVm in the subclass; its profileInfo LiveData supplies the texts, picture, stage
   * and premium visibility.
   */
  @Bindable
  protected ProfileViewModel mVm;

  /**
   * Receives views the subclass has already cast from its slot array, together with the number of
   * observable fields the base class keeps listeners for.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView diabetesType, AppCompatTextView diagnosesDate, AppCompatTextView fullName,
      AppCompatTextView paidAccount, CircleImageView profilePic, CircleStars stage,
      MaterialToolbar toolbar, AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diabetesType = diabetesType;
    this.diagnosesDate = diagnosesDate;
    this.fullName = fullName;
    this.paidAccount = paidAccount;
    this.profilePic = profilePic;
    this.stage = stage;
    this.toolbar = toolbar;
    this.username = username;
  }

  public abstract void setFragment(@Nullable ProfileFragment fragment);

  @Nullable
  public ProfileFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * incompatible type in the public API. The correct type should be DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * incompatible type in the public API. The correct type should be DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflater does not apply the root element's layout parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_profile; no inflation takes place here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * incompatible type in the public API. The correct type should be DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast narrows the
    // result to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}

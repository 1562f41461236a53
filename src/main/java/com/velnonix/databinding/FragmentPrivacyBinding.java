/*
 * Holds the privacy text view and the toolbar of R.layout.fragment_privacy together with two
 * bindable variables, a PrivacyViewModel and a PrivacyFragment, whose setters a subclass supplies.
 * Instances come from the static inflate overloads or from bind on a view already inflated from
 * that layout, and every path builds the binding through ViewDataBinding. Both view handles are
 * final and set once in the constructor.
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
import com.velnonix.presentation.privacy.PrivacyFragment;
import com.velnonix.presentation.privacy.PrivacyViewModel;

/**
 * Abstract: setVm and setFragment are implemented by a concrete subclass, which also decides what
 * a change to either variable refreshes.
 */
public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Protected so the subclass setter can store it; null until setVm is called.
   */
  @Bindable
  protected PrivacyViewModel mVm;

  @Bindable
  protected PrivacyFragment mFragment;

  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView privacy, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacy = privacy;
    this.toolbar = toolbar;
  }

  /**
   * Returns the last value passed to setVm, or null if none was set.
   */
  @Nullable
  public PrivacyViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PrivacyViewModel vm);

  @Nullable
  public PrivacyFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable PrivacyFragment fragment);

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  public static FragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on the view having been inflated from fragment_privacy, since the result is cast to
   * this type.
   */
  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}

/*
 * Declares the view fields and bindable variables of the drug-time-to-take layout, along with
 * static helpers that inflate it or bind an existing view. All of those helpers resolve to
 * R.layout.fragment_drug_time_to_take. FragmentDrugTimeToTakeBindingImpl fills the fields through
 * the protected constructor and implements setVm and setFragment, whose values the getters return
 * as stored, possibly null.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;
import com.velnonix.presentation.notification.drugs.DrugTimeToTakeFragment;
import com.velnonix.presentation.notification.drugs.DrugTimeToTakeViewModel;

public abstract class FragmentDrugTimeToTakeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView drugImage;

  @NonNull
  public final AppCompatTextView drugName;

  /**
   * This is the button whose click sends action "1" with the fragment's time, count and snooze
   * values.
   */
  @NonNull
  public final AppCompatButton drugWasTaken;

  @NonNull
  public final AppCompatButton remindMeLater;

  @Bindable
  protected DrugTimeToTakeViewModel mVm;

  /**
   * The subclass reads drug id, time id, count and snooze count from this fragment on each tap, so
   * it must be set before the buttons do anything.
   */
  @Bindable
  protected DrugTimeToTakeFragment mFragment;

  /**
   * The parameters are in a fixed order that the subclass matches by casting slots 1, 4, 5, 6, 2
   * and 3 of its bindings array.
   */
  protected FragmentDrugTimeToTakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, LinearLayout container,
      AppCompatImageView drugImage, AppCompatTextView drugName, AppCompatButton drugWasTaken,
      AppCompatButton remindMeLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.drugImage = drugImage;
    this.drugName = drugName;
    this.drugWasTaken = drugWasTaken;
    this.remindMeLater = remindMeLater;
  }

  public abstract void setVm(@Nullable DrugTimeToTakeViewModel vm);

  @Nullable
  public DrugTimeToTakeViewModel getVm() {
    return mVm;
  }

  public abstract void setFragment(@Nullable DrugTimeToTakeFragment fragment);

  @Nullable
  public DrugTimeToTakeFragment getFragment() {
    return mFragment;
  }

  /**
   * Delegates with the default component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentDrugTimeToTakeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrugTimeToTakeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDrugTimeToTakeBinding)ViewDataBinding.<FragmentDrugTimeToTakeBinding>inflateInternal(inflater, R.layout.fragment_drug_time_to_take, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view comes back unattached.
   */
  @NonNull
  public static FragmentDrugTimeToTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrugTimeToTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDrugTimeToTakeBinding)ViewDataBinding.<FragmentDrugTimeToTakeBinding>inflateInternal(inflater, R.layout.fragment_drug_time_to_take, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_drug_time_to_take, since the result is cast to this
   * binding type.
   */
  public static FragmentDrugTimeToTakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrugTimeToTakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrugTimeToTakeBinding)bind(component, view, R.layout.fragment_drug_time_to_take);
  }
}

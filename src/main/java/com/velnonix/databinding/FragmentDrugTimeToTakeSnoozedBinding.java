/*
 * Holds typed references to the views of the snoozed drug-reminder layout and two bindable
 * variables, a fragment and a view model, which the concrete subclass wires to the buttons. Every
 * inflate and bind overload hands the same layout resource to the data binding library, and the
 * library then constructs the subclass. The setters are abstract so the subclass can mark dirty
 * flags and request a rebind on each change, while the getters return the stored field.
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
import com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedFragment;
import com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedViewModel;

public abstract class FragmentDrugTimeToTakeSnoozedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView drugImage;

  @NonNull
  public final AppCompatTextView drugName;

  @NonNull
  public final AppCompatButton drugWasNotTaken;

  @NonNull
  public final AppCompatButton drugWasTaken;

  @NonNull
  public final AppCompatButton remindMeLater;

  /**
   * Read by the subclass's click handlers at the moment of each click, not when it is set; it
   * stays null until setFragment is called, and clicks that need it do nothing until then.
   */
  @Bindable
  protected DrugTimeToTakeSnoozedFragment mFragment;

  /**
   * Has the same lifecycle as mFragment: it is written only through setVm and is null until then.
   */
  @Bindable
  protected DrugTimeToTakeSnoozedViewModel mVm;

  /**
   * Only stores the views; locating and casting them from the layout happens in the subclass
   * before this call.
   */
  protected FragmentDrugTimeToTakeSnoozedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, LinearLayout container,
      AppCompatImageView drugImage, AppCompatTextView drugName, AppCompatButton drugWasNotTaken,
      AppCompatButton drugWasTaken, AppCompatButton remindMeLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.drugImage = drugImage;
    this.drugName = drugName;
    this.drugWasNotTaken = drugWasNotTaken;
    this.drugWasTaken = drugWasTaken;
    this.remindMeLater = remindMeLater;
  }

  public abstract void setFragment(@Nullable DrugTimeToTakeSnoozedFragment fragment);

  @Nullable
  public DrugTimeToTakeSnoozedFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable DrugTimeToTakeSnoozedViewModel vm);

  @Nullable
  public DrugTimeToTakeSnoozedViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDrugTimeToTakeSnoozedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrugTimeToTakeSnoozedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrugTimeToTakeSnoozedBinding>inflateInternal(inflater, R.layout.fragment_drug_time_to_take_snoozed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrugTimeToTakeSnoozedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrugTimeToTakeSnoozedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params declared on the layout's root view are not
    // applied until the caller attaches the view.
    return ViewDataBinding.<FragmentDrugTimeToTakeSnoozedBinding>inflateInternal(inflater, R.layout.fragment_drug_time_to_take_snoozed, null, false, component);
  }

  public static FragmentDrugTimeToTakeSnoozedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrugTimeToTakeSnoozedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class by this layout id, and the result is cast to this type.
    return (FragmentDrugTimeToTakeSnoozedBinding)bind(component, view, R.layout.fragment_drug_time_to_take_snoozed);
  }
}

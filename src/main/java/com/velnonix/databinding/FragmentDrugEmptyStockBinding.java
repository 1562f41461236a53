/*
 * Declares the view fields and the two bindable variables of the drug-empty-stock layout, together
 * with the static entry points that inflate or bind that layout. Every inflate and bind overload
 * ends in a call that passes R.layout.fragment_drug_empty_stock. A concrete subclass such as
 * FragmentDrugEmptyStockBindingImpl fills the fields through the protected constructor and
 * implements the two setters, which store into mVm and mFragment.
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
import com.velnonix.presentation.notification.drugs.DrugEmptyStockFragment;
import com.velnonix.presentation.notification.drugs.DrugEmptyStockViewModel;

public abstract class FragmentDrugEmptyStockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView drugImage;

  @NonNull
  public final AppCompatTextView drugName;

  @NonNull
  public final AppCompatButton drugWasBought;

  @NonNull
  public final AppCompatButton remindMeLater;

  /**
   * Holds the last value given to setVm. The subclass reads it when a button is tapped, so it
   * stays null until set.
   */
  @Bindable
  protected DrugEmptyStockViewModel mVm;

  @Bindable
  protected DrugEmptyStockFragment mFragment;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The subclass shown
   * passes 0 because it observes none.
   */
  protected FragmentDrugEmptyStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, LinearLayout container, AppCompatImageView drugImage,
      AppCompatTextView drugName, AppCompatButton drugWasBought, AppCompatButton remindMeLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.drugImage = drugImage;
    this.drugName = drugName;
    this.drugWasBought = drugWasBought;
    this.remindMeLater = remindMeLater;
  }

  public abstract void setVm(@Nullable DrugEmptyStockViewModel vm);

  @Nullable
  public DrugEmptyStockViewModel getVm() {
    return mVm;
  }

  public abstract void setFragment(@Nullable DrugEmptyStockFragment fragment);

  @Nullable
  public DrugEmptyStockFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentDrugEmptyStockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrugEmptyStockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDrugEmptyStockBinding)ViewDataBinding.<FragmentDrugEmptyStockBinding>inflateInternal(inflater, R.layout.fragment_drug_empty_stock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and receives no parent layout parameters.
   */
  @NonNull
  public static FragmentDrugEmptyStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrugEmptyStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDrugEmptyStockBinding)ViewDataBinding.<FragmentDrugEmptyStockBinding>inflateInternal(inflater, R.layout.fragment_drug_empty_stock, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_drug_empty_stock, because the result is cast to
   * this layout's binding type.
   */
  public static FragmentDrugEmptyStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrugEmptyStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrugEmptyStockBinding)bind(component, view, R.layout.fragment_drug_empty_stock);
  }
}

/*
 * Declares the abstract binding for the fragment_add_drug layout: one final reference per view,
 * two bindable variables (an AddDrugViewModel and an AddDrugFragment), and static inflate and bind
 * factories. The factories inflate or wrap the layout through ViewDataBinding and return the
 * binding instance the library creates for that layout. That instance's setVm and setFragment
 * store the variables. Callers read views straight from the public fields, which are final and set
 * once in the constructor.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.velnonix.R;
import com.velnonix.presentation.add.drug.AddDrugFragment;
import com.velnonix.presentation.add.drug.AddDrugViewModel;

/**
 * Actual binding logic lives in a subclass. This type only fixes the view fields and the variable
 * accessors that callers compile against.
 */
public abstract class FragmentAddDrugBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatAutoCompleteTextView chooseDrug;

  @NonNull
  public final LinearLayout chooseDrugContainer;

  @NonNull
  public final RadioButton daily;

  @NonNull
  public final RadioGroup dailyWeeklyRadioGroup;

  @NonNull
  public final LinearLayout days1Container;

  @NonNull
  public final LinearLayout days2Container;

  @NonNull
  public final LinearLayout days3Container;

  @NonNull
  public final AppCompatSpinner daysSpinner1;

  @NonNull
  public final View daysSpinner1Sep;

  @NonNull
  public final AppCompatSpinner daysSpinner2;

  @NonNull
  public final View daysSpinner2Sep;

  @NonNull
  public final AppCompatSpinner daysSpinner3;

  @NonNull
  public final View daysSpinner3Sep;

  @NonNull
  public final AppCompatTextView daysTime1;

  @NonNull
  public final AppCompatTextView daysTime2;

  @NonNull
  public final AppCompatTextView daysTime3;

  @NonNull
  public final AppCompatEditText drugNote;

  @NonNull
  public final LinearLayout drugNoteContainer;

  @NonNull
  public final View drugSep;

  @NonNull
  public final AppCompatEditText drugStock;

  @NonNull
  public final LinearLayout drugStockContainer;

  @NonNull
  public final RadioButton oneTime;

  @NonNull
  public final View receiveDaySep;

  @NonNull
  public final View stockSep;

  @NonNull
  public final AppCompatSpinner stockType;

  @NonNull
  public final RadioButton threeTimes;

  @NonNull
  public final RadioGroup timesRadioGroup;

  @NonNull
  public final View timesSep;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RadioButton twoTimes;

  @NonNull
  public final RadioButton weekly;

  @NonNull
  public final LinearLayout weeklyContainer;

  @NonNull
  public final View weeklyContainerSep;

  @Bindable
  protected AddDrugViewModel mVm;

  /**
   * Follows the same rules as mVm and is filled by setFragment.
   */
  @Bindable
  protected AddDrugFragment mFragment;

  /**
   * Views arrive in alphabetical order of their field names, not layout order, so a subclass must
   * pass them in exactly this sequence. _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected FragmentAddDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView add, AppCompatImageView back, AppCompatAutoCompleteTextView chooseDrug,
      LinearLayout chooseDrugContainer, RadioButton daily, RadioGroup dailyWeeklyRadioGroup,
      LinearLayout days1Container, LinearLayout days2Container, LinearLayout days3Container,
      AppCompatSpinner daysSpinner1, View daysSpinner1Sep, AppCompatSpinner daysSpinner2,
      View daysSpinner2Sep, AppCompatSpinner daysSpinner3, View daysSpinner3Sep,
      AppCompatTextView daysTime1, AppCompatTextView daysTime2, AppCompatTextView daysTime3,
      AppCompatEditText drugNote, LinearLayout drugNoteContainer, View drugSep,
      AppCompatEditText drugStock, LinearLayout drugStockContainer, RadioButton oneTime,
      View receiveDaySep, View stockSep, AppCompatSpinner stockType, RadioButton threeTimes,
      RadioGroup timesRadioGroup, View timesSep, AppCompatTextView title,
      MaterialToolbar toolbar, RadioButton twoTimes, RadioButton weekly,
      LinearLayout weeklyContainer, View weeklyContainerSep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.chooseDrug = chooseDrug;
    this.chooseDrugContainer = chooseDrugContainer;
    this.daily = daily;
    this.dailyWeeklyRadioGroup = dailyWeeklyRadioGroup;
    this.days1Container = days1Container;
    this.days2Container = days2Container;
    this.days3Container = days3Container;
    this.daysSpinner1 = daysSpinner1;
    this.daysSpinner1Sep = daysSpinner1Sep;
    this.daysSpinner2 = daysSpinner2;
    this.daysSpinner2Sep = daysSpinner2Sep;
    this.daysSpinner3 = daysSpinner3;
    this.daysSpinner3Sep = daysSpinner3Sep;
    this.daysTime1 = daysTime1;
    this.daysTime2 = daysTime2;
    this.daysTime3 = daysTime3;
    this.drugNote = drugNote;
    this.drugNoteContainer = drugNoteContainer;
    this.drugSep = drugSep;
    this.drugStock = drugStock;
    this.drugStockContainer = drugStockContainer;
    this.oneTime = oneTime;
    this.receiveDaySep = receiveDaySep;
    this.stockSep = stockSep;
    this.stockType = stockType;
    this.threeTimes = threeTimes;
    this.timesRadioGroup = timesRadioGroup;
    this.timesSep = timesSep;
    this.title = title;
    this.toolbar = toolbar;
    this.twoTimes = twoTimes;
    this.weekly = weekly;
    this.weeklyContainer = weeklyContainer;
    this.weeklyContainerSep = weeklyContainerSep;
  }

  /**
   * Abstract, so the concrete binding decides how storing the view model affects its pending
   * bindings.
   */
  public abstract void setVm(@Nullable AddDrugViewModel vm);

  /**
   * Returns the last value stored in mVm, or null if none has been stored.
   */
  @Nullable
  public AddDrugViewModel getVm() {
    return mVm;
  }

  public abstract void setFragment(@Nullable AddDrugFragment fragment);

  /**
   * Returns the last value stored in mFragment, or null if none has been stored.
   */
  @Nullable
  public AddDrugFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is also
   * added to root.
   */
  @NonNull
  public static FragmentAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component typed as Object. Both three- and four-argument
   * paths end here or in inflateInternal with the same layout.
   */
  @NonNull
  @Deprecated
  public static FragmentAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDrugBinding>inflateInternal(inflater, R.layout.fragment_add_drug, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container's layout params are applied to the root view.
   */
  @NonNull
  public static FragmentAddDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDrugBinding>inflateInternal(inflater, R.layout.fragment_add_drug, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_drug instead of inflating a new one, using the
   * default component.
   */
  public static FragmentAddDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding type for the given layout id.
    return (FragmentAddDrugBinding)bind(component, view, R.layout.fragment_add_drug);
  }
}

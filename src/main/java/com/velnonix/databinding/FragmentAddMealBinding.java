/*
 * Holds typed references to the views of the add-meal layout, plus the two bindable variables
 * (fragment and view model) that concrete subclasses fill in. The inflate overloads build the
 * layout with a new view hierarchy, and the bind overloads attach to one already inflated. Both
 * resolve to the fragment_add_meal layout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.velnonix.R;
import com.velnonix.presentation.add.meal.AddMealFragment;
import com.velnonix.presentation.add.meal.AddMealViewModel;

import mabbas007.tagsedittext.TagsEditText;

public abstract class FragmentAddMealBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RadioButton breakfast;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final RadioButton dinner;

  @NonNull
  public final RadioButton lunch;

  @NonNull
  public final TagsEditText mealIngredient;

  @NonNull
  public final AppCompatImageView mealPhoto;

  @NonNull
  public final RadioGroup mealType;

  @NonNull
  public final RadioButton snack;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Set only through the abstract setter, so the subclass can mark the binding dirty. The getter
   * returns it as is, and it may be null.
   */
  @Bindable
  protected AddMealFragment mAddMealFragment;

  @Bindable
  protected AddMealViewModel mAddMealViewModel;

  /**
   * Each view argument is stored in a public final field, so every view reference is fixed for the
   * binding's lifetime.
   */
  protected FragmentAddMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView add, AppCompatImageView back, RadioButton breakfast, AppCompatTextView date,
      LinearLayout dateContainer, RadioButton dinner, RadioButton lunch, TagsEditText mealIngredient,
      AppCompatImageView mealPhoto, RadioGroup mealType, RadioButton snack, AppCompatTextView title,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.breakfast = breakfast;
    this.date = date;
    this.dateContainer = dateContainer;
    this.dinner = dinner;
    this.lunch = lunch;
    this.mealIngredient = mealIngredient;
    this.mealPhoto = mealPhoto;
    this.mealType = mealType;
    this.snack = snack;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implementation decides how setting the fragment triggers a rebind.
   */
  public abstract void setAddMealFragment(@Nullable AddMealFragment addMealFragment);

  @Nullable
  public AddMealFragment getAddMealFragment() {
    return mAddMealFragment;
  }

  public abstract void setAddMealViewModel(@Nullable AddMealViewModel addMealViewModel);

  @Nullable
  public AddMealViewModel getAddMealViewModel() {
    return mAddMealViewModel;
  }

  @NonNull
  public static FragmentAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMealBinding>inflateInternal(inflater, R.layout.fragment_add_meal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMealBinding>inflateInternal(inflater, R.layout.fragment_add_meal, null, false, component);
  }

  @NonNull
  public static FragmentAddMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentAddMealBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties an existing view tree to the fragment_add_meal layout; the cast assumes the layout
    // yields this binding type.
    return (FragmentAddMealBinding)bind(component, view, R.layout.fragment_add_meal);
  }
}

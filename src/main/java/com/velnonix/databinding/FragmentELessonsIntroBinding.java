/*
 * Binds the fragment_e_lessons_intro layout to two data binding variables, a fragment and a view
 * model. It also exposes three views: a list, a swipe-refresh container and a welcome text. The
 * variable fields are @Bindable and protected, so only subclasses write them, through the abstract
 * setters. Readers go through the getters. Static factories inflate the layout or wrap an existing
 * view of it, always through ViewDataBinding keyed by fragment_e_lessons_intro.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velnonix.R;
import com.velnonix.presentation.eLessons.intro.ELessonsIntroFragment;
import com.velnonix.presentation.eLessons.intro.ELessonsIntroViewModel;

public abstract class FragmentELessonsIntroBinding extends ViewDataBinding {
  /**
   * Set only through setFragment in the concrete class, and null until then.
   */
  @Bindable
  protected ELessonsIntroFragment mFragment;

  /**
   * Set only through setViewModel. A null value is allowed, and the concrete class then binds the
   * swipe-refresh loading state as false.
   */
  @Bindable
  protected ELessonsIntroViewModel mViewModel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView welcomeTextView;

  /**
   * _localFieldCount is passed on to ViewDataBinding. The concrete class passes 1, for the view
   * model's loading LiveData.
   */
  protected FragmentELessonsIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView welcomeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.welcomeTextView = welcomeTextView;
  }

  public ELessonsIntroViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete setter also marks the binding dirty and requests a rebind, so the layout follows
   * the new model.
   */
  public abstract void setViewModel(@Nullable ELessonsIntroViewModel viewModel);

  public ELessonsIntroFragment getFragment() {
    return mFragment;
  }

  /**
   * The concrete setter only stores the reference and does not trigger a pass.
   */
  public abstract void setFragment(@Nullable ELessonsIntroFragment fragment);

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, the inflated view stays
   * detached from root.
   */
  @NonNull
  public static FragmentELessonsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELessonsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Requesting fragment_e_lessons_intro is what makes the cast to this type valid.
    return ViewDataBinding.<FragmentELessonsIntroBinding>inflateInternal(inflater, R.layout.fragment_e_lessons_intro, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent, so root attributes that need a parent's LayoutParams are not
   * resolved.
   */
  @NonNull
  public static FragmentELessonsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELessonsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentELessonsIntroBinding>inflateInternal(inflater, R.layout.fragment_e_lessons_intro, null, false, component);
  }

  /**
   * Wraps an already inflated view. The variables still have to be set on the returned binding.
   */
  public static FragmentELessonsIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentELessonsIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view before the cast.
    return (FragmentELessonsIntroBinding)bind(component, view, R.layout.fragment_e_lessons_intro);
  }
}

/*
 * Holds direct references to the seven views of the fragment_e_lessons layout: a swipe-refresh
 * container, a ViewPager2, two navigation buttons and a zoom row with two image views. Static
 * factories either inflate that layout or wrap a view already inflated from it. Every path ends in
 * a ViewDataBinding call keyed by fragment_e_lessons, and the result is cast to this type. The
 * constructor stores the supplied views without checking them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.velnonix.R;

public abstract class FragmentELessonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView minus;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatImageView plus;

  @NonNull
  public final AppCompatButton preButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout zoomLinearLayout;

  /**
   * Fields are assigned one to one from the arguments, and _localFieldCount is forwarded to
   * ViewDataBinding. The concrete class passes 0.
   */
  protected FragmentELessonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView minus, AppCompatButton nextButton, AppCompatImageView plus,
      AppCompatButton preButton, SwipeRefreshLayout swipeRefreshLayout, ViewPager2 viewPager,
      LinearLayout zoomLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minus = minus;
    this.nextButton = nextButton;
    this.plus = plus;
    this.preButton = preButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewPager = viewPager;
    this.zoomLinearLayout = zoomLinearLayout;
  }

  /**
   * Uses DataBindingUtil's default component. A false attachToRoot means root only provides layout
   * params and the view is returned detached.
   */
  @NonNull
  public static FragmentELessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because fragment_e_lessons is the resource inflated.
    return ViewDataBinding.<FragmentELessonsBinding>inflateInternal(inflater, R.layout.fragment_e_lessons, root, attachToRoot, component);
  }

  /**
   * With no parent, root attributes that need a parent's LayoutParams are not resolved.
   */
  @NonNull
  public static FragmentELessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentELessonsBinding>inflateInternal(inflater, R.layout.fragment_e_lessons, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere; no new views are created.
   */
  public static FragmentELessonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentELessonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes fragment_e_lessons so the library can match the view before the cast.
    return (FragmentELessonsBinding)bind(component, view, R.layout.fragment_e_lessons);
  }
}

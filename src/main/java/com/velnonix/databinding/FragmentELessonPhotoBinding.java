/*
 * Gives typed access to the views of the lesson-photo layout: an app bar with a toolbar and title,
 * a subtitle, a chart of type BarChart2, an image and a WebView. It has no bindable variables, so
 * callers inflate or bind it and then set up each view through its field. Every overload resolves
 * the same layout resource through the data binding library, which creates the concrete subclass.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnonix.R;
import com.velnonix.mazbootx.custom_view.BarChart2;

public abstract class FragmentELessonPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BarChart2 barChart;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  @NonNull
  public final WebView webView;

  /**
   * Keeps the views exactly as the subclass resolved them; no lookup is done here.
   */
  protected FragmentELessonPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, BarChart2 barChart,
      AppCompatImageView imageView, AppCompatTextView subTitleTextView, Toolbar toolbar,
      AppCompatTextView toolbarTitleTextView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barChart = barChart;
    this.imageView = imageView;
    this.subTitleTextView = subTitleTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.webView = webView;
  }

  @NonNull
  public static FragmentELessonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELessonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or whether root only provides
    // layout params.
    return ViewDataBinding.<FragmentELessonPhotoBinding>inflateInternal(inflater, R.layout.fragment_e_lesson_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentELessonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less variant, for creating the view before it has a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELessonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentELessonPhotoBinding>inflateInternal(inflater, R.layout.fragment_e_lesson_photo, null, false, component);
  }

  public static FragmentELessonPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentELessonPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the library picks the binding class by the layout
    // id given here.
    return (FragmentELessonPhotoBinding)bind(component, view, R.layout.fragment_e_lesson_photo);
  }
}

/*
 * Gives typed access to the seven views of the lesson-completed layout: an app bar with a toolbar
 * and title, subtitle and description texts, an image and a back button. It declares no bindable
 * variables, so a caller inflates or binds it and then works with the view fields directly, for
 * example to set texts or a click listener. Every inflate and bind overload resolves the same
 * layout resource through the data binding library, which creates the concrete subclass.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnonix.R;

public abstract class FragmentELessonCompletedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton backToAppButton;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView doneImageView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * Stores the views that the subclass has already resolved and cast; no lookup happens here.
   */
  protected FragmentELessonCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatButton backToAppButton,
      AppCompatTextView descriptionTextView, AppCompatImageView doneImageView,
      AppCompatTextView subTitleTextView, Toolbar toolbar, AppCompatTextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backToAppButton = backToAppButton;
    this.descriptionTextView = descriptionTextView;
    this.doneImageView = doneImageView;
    this.subTitleTextView = subTitleTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  public static FragmentELessonCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELessonCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<FragmentELessonCompletedBinding>inflateInternal(inflater, R.layout.fragment_e_lesson_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentELessonCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELessonCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout params on the layout's root view are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<FragmentELessonCompletedBinding>inflateInternal(inflater, R.layout.fragment_e_lesson_completed, null, false, component);
  }

  public static FragmentELessonCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentELessonCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return (FragmentELessonCompletedBinding)bind(component, view, R.layout.fragment_e_lesson_completed);
  }
}

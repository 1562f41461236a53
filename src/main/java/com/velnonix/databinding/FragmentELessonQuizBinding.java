/*
 * Holds direct references to the eight views of the fragment_e_lesson_quiz layout. Static
 * factories either inflate that layout or wrap a view that has already been inflated. Every
 * inflate and bind overload ends in a ViewDataBinding call keyed by that same layout resource, and
 * the result is cast to this type. The constructor only stores the views it is handed and does no
 * lookup, so the caller must pass them already resolved and cast.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.velnonix.R;
import com.velnonix.mazbootx.custom_view.BarChart2;

public abstract class FragmentELessonQuizBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BarChart2 barChart;

  @NonNull
  public final AppCompatTextView quizCountTextView;

  @NonNull
  public final AppCompatTextView quizTextView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * Each view argument is stored as-is in its public final field, and _localFieldCount is passed
   * straight through to ViewDataBinding. The concrete class passes 0 because this layout observes
   * no fields.
   */
  protected FragmentELessonQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView answerRecyclerView, AppBarLayout appBarLayout, BarChart2 barChart,
      AppCompatTextView quizCountTextView, AppCompatTextView quizTextView,
      AppCompatTextView subTitleTextView, Toolbar toolbar, AppCompatTextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerRecyclerView = answerRecyclerView;
    this.appBarLayout = appBarLayout;
    this.barChart = barChart;
    this.quizCountTextView = quizCountTextView;
    this.quizTextView = quizTextView;
    this.subTitleTextView = subTitleTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * Uses the default DataBindingComponent registered through DataBindingUtil. When attachToRoot is
   * false, root only supplies layout params, and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentELessonQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELessonQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is sound only because fragment_e_lesson_quiz is the resource requested, and it
    // fixes which binding class the library builds.
    return ViewDataBinding.<FragmentELessonQuizBinding>inflateInternal(inflater, R.layout.fragment_e_lesson_quiz, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes on the root that need a parent's LayoutParams are not
   * resolved.
   */
  @NonNull
  public static FragmentELessonQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELessonQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentELessonQuizBinding>inflateInternal(inflater, R.layout.fragment_e_lesson_quiz, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_e_lesson_quiz, for example one a fragment inflated
   * itself, instead of inflating a new one.
   */
  public static FragmentELessonQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentELessonQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view to this layout before the result is
    // cast.
    return (FragmentELessonQuizBinding)bind(component, view, R.layout.fragment_e_lesson_quiz);
  }
}

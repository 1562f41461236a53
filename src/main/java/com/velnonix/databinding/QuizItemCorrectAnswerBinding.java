/*
 * Declares the typed binding for the quiz_item_correct_answer layout: it holds the row's answer
 * text view, its correctImageView and a nullable QuizAnswersAdapter.Entry.
 * QuizItemCorrectAnswerBindingImpl implements setEntry and draws the entry into the views. Callers
 * obtain an instance by inflating the layout with one of the inflate overloads, or by attaching to
 * an existing row view with bind. Every overload ends at ViewDataBinding with
 * R.layout.quiz_item_correct_answer, and uses the default binding component when none is given.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;
import com.velnonix.presentation.eLessons.intro.QuizAnswersAdapter;

/**
 * Subclasses must supply setEntry; this base keeps only the captured view references and the
 * stored entry.
 */
public abstract class QuizItemCorrectAnswerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView answer;

  @NonNull
  public final AppCompatImageView correctImageView;

  /**
   * Holds the last value given to setEntry. It is null until one is set, and the rendering pass
   * reads it each time it runs.
   */
  @Bindable
  protected QuizAnswersAdapter.Entry mEntry;

  /**
   * Stores the two views found in the inflated layout. _localFieldCount is handed unchanged to
   * ViewDataBinding, where it sizes observable-field tracking.
   */
  protected QuizItemCorrectAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView answer, AppCompatImageView correctImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.correctImageView = correctImageView;
  }

  /**
   * The implementation stores the entry and schedules a refresh of the text and image from it.
   */
  public abstract void setEntry(@Nullable QuizAnswersAdapter.Entry entry);

  @Nullable
  public QuizAnswersAdapter.Entry getEntry() {
    return mEntry;
  }

  @NonNull
  public static QuizItemCorrectAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so it behaves like the four-argument overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.quiz_item_correct_answer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static QuizItemCorrectAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource under root, attaching only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<QuizItemCorrectAnswerBinding>inflateInternal(inflater, R.layout.quiz_item_correct_answer, root, attachToRoot, component);
  }

  @NonNull
  public static QuizItemCorrectAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.quiz_item_correct_answer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static QuizItemCorrectAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuizItemCorrectAnswerBinding>inflateInternal(inflater, R.layout.quiz_item_correct_answer, null, false, component);
  }

  @NonNull
  public static QuizItemCorrectAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static QuizItemCorrectAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a quiz_item_correct_answer layout; the layout
    // id tells bind which binding to build for it.
    return (QuizItemCorrectAnswerBinding)bind(component, view, R.layout.quiz_item_correct_answer);
  }
}

/*
 * Declares typed handles for the fifteen named views of fragment_glucose_overview, the bindable
 * fragment and view-model variables, and the static inflate and bind entry points. Inflating or
 * binding goes through ViewDataBinding with the fragment_glucose_overview layout id. The resulting
 * binding arrives with every view field filled once by the protected constructor. The two
 * variables sit in protected fields that the subclass setters write and the getters return as they
 * stand.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.velnonix.R;
import com.velnonix.presentation.list.glucose.GlucoseOverviewFragment;
import com.velnonix.presentation.list.glucose.GlucoseOverviewViewModel;

public abstract class FragmentGlucoseOverviewBinding extends ViewDataBinding {
  /**
   * The subclass binds nothing to this or most of the other view fields; they are exposed so that
   * code holding the binding can configure them directly.
   */
  @NonNull
  public final AppCompatTextView coachComment;

  @NonNull
  public final CardView coachCommentContainer;

  @NonNull
  public final AppCompatImageView coachImage;

  @NonNull
  public final AppCompatTextView coachName;

  @NonNull
  public final LinearLayout coachNameContainer;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final LinearLayout header;

  /**
   * The subclass routes a click here to the fragment's onPrevious.
   */
  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final LinearLayout overviewItemsContainer;

  /**
   * The subclass routes a click here to the fragment's onNex.
   */
  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by setGlucoseOverviewFragment and read by the subclass when a click occurs, for the
   * back, next and previous actions.
   */
  @Bindable
  protected GlucoseOverviewFragment mGlucoseOverviewFragment;

  /**
   * Written by setGlucoseOverviewViewModel and returned unchanged by the getter.
   */
  @Bindable
  protected GlucoseOverviewViewModel mGlucoseOverviewViewModel;

  /**
   * Parameters follow the field order, and the subclass fills each one from the array slot that
   * mapBindings assigned to that view.
   */
  protected FragmentGlucoseOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView coachComment, CardView coachCommentContainer,
      AppCompatImageView coachImage, AppCompatTextView coachName, LinearLayout coachNameContainer,
      AppCompatTextView date, LinearLayout dateContainer, LinearLayout header,
      AppCompatImageView leftArrow, LinearLayout overviewItemsContainer,
      AppCompatImageView rightArrow, SwipeRefreshLayout srl, NestedScrollView sv,
      AppCompatTextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachComment = coachComment;
    this.coachCommentContainer = coachCommentContainer;
    this.coachImage = coachImage;
    this.coachName = coachName;
    this.coachNameContainer = coachNameContainer;
    this.date = date;
    this.dateContainer = dateContainer;
    this.header = header;
    this.leftArrow = leftArrow;
    this.overviewItemsContainer = overviewItemsContainer;
    this.rightArrow = rightArrow;
    this.srl = srl;
    this.sv = sv;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the subclass can flag a rebind when it stores the fragment.
   */
  public abstract void setGlucoseOverviewFragment(
      @Nullable GlucoseOverviewFragment glucoseOverviewFragment);

  @Nullable
  public GlucoseOverviewFragment getGlucoseOverviewFragment() {
    return mGlucoseOverviewFragment;
  }

  public abstract void setGlucoseOverviewViewModel(
      @Nullable GlucoseOverviewViewModel glucoseOverviewViewModel);

  @Nullable
  public GlucoseOverviewViewModel getGlucoseOverviewViewModel() {
    return mGlucoseOverviewViewModel;
  }

  @NonNull
  public static FragmentGlucoseOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlucoseOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_glucose_overview under root, attaching only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentGlucoseOverviewBinding>inflateInternal(inflater, R.layout.fragment_glucose_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlucoseOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlucoseOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment means the returned root view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentGlucoseOverviewBinding>inflateInternal(inflater, R.layout.fragment_glucose_overview, null, false, component);
  }

  public static FragmentGlucoseOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlucoseOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from fragment_glucose_overview, because bind picks the
    // binding type from that layout id.
    return (FragmentGlucoseOverviewBinding)bind(component, view, R.layout.fragment_glucose_overview);
  }
}

/*
 * Holds typed references to the eleven views of the fragment_offer3 layout, plus the
 * Offer3Fragment that the layout's click handlers call. The static inflate methods inflate that
 * layout, and the bind methods wrap a view that was already inflated. Both paths end in
 * ViewDataBinding, which resolves the concrete binding by the layout id R.layout.fragment_offer3.
 * The constructor only stores the views it is given, so the caller decides which view lands in
 * which field. setFragment is left to the subclass, which must also write mFragment so that
 * getFragment returns it.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;
import com.velnonix.presentation.subscriptions.offers.Offer3Fragment;

public abstract class FragmentOffer3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView andGetTextView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final CardView getOfferNowCardView;

  @NonNull
  public final AppCompatTextView offerDescription3TextView;

  @NonNull
  public final AppCompatTextView packageTextView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final AppCompatTextView subscribeInTextView;

  @NonNull
  public final AppCompatTextView termAndConditionsApplied;

  @NonNull
  public final AppCompatTextView threeMonthsTextView;

  @NonNull
  public final AppCompatImageView topImageView;

  /**
   * Stays null until setFragment runs; getFragment returns it as is, and click handlers read it at
   * click time.
   */
  @Bindable
  protected Offer3Fragment mFragment;

  /**
   * Receives every view already resolved by the subclass. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields, which FragmentOffer3BindingImpl passes as 0.
   */
  protected FragmentOffer3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView andGetTextView, CardView cardView, AppCompatImageView closeImageView,
      CardView getOfferNowCardView, AppCompatTextView offerDescription3TextView,
      AppCompatTextView packageTextView, ConstraintLayout rootConstraintLayout,
      AppCompatTextView subscribeInTextView, AppCompatTextView termAndConditionsApplied,
      AppCompatTextView threeMonthsTextView, AppCompatImageView topImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.andGetTextView = andGetTextView;
    this.cardView = cardView;
    this.closeImageView = closeImageView;
    this.getOfferNowCardView = getOfferNowCardView;
    this.offerDescription3TextView = offerDescription3TextView;
    this.packageTextView = packageTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.subscribeInTextView = subscribeInTextView;
    this.termAndConditionsApplied = termAndConditionsApplied;
    this.threeMonthsTextView = threeMonthsTextView;
    this.topImageView = topImageView;
  }

  /**
   * Implementations must store the value in mFragment, because getFragment reads only that field;
   * null is accepted and clears the fragment.
   */
  public abstract void setFragment(@Nullable Offer3Fragment fragment);

  @Nullable
  public Offer3Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentOffer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentOffer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffer3Binding>inflateInternal(inflater, R.layout.fragment_offer3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static FragmentOffer3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false is the only combination LayoutInflater allows
    // without a parent.
    return ViewDataBinding.<FragmentOffer3Binding>inflateInternal(inflater, R.layout.fragment_offer3, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_offer3, because the binding is looked up by
   * that layout id.
   */
  public static FragmentOffer3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffer3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the lookup returns to this layout's binding
    // type.
    return (FragmentOffer3Binding)bind(component, view, R.layout.fragment_offer3);
  }
}

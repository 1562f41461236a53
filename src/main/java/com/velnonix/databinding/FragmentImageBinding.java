/*
 * Declares the card, slider and title views of fragment_image, a single bindable view-model
 * variable, and the static inflate and bind entry points that produce a binding for that layout.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with the fragment_image layout id.
 * The bind overloads do the same for an already inflated view. The protected constructor then
 * stores the three views once.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;
import com.velnonix.presentation.dialog.ImageViewModel;
import com.smarteist.autoimageslider.SliderView;

public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the value last passed to the subclass's setViewModel; getViewModel returns null until
   * one is set.
   */
  @Bindable
  protected ImageViewModel mViewModel;

  /**
   * The views arrive in declaration order and are kept in final fields, so they cannot be swapped
   * after construction.
   */
  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, SliderView imageSlider, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageSlider = imageSlider;
    this.title = title;
  }

  /**
   * Abstract so that the subclass decides how storing a view model marks the binding for a rebind.
   */
  public abstract void setViewModel(@Nullable ImageViewModel viewModel);

  @Nullable
  public ImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_image under root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment means the returned root view has no parent, and the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from fragment_image, because bind uses that layout id to
    // choose the binding type.
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }
}

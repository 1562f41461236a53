/*
 * Declares typed handles to the views of R.layout.fragment_pref and two bindable variables, a
 * PrefViewModel and a PrefFragment, and leaves the two setters to a concrete subclass. Callers get
 * an instance from one of the static inflate overloads, which inflate fragment_pref, or from bind,
 * which wraps a view already inflated from that layout. Every path ends in ViewDataBinding, which
 * builds the concrete binding and passes the resolved views to the constructor here. Each view is
 * stored in a final field, so the handles never change after construction. The two variables start
 * null and are read back through the getters once a setter has stored them.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.velnonix.R;
import com.velnonix.mazbootx.custom_view.CircleStars;
import com.velnonix.presentation.pref.PrefFragment;
import com.velnonix.presentation.pref.PrefViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Subclasses must implement setPrefViewModel and setPrefFragment so that storing a variable also
 * marks what to refresh and schedules a rebind; the getters here only return the stored fields.
 */
public abstract class FragmentPrefBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView allRightsReceived;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayout connections;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final LinearLayout doctors;

  @NonNull
  public final AppCompatImageView editProfile;

  @NonNull
  public final ExpandableLayout el;

  @NonNull
  public final AppCompatImageView facebook;

  @NonNull
  public final AppCompatTextView fullName;

  @NonNull
  public final LinearLayout invoices;

  @NonNull
  public final LinearLayout lang;

  @NonNull
  public final AppCompatTextView paidAccount;

  @NonNull
  public final LinearLayout preConsultation;

  @NonNull
  public final AppCompatImageView pref;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final LinearLayout singOut;

  @NonNull
  public final CircleStars stage;

  @NonNull
  public final LinearLayout subscriptions;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView username;

  @NonNull
  public final AppCompatImageView website;

  @NonNull
  public final AppCompatImageView whatsApp;

  @NonNull
  public final AppCompatImageView youtube;

  /**
   * Protected so the subclass setter can write it and its binding code can read it; null until
   * setPrefViewModel is called.
   */
  @Bindable
  protected PrefViewModel mPrefViewModel;

  /**
   * Read by the subclass when a view is clicked, not only during binding; null until
   * setPrefFragment is called.
   */
  @Bindable
  protected PrefFragment mPrefFragment;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields
   * from it; the view arguments come in the same order as the field declarations and are assigned
   * one to one.
   */
  protected FragmentPrefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView allRightsReceived, AppCompatImageView arrow, LinearLayout connections,
      LinearLayout contact, LinearLayout doctors, AppCompatImageView editProfile,
      ExpandableLayout el, AppCompatImageView facebook, AppCompatTextView fullName,
      LinearLayout invoices, LinearLayout lang, AppCompatTextView paidAccount,
      LinearLayout preConsultation, AppCompatImageView pref, CircleImageView profilePic,
      LinearLayout settings, LinearLayout singOut, CircleStars stage, LinearLayout subscriptions,
      MaterialToolbar toolbar, AppCompatTextView username, AppCompatImageView website,
      AppCompatImageView whatsApp, AppCompatImageView youtube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRightsReceived = allRightsReceived;
    this.arrow = arrow;
    this.connections = connections;
    this.contact = contact;
    this.doctors = doctors;
    this.editProfile = editProfile;
    this.el = el;
    this.facebook = facebook;
    this.fullName = fullName;
    this.invoices = invoices;
    this.lang = lang;
    this.paidAccount = paidAccount;
    this.preConsultation = preConsultation;
    this.pref = pref;
    this.profilePic = profilePic;
    this.settings = settings;
    this.singOut = singOut;
    this.stage = stage;
    this.subscriptions = subscriptions;
    this.toolbar = toolbar;
    this.username = username;
    this.website = website;
    this.whatsApp = whatsApp;
    this.youtube = youtube;
  }

  /**
   * Returns whatever was last passed to setPrefViewModel, or null if no view model has been set
   * yet.
   */
  @Nullable
  public PrefViewModel getPrefViewModel() {
    return mPrefViewModel;
  }

  public abstract void setPrefViewModel(@Nullable PrefViewModel prefViewModel);

  @Nullable
  public PrefFragment getPrefFragment() {
    return mPrefFragment;
  }

  public abstract void setPrefFragment(@Nullable PrefFragment prefFragment);

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the caller adds the returned root view to it.
   */
  @NonNull
  public static FragmentPrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the inflating overloads end here or in the two-argument variant below, and both inflate
   * the fixed layout fragment_pref.
   */
  @NonNull
  @Deprecated
  public static FragmentPrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrefBinding>inflateInternal(inflater, R.layout.fragment_pref, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentPrefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrefBinding>inflateInternal(inflater, R.layout.fragment_pref, null, false, component);
  }

  /**
   * The view must already be inflated from fragment_pref; the cast in the overload below relies on
   * that layout.
   */
  public static FragmentPrefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrefBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrefBinding)bind(component, view, R.layout.fragment_pref);
  }
}

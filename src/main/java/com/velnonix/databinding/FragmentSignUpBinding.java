/*
 * Declares the sign-up screen binding for the fragment_sign_up layout. It holds the form views:
 * first name, last name, password and birthdate fields with their TextInputLayout wrappers, a
 * gender radio group with two buttons, the next button, a LoginButton and the scroll view. It also
 * holds two variables, the sign-up fragment and its view model. A concrete subclass supplies the
 * views through the constructor and implements both setters. The static inflate and bind methods
 * create a binding for fragment_sign_up or attach one to an existing view.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velnonix.R;
import com.velnonix.presentation.sign_up.SignUpFragment;
import com.velnonix.presentation.sign_up.SignUpViewModel;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText birthdate;

  @NonNull
  public final TextInputLayout birthdateTil;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final LoginButton fillInWithFacebook;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameTil;

  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameTil;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected SignUpFragment mSignUpFragment;

  /**
   * Same arrangement as mSignUpFragment; nothing here reads it apart from the getter.
   */
  @Bindable
  protected SignUpViewModel mSignUpViewModel;

  /**
   * Each view arrives already cast; the base class receives only the component, the root and the
   * number of observable fields to track.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText birthdate, TextInputLayout birthdateTil, RadioButton female,
      LoginButton fillInWithFacebook, TextInputEditText firstName, TextInputLayout firstNameTil,
      RadioGroup gender, TextInputEditText lastName, TextInputLayout lastNameTil, RadioButton male,
      AppCompatButton next, TextInputEditText password, TextInputLayout passwordTil,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdate = birthdate;
    this.birthdateTil = birthdateTil;
    this.female = female;
    this.fillInWithFacebook = fillInWithFacebook;
    this.firstName = firstName;
    this.firstNameTil = firstNameTil;
    this.gender = gender;
    this.lastName = lastName;
    this.lastNameTil = lastNameTil;
    this.male = male;
    this.next = next;
    this.password = password;
    this.passwordTil = passwordTil;
    this.scrollView = scrollView;
  }

  /**
   * Abstract: the concrete binding decides whether storing the fragment marks flags or requests a
   * rebind.
   */
  public abstract void setSignUpFragment(@Nullable SignUpFragment signUpFragment);

  @Nullable
  public SignUpFragment getSignUpFragment() {
    // Returns the last value stored in mSignUpFragment, which starts as null.
    return mSignUpFragment;
  }

  public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);

  @Nullable
  public SignUpViewModel getSignUpViewModel() {
    // Returns the last value stored in mSignUpViewModel, which starts as null.
    return mSignUpViewModel;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that never installed one get a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * incompatible type in the public API. The correct type should be DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * incompatible type in the public API. The correct type should be DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element's layout parameters are not applied and the view is left
    // detached.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_sign_up; no inflation takes place here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * incompatible type in the public API. The correct type should be DataBindingComponent.
   */
  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast narrows the
    // result to this type.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}

/*
 * Integer keys that the bindings compare in setVariable, pass to notifyPropertyChanged and match
 * in their onChange methods; in the shown bindings only equality with these constants matters,
 * never a particular number. Each is a static final int with a constant value, so Java copies the
 * value into every class that uses it at compile time, and a renumbered id takes effect in a class
 * only when that class is recompiled.
 */
package com.velnonix;

/**
 * Generated data-binding ids: one per layout variable and @Bindable property name, numbered in
 * name order after _all. DataBinderMapperImpl.InnerBrLookup maps them back to their names.
 */
public class BR {
  /**
   * _all is the fieldId that a whole-value change arrives with: the onChange methods of
   * BlogFragmentBindingImpl set their dirty bit only when fieldId equals it.
   */
  public static final int _all = 0;

  public static final int BLEFragment = 1;

  public static final int addFragment = 2;

  public static final int addGlucoseMeasurementFragment = 3;

  public static final int addGlucoseMeasurementViewModel = 4;

  public static final int addMealFragment = 5;

  public static final int addMealViewModel = 6;

  public static final int autoCompleteSearchBlog = 7;

  public static final int birthdate = 8;

  public static final int blog = 9;

  public static final int blogItem = 10;

  public static final int data = 11;

  public static final int date = 12;

  public static final int diabetesType = 13;

  public static final int diagnosisDate = 14;

  public static final int eLesson = 15;

  public static final int email = 16;

  public static final int entry = 17;

  public static final int firstName = 18;

  public static final int fragment = 19;

  public static final int gender = 20;

  public static final int glucoseOverviewFragment = 21;

  public static final int glucoseOverviewViewModel = 22;

  public static final int homeFragment = 23;

  public static final int homeViewModel = 24;

  public static final int landingFragment = 25;

  public static final int lastMeal = 26;

  public static final int lastName = 27;

  public static final int mainFragment = 28;

  public static final int mainViewModel = 29;

  public static final int mealIngredients = 30;

  public static final int mealPhoto = 31;

  public static final int mealType = 32;

  public static final int measurement = 33;

  public static final int membership = 34;

  public static final int mentalState = 35;

  public static final int password = 36;

  public static final int phoneNumberEmail = 37;

  public static final int prefFragment = 38;

  public static final int prefViewModel = 39;

  public static final int signUpEmailFragment = 40;

  public static final int signUpFragment = 41;

  public static final int signUpPatientInfoFragment = 42;

  public static final int signUpPhoneNumberCodeFragment = 43;

  public static final int signUpPhoneNumberFragment = 44;

  public static final int signUpViewModel = 45;

  public static final int singUpEmailCodeFragment = 46;

  public static final int subscriptionTermsFragment = 47;

  public static final int unit = 48;

  /**
   * viewModel and vm are separate ids; BlogFragmentBindingImpl accepts only vm, so passing
   * viewModel to its setVariable returns false.
   */
  public static final int viewModel = 49;

  public static final int vm = 50;
}

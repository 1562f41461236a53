/*
 * Turns an inflated layout's root view into the matching ViewDataBinding subclass, and answers the
 * reverse lookups a DataBinderMapper is asked for. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 66. getDataBinder picks one of two
 * helper switches from that id, and the helper checks the root view's tag string before
 * constructing the binding. getLayoutId runs the opposite way, from that same tag string back to
 * the resource id, through a lazily built map. convertBrIdToString turns a numeric
 * binding-variable id into its name, and the constants, lookup table, helper switches and tag map
 * must all be kept in step.
 */
package com.velnonix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonix.databinding.ActivityMainBindingImpl;
import com.velnonix.databinding.BlogFragmentBindingImpl;
import com.velnonix.databinding.BlogsAutoCompleteSearchItemBindingImpl;
import com.velnonix.databinding.BlogsHomeBlogItemBindingImpl;
import com.velnonix.databinding.BlogsListBlogItemBindingImpl;
import com.velnonix.databinding.BlogsSideMenuItemBindingImpl;
import com.velnonix.databinding.ChatbotListItemBotInputTextBindingImpl;
import com.velnonix.databinding.ChatbotListItemBotQuickReplyContainerBindingImpl;
import com.velnonix.databinding.ChatbotListItemBotTextAsLinkBindingImpl;
import com.velnonix.databinding.ChatbotListItemBotTextBindingImpl;
import com.velnonix.databinding.ChatbotListItemBotTextWithButtonsBindingImpl;
import com.velnonix.databinding.ChatbotListItemBotTextWithButtonsContainerBindingImpl;
import com.velnonix.databinding.ChatbotListItemBotTypingBindingImpl;
import com.velnonix.databinding.ChatbotListItemButtonBindingImpl;
import com.velnonix.databinding.ChatbotListItemGalleryBindingImpl;
import com.velnonix.databinding.ChatbotListItemGalleryContainerBindingImpl;
import com.velnonix.databinding.ChatbotListItemTextBindingImpl;
import com.velnonix.databinding.ChatbotListItemUserTextBindingImpl;
import com.velnonix.databinding.ELessonsIntroItemBindingImpl;
import com.velnonix.databinding.FragmentAddBindingImpl;
import com.velnonix.databinding.FragmentAddBloodPressureBindingImpl;
import com.velnonix.databinding.FragmentAddCheckupBindingImpl;
import com.velnonix.databinding.FragmentAddDrugBindingImpl;
import com.velnonix.databinding.FragmentAddGlucoseMeasurementBindingImpl;
import com.velnonix.databinding.FragmentAddMealBindingImpl;
import com.velnonix.databinding.FragmentAddWeightBindingImpl;
import com.velnonix.databinding.FragmentBlogsListBindingImpl;
import com.velnonix.databinding.FragmentBluetoothConnectBindingImpl;
import com.velnonix.databinding.FragmentBookLabDateBindingImpl;
import com.velnonix.databinding.FragmentChatbotBindingImpl;
import com.velnonix.databinding.FragmentContactUsBindingImpl;
import com.velnonix.databinding.FragmentDrugAlmostEmptyBindingImpl;
import com.velnonix.databinding.FragmentDrugEmptyStockBindingImpl;
import com.velnonix.databinding.FragmentDrugTimeToTakeBindingImpl;
import com.velnonix.databinding.FragmentDrugTimeToTakeSnoozedBindingImpl;
import com.velnonix.databinding.FragmentELessonCompletedBindingImpl;
import com.velnonix.databinding.FragmentELessonPhotoBindingImpl;
import com.velnonix.databinding.FragmentELessonQuizBindingImpl;
import com.velnonix.databinding.FragmentELessonVideoBindingImpl;
import com.velnonix.databinding.FragmentELessonsBindingImpl;
import com.velnonix.databinding.FragmentELessonsIntroBindingImpl;
import com.velnonix.databinding.FragmentEditProfileBindingImpl;
import com.velnonix.databinding.FragmentGlucoseOverviewBindingImpl;
import com.velnonix.databinding.FragmentImageBindingImpl;
import com.velnonix.databinding.FragmentLandingBindingImpl;
import com.velnonix.databinding.FragmentMainBindingImpl;
import com.velnonix.databinding.FragmentNotificationsBindingImpl;
import com.velnonix.databinding.FragmentOffer1BindingImpl;
import com.velnonix.databinding.FragmentOffer2BindingImpl;
import com.velnonix.databinding.FragmentOffer3BindingImpl;
import com.velnonix.databinding.FragmentPrefBindingImpl;
import com.velnonix.databinding.FragmentPrivacyBindingImpl;
import com.velnonix.databinding.FragmentProfileBindingImpl;
import com.velnonix.databinding.FragmentSignUpBindingImpl;
import com.velnonix.databinding.FragmentSignUpEmailBindingImpl;
import com.velnonix.databinding.FragmentSignUpEmailCodeBindingImpl;
import com.velnonix.databinding.FragmentSignUpPatientInfoBindingImpl;
import com.velnonix.databinding.FragmentSignUpPhoneNumberBindingImpl;
import com.velnonix.databinding.FragmentSignUpPhoneNumberCodeBindingImpl;
import com.velnonix.databinding.FragmentSubscriptionTermsBindingImpl;
import com.velnonix.databinding.FragmentTermsBindingImpl;
import com.velnonix.databinding.FragmentWrittenArticlesBindingImpl;
import com.velnonix.databinding.HomeFragmentBindingImpl;
import com.velnonix.databinding.QuizItemCorrectAnswerBindingImpl;
import com.velnonix.databinding.QuizItemHintBindingImpl;
import com.velnonix.databinding.QuizItemWrongAnswerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears four times below: as a LAYOUT_ constant, as a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, as a case in one of the two helper switches, and as a tag string in
 * InnerLayoutIdLookup. If a layout is missing from the table or from its helper, getDataBinder
 * returns null. A tag string that differs from the one its case expects throws
 * IllegalArgumentException, and a layout missing from the tag map makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder treats 0 as a layout it does not handle. A layout given id 0 would therefore
   * never reach its case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BLOGFRAGMENT = 2;

  private static final int LAYOUT_BLOGSAUTOCOMPLETESEARCHITEM = 3;

  private static final int LAYOUT_BLOGSHOMEBLOGITEM = 4;

  private static final int LAYOUT_BLOGSLISTBLOGITEM = 5;

  private static final int LAYOUT_BLOGSSIDEMENUITEM = 6;

  private static final int LAYOUT_CHATBOTLISTITEMBOTINPUTTEXT = 7;

  private static final int LAYOUT_CHATBOTLISTITEMBOTQUICKREPLYCONTAINER = 8;

  private static final int LAYOUT_CHATBOTLISTITEMBOTTEXT = 9;

  private static final int LAYOUT_CHATBOTLISTITEMBOTTEXTASLINK = 10;

  private static final int LAYOUT_CHATBOTLISTITEMBOTTEXTWITHBUTTONS = 11;

  private static final int LAYOUT_CHATBOTLISTITEMBOTTEXTWITHBUTTONSCONTAINER = 12;

  private static final int LAYOUT_CHATBOTLISTITEMBOTTYPING = 13;

  private static final int LAYOUT_CHATBOTLISTITEMBUTTON = 14;

  private static final int LAYOUT_CHATBOTLISTITEMGALLERY = 15;

  private static final int LAYOUT_CHATBOTLISTITEMGALLERYCONTAINER = 16;

  private static final int LAYOUT_CHATBOTLISTITEMTEXT = 17;

  private static final int LAYOUT_CHATBOTLISTITEMUSERTEXT = 18;

  /**
   * Ids run from 1 to 66 without gaps. Two constants with the same value in one helper range would
   * not compile, because they would become duplicate case labels in the same switch. A value can
   * only ever sit in one helper, since the value alone decides which helper receives it.
   */
  private static final int LAYOUT_ELESSONSINTROITEM = 19;

  private static final int LAYOUT_FRAGMENTADD = 20;

  private static final int LAYOUT_FRAGMENTADDBLOODPRESSURE = 21;

  private static final int LAYOUT_FRAGMENTADDCHECKUP = 22;

  private static final int LAYOUT_FRAGMENTADDDRUG = 23;

  private static final int LAYOUT_FRAGMENTADDGLUCOSEMEASUREMENT = 24;

  private static final int LAYOUT_FRAGMENTADDMEAL = 25;

  private static final int LAYOUT_FRAGMENTADDWEIGHT = 26;

  private static final int LAYOUT_FRAGMENTBLOGSLIST = 27;

  private static final int LAYOUT_FRAGMENTBLUETOOTHCONNECT = 28;

  private static final int LAYOUT_FRAGMENTBOOKLABDATE = 29;

  private static final int LAYOUT_FRAGMENTCHATBOT = 30;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 31;

  private static final int LAYOUT_FRAGMENTDRUGALMOSTEMPTY = 32;

  private static final int LAYOUT_FRAGMENTDRUGEMPTYSTOCK = 33;

  private static final int LAYOUT_FRAGMENTDRUGTIMETOTAKE = 34;

  private static final int LAYOUT_FRAGMENTDRUGTIMETOTAKESNOOZED = 35;

  private static final int LAYOUT_FRAGMENTELESSONCOMPLETED = 36;

  private static final int LAYOUT_FRAGMENTELESSONPHOTO = 37;

  private static final int LAYOUT_FRAGMENTELESSONQUIZ = 38;

  private static final int LAYOUT_FRAGMENTELESSONVIDEO = 39;

  private static final int LAYOUT_FRAGMENTELESSONS = 40;

  private static final int LAYOUT_FRAGMENTELESSONSINTRO = 41;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 42;

  private static final int LAYOUT_FRAGMENTGLUCOSEOVERVIEW = 43;

  private static final int LAYOUT_FRAGMENTIMAGE = 44;

  private static final int LAYOUT_FRAGMENTLANDING = 45;

  private static final int LAYOUT_FRAGMENTMAIN = 46;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 47;

  private static final int LAYOUT_FRAGMENTOFFER1 = 48;

  private static final int LAYOUT_FRAGMENTOFFER2 = 49;

  /**
   * Id 50 is the highest id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0; the
   * next constant crosses into the second helper.
   */
  private static final int LAYOUT_FRAGMENTOFFER3 = 50;

  /**
   * Id 51 is the first id served by internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTPREF = 51;

  private static final int LAYOUT_FRAGMENTPRIVACY = 52;

  private static final int LAYOUT_FRAGMENTPROFILE = 53;

  private static final int LAYOUT_FRAGMENTSIGNUP = 54;

  private static final int LAYOUT_FRAGMENTSIGNUPEMAIL = 55;

  private static final int LAYOUT_FRAGMENTSIGNUPEMAILCODE = 56;

  private static final int LAYOUT_FRAGMENTSIGNUPPATIENTINFO = 57;

  private static final int LAYOUT_FRAGMENTSIGNUPPHONENUMBER = 58;

  private static final int LAYOUT_FRAGMENTSIGNUPPHONENUMBERCODE = 59;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONTERMS = 60;

  private static final int LAYOUT_FRAGMENTTERMS = 61;

  private static final int LAYOUT_FRAGMENTWRITTENARTICLES = 62;

  private static final int LAYOUT_HOMEFRAGMENT = 63;

  private static final int LAYOUT_QUIZITEMCORRECTANSWER = 64;

  private static final int LAYOUT_QUIZITEMHINT = 65;

  /**
   * This is the highest internal id, and (66 - 1) / 50 = 1, so only helper indexes 0 and 1 occur
   * and the switch in getDataBinder has just those two cases. An id of 101 or more would give
   * index 2, match no case there, and end in the null return.
   */
  private static final int LAYOUT_QUIZITEMWRONGANSWER = 66;

  /**
   * Maps each R.layout resource id (the key) to its internal id (the value). The argument 66 is
   * only an initial capacity matching the number of layouts, and the array grows if more keys are
   * put. A lookup of any key not put here returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each of the
    // 66 constants is put exactly once. A second put with the same R.layout key would replace the
    // earlier value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_fragment, LAYOUT_BLOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blogs_auto_complete_search_item, LAYOUT_BLOGSAUTOCOMPLETESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blogs_home_blog_item, LAYOUT_BLOGSHOMEBLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blogs_list_blog_item, LAYOUT_BLOGSLISTBLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blogs_side_menu_item, LAYOUT_BLOGSSIDEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_list_item_bot_input_text, LAYOUT_CHATBOTLISTITEMBOTINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_list_item_bot_quick_reply_container, LAYOUT_CHATBOTLISTITEMBOTQUICKREPLYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_list_item_bot_text, LAYOUT_CHATBOTLISTITEMBOTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_list_item_bot_text_as_link, LAYOUT_CHATBOTLISTITEMBOTTEXTASLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_list_item_bot_text_with_buttons, LAYOUT_CHATBOTLISTITEMBOTTEXTWITHBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_list_item_bot_text_with_buttons_container, LAYOUT_CHATBOTLISTITEMBOTTEXTWITHBUTTONSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_list_item_bot_typing, LAYOUT_CHATBOTLISTITEMBOTTYPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_list_item_button, LAYOUT_CHATBOTLISTITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_list_item_gallery, LAYOUT_CHATBOTLISTITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_list_item_gallery_container, LAYOUT_CHATBOTLISTITEMGALLERYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_list_item_text, LAYOUT_CHATBOTLISTITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_list_item_user_text, LAYOUT_CHATBOTLISTITEMUSERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_lessons_intro_item, LAYOUT_ELESSONSINTROITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add, LAYOUT_FRAGMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_blood_pressure, LAYOUT_FRAGMENTADDBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_checkup, LAYOUT_FRAGMENTADDCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_drug, LAYOUT_FRAGMENTADDDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_glucose_measurement, LAYOUT_FRAGMENTADDGLUCOSEMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_meal, LAYOUT_FRAGMENTADDMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_weight, LAYOUT_FRAGMENTADDWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blogs_list, LAYOUT_FRAGMENTBLOGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth_connect, LAYOUT_FRAGMENTBLUETOOTHCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_lab_date, LAYOUT_FRAGMENTBOOKLABDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatbot, LAYOUT_FRAGMENTCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_almost_empty, LAYOUT_FRAGMENTDRUGALMOSTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_empty_stock, LAYOUT_FRAGMENTDRUGEMPTYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_time_to_take, LAYOUT_FRAGMENTDRUGTIMETOTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_time_to_take_snoozed, LAYOUT_FRAGMENTDRUGTIMETOTAKESNOOZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_lesson_completed, LAYOUT_FRAGMENTELESSONCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_lesson_photo, LAYOUT_FRAGMENTELESSONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_lesson_quiz, LAYOUT_FRAGMENTELESSONQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_lesson_video, LAYOUT_FRAGMENTELESSONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_lessons, LAYOUT_FRAGMENTELESSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_lessons_intro, LAYOUT_FRAGMENTELESSONSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_glucose_overview, LAYOUT_FRAGMENTGLUCOSEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer1, LAYOUT_FRAGMENTOFFER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer2, LAYOUT_FRAGMENTOFFER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer3, LAYOUT_FRAGMENTOFFER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pref, LAYOUT_FRAGMENTPREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_email, LAYOUT_FRAGMENTSIGNUPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_email_code, LAYOUT_FRAGMENTSIGNUPEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_patient_info, LAYOUT_FRAGMENTSIGNUPPATIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_phone_number, LAYOUT_FRAGMENTSIGNUPPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_phone_number_code, LAYOUT_FRAGMENTSIGNUPPHONENUMBERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_terms, LAYOUT_FRAGMENTSUBSCRIPTIONTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_written_articles, LAYOUT_FRAGMENTWRITTENARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_item_correct_answer, LAYOUT_QUIZITEMCORRECTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_item_hint, LAYOUT_QUIZITEMHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_item_wrong_answer, LAYOUT_QUIZITEMWRONGANSWER);
  }

  /**
   * Single-root lookup: resource id to internal id, then a tag check, then helper dispatch.
   * Returns null for layouts this mapper does not know. Throws RuntimeException for a known layout
   * whose root has no tag, and the helper throws IllegalArgumentException for a tag that does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.fragment_pref the table yields 51. For any resource id that was never
    // put into the table, the key is absent and the result is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this mapper go further; everything else drops straight to the null
    // return without the view being touched.
    if(localizedLayoutId > 0) {
      // The root view's tag is what the helpers compare against. It is read only after the layout
      // is known, so views of unknown layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error rather than a null result,
        // so the caller sees a failure instead of silently getting no binding.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across helper methods of 50 layouts each; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: id 50 gives (50 - 1) / 50 = 0 and goes to the first helper; id 51 gives 50
      // / 50 = 1 and goes to the second; id 66 gives 65 / 50 = 1.
      switch(methodIndex) {
        case 0: {
          // The helper receives the tag already read here, so it does not read it from the view
          // again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Only ids 51 to 66 currently reach this branch. No case exists for a higher index, so
          // such an id would fall out of the switch to the null below.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP. Every case in both helpers
    // either returns a binding or throws, so a known layout with a case never gets here.
    return null;
  }

  /**
   * Multi-root overload. The guard checks for a null or empty array and an unknown layout before
   * views[0] is indexed, so that access cannot go out of bounds. This method builds no binding for
   * any layout: every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only views[0] is inspected; the tags of any further root views are never read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, including a known layout whose first view is
    // tagged.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, backed by InnerLayoutIdLookup.
   * That nested class, and so its map, is initialised the first time a non-null tag reaches the
   * map access below.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, so a null tag never triggers
    // building the map.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, prefix and suffix included. "layout/fragment_main_0" finds
    // R.layout.fragment_main, while "fragment_main" or "layout/fragment_main" find nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found id or maps a miss to 0, so this method never returns null and 0 is its
    // only "not found" value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding-variable id into its name through InnerBrLookup. Ids 0 to 50 are
   * mapped. Any other value, negative ones included, returns null, so callers must handle a null
   * name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 49 yields "viewModel", 0 yields "_all" and 51 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. A new list and a new base-adapters mapper are
   * created on every call, so separate calls never share the returned instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * First helper, covering internal ids 1 to 50. Each case compares the tag with the layout's
   * expected tag string, constructs the binding on a match and otherwise throws. The tag check
   * stops a root view whose tag names another layout from being bound with this case's class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case label is one of the LAYOUT_ constants from 1 to 50. An id without a case here
    // skips to the null return at the end.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The literal is on the left of equals, so a tag that is not a String, or is a different
        // string, simply compares false and reaches the throw rather than failing with a
        // ClassCastException.
        if ("layout/activity_main_0".equals(tag)) {
          // The binding constructor receives the same component and view that getDataBinder was
          // given; nothing else about the view is checked before construction.
          return new ActivityMainBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so the exception text shows exactly
        // what tag the view carried.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOGFRAGMENT: {
        if ("layout/blog_fragment_0".equals(tag)) {
          return new BlogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOGSAUTOCOMPLETESEARCHITEM: {
        if ("layout/blogs_auto_complete_search_item_0".equals(tag)) {
          return new BlogsAutoCompleteSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blogs_auto_complete_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOGSHOMEBLOGITEM: {
        if ("layout/blogs_home_blog_item_0".equals(tag)) {
          return new BlogsHomeBlogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blogs_home_blog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOGSLISTBLOGITEM: {
        if ("layout/blogs_list_blog_item_0".equals(tag)) {
          return new BlogsListBlogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blogs_list_blog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOGSSIDEMENUITEM: {
        if ("layout/blogs_side_menu_item_0".equals(tag)) {
          return new BlogsSideMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blogs_side_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTLISTITEMBOTINPUTTEXT: {
        if ("layout/chatbot_list_item_bot_input_text_0".equals(tag)) {
          return new ChatbotListItemBotInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_list_item_bot_input_text is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTLISTITEMBOTQUICKREPLYCONTAINER: {
        if ("layout/chatbot_list_item_bot_quick_reply_container_0".equals(tag)) {
          return new ChatbotListItemBotQuickReplyContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_list_item_bot_quick_reply_container is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTLISTITEMBOTTEXT: {
        if ("layout/chatbot_list_item_bot_text_0".equals(tag)) {
          return new ChatbotListItemBotTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_list_item_bot_text is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTLISTITEMBOTTEXTASLINK: {
        if ("layout/chatbot_list_item_bot_text_as_link_0".equals(tag)) {
          return new ChatbotListItemBotTextAsLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_list_item_bot_text_as_link is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTLISTITEMBOTTEXTWITHBUTTONS: {
        if ("layout/chatbot_list_item_bot_text_with_buttons_0".equals(tag)) {
          return new ChatbotListItemBotTextWithButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_list_item_bot_text_with_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTLISTITEMBOTTEXTWITHBUTTONSCONTAINER: {
        if ("layout/chatbot_list_item_bot_text_with_buttons_container_0".equals(tag)) {
          return new ChatbotListItemBotTextWithButtonsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_list_item_bot_text_with_buttons_container is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTLISTITEMBOTTYPING: {
        if ("layout/chatbot_list_item_bot_typing_0".equals(tag)) {
          return new ChatbotListItemBotTypingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_list_item_bot_typing is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTLISTITEMBUTTON: {
        if ("layout/chatbot_list_item_button_0".equals(tag)) {
          return new ChatbotListItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_list_item_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTLISTITEMGALLERY: {
        if ("layout/chatbot_list_item_gallery_0".equals(tag)) {
          return new ChatbotListItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_list_item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTLISTITEMGALLERYCONTAINER: {
        if ("layout/chatbot_list_item_gallery_container_0".equals(tag)) {
          return new ChatbotListItemGalleryContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_list_item_gallery_container is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTLISTITEMTEXT: {
        if ("layout/chatbot_list_item_text_0".equals(tag)) {
          return new ChatbotListItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_list_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTLISTITEMUSERTEXT: {
        if ("layout/chatbot_list_item_user_text_0".equals(tag)) {
          return new ChatbotListItemUserTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_list_item_user_text is invalid. Received: " + tag);
      }
      // Every later case repeats this shape. Within each case, the label constant, the expected
      // tag string and the constructed class must all name the same layout.
      case  LAYOUT_ELESSONSINTROITEM: {
        if ("layout/e_lessons_intro_item_0".equals(tag)) {
          return new ELessonsIntroItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for e_lessons_intro_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADD: {
        if ("layout/fragment_add_0".equals(tag)) {
          return new FragmentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDBLOODPRESSURE: {
        if ("layout/fragment_add_blood_pressure_0".equals(tag)) {
          return new FragmentAddBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_blood_pressure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCHECKUP: {
        if ("layout/fragment_add_checkup_0".equals(tag)) {
          return new FragmentAddCheckupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_checkup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDDRUG: {
        if ("layout/fragment_add_drug_0".equals(tag)) {
          return new FragmentAddDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_drug is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDGLUCOSEMEASUREMENT: {
        if ("layout/fragment_add_glucose_measurement_0".equals(tag)) {
          return new FragmentAddGlucoseMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_glucose_measurement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMEAL: {
        if ("layout/fragment_add_meal_0".equals(tag)) {
          return new FragmentAddMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDWEIGHT: {
        if ("layout/fragment_add_weight_0".equals(tag)) {
          return new FragmentAddWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOGSLIST: {
        if ("layout/fragment_blogs_list_0".equals(tag)) {
          return new FragmentBlogsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blogs_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLUETOOTHCONNECT: {
        if ("layout/fragment_bluetooth_connect_0".equals(tag)) {
          return new FragmentBluetoothConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bluetooth_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKLABDATE: {
        if ("layout/fragment_book_lab_date_0".equals(tag)) {
          return new FragmentBookLabDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_lab_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATBOT: {
        if ("layout/fragment_chatbot_0".equals(tag)) {
          return new FragmentChatbotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatbot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRUGALMOSTEMPTY: {
        if ("layout/fragment_drug_almost_empty_0".equals(tag)) {
          return new FragmentDrugAlmostEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_almost_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRUGEMPTYSTOCK: {
        if ("layout/fragment_drug_empty_stock_0".equals(tag)) {
          return new FragmentDrugEmptyStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_empty_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRUGTIMETOTAKE: {
        if ("layout/fragment_drug_time_to_take_0".equals(tag)) {
          return new FragmentDrugTimeToTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_time_to_take is invalid. Received: " + tag);
      }
      // This tag starts like the tag of the previous case. Because equals compares whole strings,
      // neither layout accepts the other's tag, and a mix-up throws instead of binding the wrong
      // class.
      case  LAYOUT_FRAGMENTDRUGTIMETOTAKESNOOZED: {
        if ("layout/fragment_drug_time_to_take_snoozed_0".equals(tag)) {
          return new FragmentDrugTimeToTakeSnoozedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_time_to_take_snoozed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELESSONCOMPLETED: {
        if ("layout/fragment_e_lesson_completed_0".equals(tag)) {
          return new FragmentELessonCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_lesson_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELESSONPHOTO: {
        if ("layout/fragment_e_lesson_photo_0".equals(tag)) {
          return new FragmentELessonPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_lesson_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELESSONQUIZ: {
        if ("layout/fragment_e_lesson_quiz_0".equals(tag)) {
          return new FragmentELessonQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_lesson_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELESSONVIDEO: {
        if ("layout/fragment_e_lesson_video_0".equals(tag)) {
          return new FragmentELessonVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_lesson_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELESSONS: {
        if ("layout/fragment_e_lessons_0".equals(tag)) {
          return new FragmentELessonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_lessons is invalid. Received: " + tag);
      }
      // This is a different layout from the e_lessons_intro_item case above, with a different tag.
      // A view tagged for one of them throws if it is requested under the other's id.
      case  LAYOUT_FRAGMENTELESSONSINTRO: {
        if ("layout/fragment_e_lessons_intro_0".equals(tag)) {
          return new FragmentELessonsIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_lessons_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLUCOSEOVERVIEW: {
        if ("layout/fragment_glucose_overview_0".equals(tag)) {
          return new FragmentGlucoseOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_glucose_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDING: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFER1: {
        if ("layout/fragment_offer1_0".equals(tag)) {
          return new FragmentOffer1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFER2: {
        if ("layout/fragment_offer2_0".equals(tag)) {
          return new FragmentOffer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer2 is invalid. Received: " + tag);
      }
      // Last case of this helper, id 50. If a constant here were renumbered above 50, its case
      // would have to move to internalGetViewDataBinding1, since getDataBinder would send the id
      // there and this switch would never see it.
      case  LAYOUT_FRAGMENTOFFER3: {
        if ("layout/fragment_offer3_0".equals(tag)) {
          return new FragmentOffer3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer3 is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case above. Given the dispatch in getDataBinder, that
    // happens only if an id from 1 to 50 lacks a case here.
    return null;
  }

  /**
   * Second helper, covering internal ids 51 to 66 with the same check-tag-then-construct pattern
   * as the first. It only receives ids from the methodIndex 1 branch of getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51 is the lowest id routed here: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTPREF: {
        if ("layout/fragment_pref_0".equals(tag)) {
          return new FragmentPrefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pref is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACY: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // Each sign-up step is a separate layout with its own tag and binding class. A root tagged
      // for one step is rejected with an exception by every other sign-up case.
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPEMAIL: {
        if ("layout/fragment_sign_up_email_0".equals(tag)) {
          return new FragmentSignUpEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPEMAILCODE: {
        if ("layout/fragment_sign_up_email_code_0".equals(tag)) {
          return new FragmentSignUpEmailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_email_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPATIENTINFO: {
        if ("layout/fragment_sign_up_patient_info_0".equals(tag)) {
          return new FragmentSignUpPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_patient_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPHONENUMBER: {
        if ("layout/fragment_sign_up_phone_number_0".equals(tag)) {
          return new FragmentSignUpPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPHONENUMBERCODE: {
        if ("layout/fragment_sign_up_phone_number_code_0".equals(tag)) {
          return new FragmentSignUpPhoneNumberCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_phone_number_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONTERMS: {
        if ("layout/fragment_subscription_terms_0".equals(tag)) {
          return new FragmentSubscriptionTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMS: {
        if ("layout/fragment_terms_0".equals(tag)) {
          return new FragmentTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRITTENARTICLES: {
        if ("layout/fragment_written_articles_0".equals(tag)) {
          return new FragmentWrittenArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_written_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZITEMCORRECTANSWER: {
        if ("layout/quiz_item_correct_answer_0".equals(tag)) {
          return new QuizItemCorrectAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_item_correct_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZITEMHINT: {
        if ("layout/quiz_item_hint_0".equals(tag)) {
          return new QuizItemHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_item_hint is invalid. Received: " + tag);
      }
      // Id 66 is the highest internal id and the last case overall. Ids 67 to 100 would also route
      // here, because (100 - 1) / 50 = 1, so their cases would belong in this switch.
      case  LAYOUT_QUIZITEMWRONGANSWER: {
        if ("layout/quiz_item_wrong_answer_0".equals(tag)) {
          return new QuizItemWrongAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_item_wrong_answer is invalid. Received: " + tag);
      }
    }
    // Reached for any id from getDataBinder's second branch that has no case above.
    return null;
  }

  /**
   * Keeps the tag-to-resource-id map in a nested class. Under Java's class initialisation rules,
   * the map is then built on first use by getLayoutId rather than when the outer class is
   * initialised.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 66 matches the number of entries put below; it is a sizing hint, not a
     * limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key is the exact tag string that the helper switches compare against for the same
      // layout. Each value is that layout's R.layout id, the same key used in
      // INTERNAL_LAYOUT_ID_LOOKUP. Changing a tag in only one of these places makes getLayoutId
      // and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_main_0", com.velnonix.R.layout.activity_main);
      sKeys.put("layout/blog_fragment_0", com.velnonix.R.layout.blog_fragment);
      sKeys.put("layout/blogs_auto_complete_search_item_0", com.velnonix.R.layout.blogs_auto_complete_search_item);
      sKeys.put("layout/blogs_home_blog_item_0", com.velnonix.R.layout.blogs_home_blog_item);
      sKeys.put("layout/blogs_list_blog_item_0", com.velnonix.R.layout.blogs_list_blog_item);
      sKeys.put("layout/blogs_side_menu_item_0", com.velnonix.R.layout.blogs_side_menu_item);
      sKeys.put("layout/chatbot_list_item_bot_input_text_0", com.velnonix.R.layout.chatbot_list_item_bot_input_text);
      sKeys.put("layout/chatbot_list_item_bot_quick_reply_container_0", com.velnonix.R.layout.chatbot_list_item_bot_quick_reply_container);
      sKeys.put("layout/chatbot_list_item_bot_text_0", com.velnonix.R.layout.chatbot_list_item_bot_text);
      sKeys.put("layout/chatbot_list_item_bot_text_as_link_0", com.velnonix.R.layout.chatbot_list_item_bot_text_as_link);
      sKeys.put("layout/chatbot_list_item_bot_text_with_buttons_0", com.velnonix.R.layout.chatbot_list_item_bot_text_with_buttons);
      sKeys.put("layout/chatbot_list_item_bot_text_with_buttons_container_0", com.velnonix.R.layout.chatbot_list_item_bot_text_with_buttons_container);
      sKeys.put("layout/chatbot_list_item_bot_typing_0", com.velnonix.R.layout.chatbot_list_item_bot_typing);
      sKeys.put("layout/chatbot_list_item_button_0", com.velnonix.R.layout.chatbot_list_item_button);
      sKeys.put("layout/chatbot_list_item_gallery_0", com.velnonix.R.layout.chatbot_list_item_gallery);
      sKeys.put("layout/chatbot_list_item_gallery_container_0", com.velnonix.R.layout.chatbot_list_item_gallery_container);
      sKeys.put("layout/chatbot_list_item_text_0", com.velnonix.R.layout.chatbot_list_item_text);
      sKeys.put("layout/chatbot_list_item_user_text_0", com.velnonix.R.layout.chatbot_list_item_user_text);
      sKeys.put("layout/e_lessons_intro_item_0", com.velnonix.R.layout.e_lessons_intro_item);
      // Keys with a shared start, such as this one and the fragment_add_ entries below, are
      // separate; HashMap lookups match whole strings only.
      sKeys.put("layout/fragment_add_0", com.velnonix.R.layout.fragment_add);
      sKeys.put("layout/fragment_add_blood_pressure_0", com.velnonix.R.layout.fragment_add_blood_pressure);
      sKeys.put("layout/fragment_add_checkup_0", com.velnonix.R.layout.fragment_add_checkup);
      sKeys.put("layout/fragment_add_drug_0", com.velnonix.R.layout.fragment_add_drug);
      sKeys.put("layout/fragment_add_glucose_measurement_0", com.velnonix.R.layout.fragment_add_glucose_measurement);
      sKeys.put("layout/fragment_add_meal_0", com.velnonix.R.layout.fragment_add_meal);
      sKeys.put("layout/fragment_add_weight_0", com.velnonix.R.layout.fragment_add_weight);
      sKeys.put("layout/fragment_blogs_list_0", com.velnonix.R.layout.fragment_blogs_list);
      sKeys.put("layout/fragment_bluetooth_connect_0", com.velnonix.R.layout.fragment_bluetooth_connect);
      sKeys.put("layout/fragment_book_lab_date_0", com.velnonix.R.layout.fragment_book_lab_date);
      sKeys.put("layout/fragment_chatbot_0", com.velnonix.R.layout.fragment_chatbot);
      sKeys.put("layout/fragment_contact_us_0", com.velnonix.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_drug_almost_empty_0", com.velnonix.R.layout.fragment_drug_almost_empty);
      sKeys.put("layout/fragment_drug_empty_stock_0", com.velnonix.R.layout.fragment_drug_empty_stock);
      sKeys.put("layout/fragment_drug_time_to_take_0", com.velnonix.R.layout.fragment_drug_time_to_take);
      sKeys.put("layout/fragment_drug_time_to_take_snoozed_0", com.velnonix.R.layout.fragment_drug_time_to_take_snoozed);
      sKeys.put("layout/fragment_e_lesson_completed_0", com.velnonix.R.layout.fragment_e_lesson_completed);
      sKeys.put("layout/fragment_e_lesson_photo_0", com.velnonix.R.layout.fragment_e_lesson_photo);
      sKeys.put("layout/fragment_e_lesson_quiz_0", com.velnonix.R.layout.fragment_e_lesson_quiz);
      sKeys.put("layout/fragment_e_lesson_video_0", com.velnonix.R.layout.fragment_e_lesson_video);
      sKeys.put("layout/fragment_e_lessons_0", com.velnonix.R.layout.fragment_e_lessons);
      sKeys.put("layout/fragment_e_lessons_intro_0", com.velnonix.R.layout.fragment_e_lessons_intro);
      sKeys.put("layout/fragment_edit_profile_0", com.velnonix.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_glucose_overview_0", com.velnonix.R.layout.fragment_glucose_overview);
      sKeys.put("layout/fragment_image_0", com.velnonix.R.layout.fragment_image);
      sKeys.put("layout/fragment_landing_0", com.velnonix.R.layout.fragment_landing);
      sKeys.put("layout/fragment_main_0", com.velnonix.R.layout.fragment_main);
      sKeys.put("layout/fragment_notifications_0", com.velnonix.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_offer1_0", com.velnonix.R.layout.fragment_offer1);
      sKeys.put("layout/fragment_offer2_0", com.velnonix.R.layout.fragment_offer2);
      sKeys.put("layout/fragment_offer3_0", com.velnonix.R.layout.fragment_offer3);
      sKeys.put("layout/fragment_pref_0", com.velnonix.R.layout.fragment_pref);
      sKeys.put("layout/fragment_privacy_0", com.velnonix.R.layout.fragment_privacy);
      sKeys.put("layout/fragment_profile_0", com.velnonix.R.layout.fragment_profile);
      sKeys.put("layout/fragment_sign_up_0", com.velnonix.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sign_up_email_0", com.velnonix.R.layout.fragment_sign_up_email);
      sKeys.put("layout/fragment_sign_up_email_code_0", com.velnonix.R.layout.fragment_sign_up_email_code);
      sKeys.put("layout/fragment_sign_up_patient_info_0", com.velnonix.R.layout.fragment_sign_up_patient_info);
      sKeys.put("layout/fragment_sign_up_phone_number_0", com.velnonix.R.layout.fragment_sign_up_phone_number);
      sKeys.put("layout/fragment_sign_up_phone_number_code_0", com.velnonix.R.layout.fragment_sign_up_phone_number_code);
      sKeys.put("layout/fragment_subscription_terms_0", com.velnonix.R.layout.fragment_subscription_terms);
      sKeys.put("layout/fragment_terms_0", com.velnonix.R.layout.fragment_terms);
      sKeys.put("layout/fragment_written_articles_0", com.velnonix.R.layout.fragment_written_articles);
      sKeys.put("layout/home_fragment_0", com.velnonix.R.layout.home_fragment);
      sKeys.put("layout/quiz_item_correct_answer_0", com.velnonix.R.layout.quiz_item_correct_answer);
      sKeys.put("layout/quiz_item_hint_0", com.velnonix.R.layout.quiz_item_hint);
      // Last of the 66 entries, matching the last LAYOUT_ constant and the last case of the second
      // helper.
      sKeys.put("layout/quiz_item_wrong_answer_0", com.velnonix.R.layout.quiz_item_wrong_answer);
    }
  }

  /**
   * Keeps the binding-variable names in a nested class, so the array is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 51 matches the entries for ids 0 to 50 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Put order does not matter. SparseArray keeps its keys sorted, so putting 1 before 0 gives
      // the same lookups as putting them in order.
      sKeys.put(1, "BLEFragment");
      // Id 0 is mapped as well, so convertBrIdToString(0) returns a name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(2, "addFragment");
      sKeys.put(3, "addGlucoseMeasurementFragment");
      sKeys.put(4, "addGlucoseMeasurementViewModel");
      sKeys.put(5, "addMealFragment");
      sKeys.put(6, "addMealViewModel");
      sKeys.put(7, "autoCompleteSearchBlog");
      sKeys.put(8, "birthdate");
      sKeys.put(9, "blog");
      sKeys.put(10, "blogItem");
      sKeys.put(11, "data");
      sKeys.put(12, "date");
      sKeys.put(13, "diabetesType");
      sKeys.put(14, "diagnosisDate");
      sKeys.put(15, "eLesson");
      sKeys.put(16, "email");
      sKeys.put(17, "entry");
      sKeys.put(18, "firstName");
      sKeys.put(19, "fragment");
      sKeys.put(20, "gender");
      sKeys.put(21, "glucoseOverviewFragment");
      sKeys.put(22, "glucoseOverviewViewModel");
      sKeys.put(23, "homeFragment");
      sKeys.put(24, "homeViewModel");
      sKeys.put(25, "landingFragment");
      sKeys.put(26, "lastMeal");
      sKeys.put(27, "lastName");
      sKeys.put(28, "mainFragment");
      sKeys.put(29, "mainViewModel");
      sKeys.put(30, "mealIngredients");
      sKeys.put(31, "mealPhoto");
      sKeys.put(32, "mealType");
      sKeys.put(33, "measurement");
      sKeys.put(34, "membership");
      sKeys.put(35, "mentalState");
      sKeys.put(36, "password");
      sKeys.put(37, "phoneNumberEmail");
      sKeys.put(38, "prefFragment");
      sKeys.put(39, "prefViewModel");
      sKeys.put(40, "signUpEmailFragment");
      sKeys.put(41, "signUpFragment");
      sKeys.put(42, "signUpPatientInfoFragment");
      sKeys.put(43, "signUpPhoneNumberCodeFragment");
      sKeys.put(44, "signUpPhoneNumberFragment");
      sKeys.put(45, "signUpViewModel");
      sKeys.put(46, "singUpEmailCodeFragment");
      sKeys.put(47, "subscriptionTermsFragment");
      sKeys.put(48, "unit");
      sKeys.put(49, "viewModel");
      // Highest mapped id. Ids 51 and above are never put, so convertBrIdToString returns null for
      // them.
      sKeys.put(50, "vm");
    }
  }
}

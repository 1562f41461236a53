/*
 * Runs a paged questionnaire. It first loads the city and area lists from RemoteConfig, then
 * builds the enabled questions in a fixed order, turns each into a child fragment and shows them
 * in a ViewPager. Child fragments call back through four callback interfaces. Each callback stores
 * an answer in a nullable field, and most also move to the next page, clicking nextButton first
 * when on the last page. Pressing nextButton on the last page sends all answers to
 * QuestionsViewModel. On Success, the non-null answers are logged as analytics events and the
 * screen closes through the activity's back action.
 */
package com.velnonix.presentation.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.domain.firebase.RemoteConfig
import com.velnonix.entity.AreasList
import com.velnonix.entity.CitiesList
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.hideSoftInput
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import kotlinx.android.synthetic.main.fragment_questions.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * Child fragments echo these ids back in their callbacks, and the when blocks below map each id to
 * its answer field. Page order comes from getAllQuestions, not from these numbers.
 */
private const val STATIN_QUESTION_ID = 8
private const val ANTICOAG_QUESTION_ID = 9
private const val LOCATION_QUESTION_ID = 7
private const val BLOOD_PRESSURE_QUESTION_ID = 2
private const val BLOOD_GLUCOSE_METER_QUESTION_ID = 5
private const val VISIT_DOCTOR_QUESTION_ID = 4
private const val SMOKING_QUESTION_ID = 1
private const val HEIGHT_QUESTION_ID = 3
private const val MEDICAL_INSURANCE_QUESTION_ID = 6
private const val CVDHIST_QUESTION_ID = 10

class QuestionsFragment : Fragment(),
    YesNoQuestionFragment.YesNoCallback,
    InputQuestionFragment.InputCallback,
    TriQuestionFragment.TriQuestionCallback,
    LocationQuestionInputFragment.OnAutoCompleteItemSelected {

    /**
     * The ViewModel is scoped to this fragment and created on first access.
     */
    private val vm: QuestionsViewModel by lazy {
        ViewModelProvider(this).get(QuestionsViewModel::class.java)
    }

    /**
     * Each flag defaults to true when its argument is missing, so a question is shown unless it is
     * turned off.
     */
    private val showSmoking by lazy { requireArguments().getBoolean("show_smoking", true) }
    private val showPressure by lazy { requireArguments().getBoolean("show_pressure", true) }
    private val showHeight by lazy { requireArguments().getBoolean("show_height", true) }
    private val showDoctor by lazy { requireArguments().getBoolean("show_doctor", true) }
    private val showMeter by lazy { requireArguments().getBoolean("show_meter", true) }
    private val showInsurance by lazy { requireArguments().getBoolean("show_insurance", true) }
    private val showLocation by lazy { requireArguments().getBoolean("show_location", true) }
    private val showStatin by lazy { requireArguments().getBoolean("show_statin", true) }
    private val showAnticoag by lazy { requireArguments().getBoolean("show_anticoag", true) }
    private val showCvdhist by lazy { requireArguments().getBoolean("show_cvdhist", true) }

    private val remoteConfig: RemoteConfig by inject()

    /**
     * Set on the IO coroutine in onViewCreated. The Success handler reads both lists, and Success
     * can only follow a submit. That submit needs the nextButton listener, which setupViews
     * installs only after both lists have loaded.
     */
    private lateinit var citiesList: CitiesList
    private lateinit var areasList: AreasList

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_questions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lists are fetched off the main thread, and the pages are built on Main. The
        // coroutine is tied to the view lifecycle, so destroying the view cancels a pending load.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            citiesList = remoteConfig.getCitiesList()
            areasList = remoteConfig.getAreasList()
            withContext(Dispatchers.Main) { setupViews(citiesList, areasList) }
        }
        vm.result.observe(viewLifecycleOwner) {
            when (it) {
                InProgress -> handleInProgress()
                is Success -> handleSuccessOneTime(it, "success") {
                    // Height is only logged as answered; its value is not sent. The other answers
                    // are passed as their stored values.
                    if (heightAnswer != null) {
                        LogEventManager.logCompleteProfileHeight()
                    }
                    smokingAnswer?.let { it1 -> LogEventManager.logCompleteProfileSmoking(it1) }
                    bloodPressureAnswer?.let { it1 -> LogEventManager.logCompleteProfileHypertension(it1) }
                    // Stored ids are turned back into titles by searching the loaded lists; an id
                    // that is not found logs nothing.
                    if (governorateAnswer != null) {
                        citiesList.cities.find { it.id == governorateAnswer }
                            ?.let { it1 -> LogEventManager.logCompleteProfileGovernorate(it1.title) }
                    }
                    if (cityAnswer != null) {
                        areasList.area.find { it.id == cityAnswer }
                            ?.let { it1 -> LogEventManager.logCompleteProfileCity(it1.title) }
                    }

                    visitDoctorAnswer?.let { it1 ->
                        LogEventManager.logCompleteProfileVisitDoctor(it1)
                    }
                    bloodGlucoseMeterAnswer?.let { it1 ->
                        LogEventManager.logCompleteProfileGlucometer(it1)
                    }
                    medicalInsuranceAnswer?.let { it1 ->
                        LogEventManager.logCompleteProfileMedicalInsurance(it1)
                    }
                    // The screen closes only after every event has been logged.
                    activity?.onBackPressed()
                }
                is Failure -> handleFailureOneTime(it, "failure") {}
            }
        }
    }

    /**
     * Yes stores 1 for the seven yes/no questions, and any other id stores nothing. Every call
     * still advances the page.
     */
    override fun onYesClick(questionId: Int) {
        when (questionId) {
            SMOKING_QUESTION_ID -> smokingAnswer = 1
            BLOOD_PRESSURE_QUESTION_ID -> bloodPressureAnswer = 1
            BLOOD_GLUCOSE_METER_QUESTION_ID -> bloodGlucoseMeterAnswer = 1
            MEDICAL_INSURANCE_QUESTION_ID -> medicalInsuranceAnswer = 1
            STATIN_QUESTION_ID -> statinAnswer = 1
            ANTICOAG_QUESTION_ID -> anticoagAnswer = 1
            CVDHIST_QUESTION_ID -> cvdhistAnswer = 1
        }
        // On the last page this submits first. Setting currentItem past the end then leaves the
        // page where it is, because ViewPager clamps the index.
        if (viewPager.currentItem == lastIndex) nextButton.performClick()
        viewPager.currentItem = viewPager.currentItem + 1
    }

    /**
     * Same as onYesClick, but it stores 0 instead of 1.
     */
    override fun onNoClick(questionId: Int) {
        when (questionId) {
            SMOKING_QUESTION_ID -> smokingAnswer = 0
            BLOOD_PRESSURE_QUESTION_ID -> bloodPressureAnswer = 0
            BLOOD_GLUCOSE_METER_QUESTION_ID -> bloodGlucoseMeterAnswer = 0
            MEDICAL_INSURANCE_QUESTION_ID -> medicalInsuranceAnswer = 0
            STATIN_QUESTION_ID -> statinAnswer = 0
            ANTICOAG_QUESTION_ID -> anticoagAnswer = 0
            CVDHIST_QUESTION_ID -> cvdhistAnswer = 0
        }
        if (viewPager.currentItem == lastIndex) nextButton.performClick()
        viewPager.currentItem = viewPager.currentItem + 1
    }

    /**
     * Height is the only input question. This stores the value but does not advance. The input
     * fragment can call it on every keystroke, so the last reported value wins.
     */
    override fun onDoneAction(questionId: Int, input: String) {
        when (questionId) {
            HEIGHT_QUESTION_ID -> heightAnswer = input.toInt()
        }
    }

    /**
     * All three tri-answer callbacks ignore questionId and set visitDoctorAnswer, because the
     * doctor question is the only type 3 question built.
     */
    override fun onAnswerOneClick(questionId: Int) {
        visitDoctorAnswer = "less_than_6_month"
        if (viewPager.currentItem == lastIndex) nextButton.performClick()
        viewPager.currentItem = viewPager.currentItem + 1
    }

    override fun onAnswerTwoClick(questionId: Int) {
        visitDoctorAnswer = "6_month_to_year"
        if (viewPager.currentItem == lastIndex) nextButton.performClick()
        viewPager.currentItem = viewPager.currentItem + 1
    }

    override fun onAnswerThreeClick(questionId: Int) {
        visitDoctorAnswer = "more_than_year"
        if (viewPager.currentItem == lastIndex) nextButton.performClick()
        viewPager.currentItem = viewPager.currentItem + 1
    }

    /**
     * Positions match the interface: item1 receives governorateId and item2 receives cityId.
     */
    override fun onAutoCompleteItemSelected(questionId: Int, item1: Int, item2: Int) {
        governorateAnswer = item1
        cityAnswer = item2
        if (viewPager.currentItem == lastIndex) nextButton.performClick()
        viewPager.currentItem = viewPager.currentItem + 1
    }

    /**
     * Recomputed on every read from the adapter, so it throws if read before setupViews sets the
     * adapter. With all ten flags on, it is 9.
     */
    private val lastIndex: Int
        get() {
            val adapter = viewPager.adapter as ViewPagerAdapter
            return adapter.fragment.size - 1
        }

    /**
     * Answers collected so far. Null means unanswered and is passed to answerQuestions as null.
     * The values live only in this fragment instance.
     */
    private var smokingAnswer: Int? = null
    private var bloodPressureAnswer: Int? = null
    private var heightAnswer: Int? = null
    private var visitDoctorAnswer: String? = null
    private var bloodGlucoseMeterAnswer: Int? = null
    private var medicalInsuranceAnswer: Int? = null
    private var governorateAnswer: Int? = null
    private var cityAnswer: Int? = null
    private var statinAnswer: Int? = null
    private var anticoagAnswer: Int? = null
    private var cvdhistAnswer: Int? = null

    /**
     * Must run on the main thread after both lists are loaded, because it touches the views and
     * passes the lists into the questions.
     */
    fun setupViews(citiesList: CitiesList, areasList: AreasList) {
        val questions = getAllQuestions(citiesList = citiesList, areasList = areasList)
        val fragments = questions.map { toFragment(it) }
        // Using childFragmentManager makes each page a child of this fragment, and that lets the
        // pages reach it through requireParentFragment.
        viewPager.adapter = ViewPagerAdapter(childFragmentManager, fragments)

        dotsIndicator.setViewPager(viewPager)

        nextButton.setOnClickListener {
            // The page is checked first and moved after. With 10 questions (lastIndex 9), pressing
            // on page 8 moves to page 9 without submitting. Pressing on page 9 submits, and the
            // move stays on 9 because of the clamp.
            // Pressing on the last page submits all collected answers
            if (viewPager.currentItem == lastIndex) {
                logD(TAG.QUESTIONS, """
                    smoking = $smokingAnswer
                    blood_pressure = $bloodPressureAnswer
                    height = $heightAnswer
                    visit_doctor = $visitDoctorAnswer
                    glucose_meter = $bloodGlucoseMeterAnswer
                    medical_insurance = $medicalInsuranceAnswer
                    statin = $statinAnswer
                    anticoag = $anticoagAnswer
                    cvdhist = $cvdhistAnswer
                    location = $governorateAnswer | $cityAnswer
                """.trimIndent())
                // Arguments are positional, so their order must match answerQuestions; note that
                // cvdhist comes before anticoag here.
                vm.answerQuestions(heightAnswer,
                    smokingAnswer,
                    bloodPressureAnswer,
                    governorateAnswer,
                    cityAnswer,
                    visitDoctorAnswer,
                    bloodGlucoseMeterAnswer,
                    medicalInsuranceAnswer,
                    statinAnswer,
                    cvdhistAnswer,
                    anticoagAnswer)
            }
            viewPager.currentItem = viewPager.currentItem + 1
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Hides the keyboard on every page change, and labels the button Done on the last
                // page and Next elsewhere.
                hideSoftInput()
                if (position == lastIndex) {
                    nextButton.text = getString(R.string.done)
                } else {
                    nextButton.text = getString(R.string.next)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        preButton.setOnClickListener {
            // On the first page the target -1 is clamped to 0 by ViewPager, so nothing moves.
            viewPager.currentItem = viewPager.currentItem - 1
        }

        closeImageView.setOnClickListener {
            // Logs a dismissal and closes without submitting; collected answers are discarded.
            LogEventManager.completeProfileQuestionDismiss()
            activity?.onBackPressed()
        }
    }

    /**
     * Type codes are 1 for yes/no, 2 for text input, 3 for three answers and 4 for location. The
     * fields asserted with !! must be set for their type, as getAllQuestions does. Any other type
     * throws IllegalArgumentException.
     */
    private fun toFragment(question: Question): Fragment {
        return when (question.type) {
            1 -> {
                YesNoQuestionFragment.newInstance(question.id, question.question)
            }
            2 -> {
                InputQuestionFragment.newInstance(question.id, question.question, question.hint!!)
            }
            3 -> {
                TriQuestionFragment.newInstance(question.id,
                    question.question,
                    question.answerOne!!,
                    question.answerTwo!!,
                    question.answerThree!!)
            }
            4 -> {
                // These casts are unchecked; the city and area lists must hold AutoCompleteItem
                // elements for the location fragment to read them back from its bundle.
                LocationQuestionInputFragment.newInstance(question.id,
                    question.items as List<LocationQuestionInputFragment.AutoCompleteItem>,
                    question.items1 as List<LocationQuestionInputFragment.AutoCompleteItem>
                )
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    private fun getAllQuestions(citiesList: CitiesList, areasList: AreasList): List<Question> {
        // Pages follow this fixed order and skip any question whose flag is off. Example: with
        // only showHeight and showLocation on, the pager has two pages and lastIndex is 1.
        val questions = ArrayList<Question>()
        if (showSmoking)
            questions.add(Question(getString(R.string.smoker_question), 1, SMOKING_QUESTION_ID))
        if (showPressure)
            questions.add(Question(getString(R.string.blood_pressure_question), 1, BLOOD_PRESSURE_QUESTION_ID))
        if (showHeight)
            questions.add(Question(getString(R.string.height_question),
                2,
                HEIGHT_QUESTION_ID,
                getString(R.string.height_hint)))
        if (showDoctor)
            questions.add(Question(getString(R.string.visit_doctor_question),
                3,
                VISIT_DOCTOR_QUESTION_ID,
                answerOne = getString(R.string.visit_doctor_question_answer_1),
                answerTwo = getString(R.string.visit_doctor_question_answer_2),
                answerThree = getString(R.string.visit_doctor_question_answer_3)))
        if (showMeter)
            questions.add(Question(getString(R.string.blood_glucose_meter_question), 1, BLOOD_GLUCOSE_METER_QUESTION_ID))
        if (showInsurance)
            questions.add(Question(getString(R.string.medical_insurance_question), 1, MEDICAL_INSURANCE_QUESTION_ID))
        if (showLocation)
            // Cities feed the governorate field and areas feed the city field, becoming items and
            // items1 in the location fragment.
            questions.add(Question(getString(R.string.choose_governorate_question),
                4,
                LOCATION_QUESTION_ID,
                getString(R.string.governorate_hint),
                label = getString(R.string.governorate),
                items = citiesList.cities,
                items1 = areasList.area))
        if (showStatin)
            questions.add(Question(getString(R.string.statin_question), 1, STATIN_QUESTION_ID))
        if (showAnticoag)
            questions.add(Question(getString(R.string.anticoag_question), 1, ANTICOAG_QUESTION_ID))
        if (showCvdhist)
            questions.add(Question(getString(R.string.cvdhist_question), 1, CVDHIST_QUESTION_ID))
        return questions
    }

    /**
     * One model serves every question type; fields a type does not use keep their null or empty
     * defaults.
     */
    data class Question(
        val question: String,
        val type: Int,
        val id: Int,
        val hint: String? = null,
        val answerOne: String? = null,
        val answerTwo: String? = null,
        val answerThree: String? = null,
        val label: String? = null,
        val items: List<Any> = emptyList(),
        val items1: List<Any> = emptyList(),
    )

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page. getItem returns the
     * prebuilt fragment instances instead of creating new ones.
     */
    class ViewPagerAdapter(
        fm: FragmentManager,
        private val fragments: List<Fragment>,
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        /**
         * Exposes the page list so that lastIndex can count the pages.
         */
        val fragment: List<Fragment>
            get() = fragments
    }

    companion object {

        /**
         * Every flag is written here, so the true defaults in the readers apply only to arguments
         * built some other way.
         */
        fun newInstance(
            showSmoking: Boolean,
            showPressure: Boolean,
            showHeight: Boolean,
            showDoctor: Boolean,
            showMeter: Boolean,
            showInsurance: Boolean,
            showLocation: Boolean,
            showStatin: Boolean,
            showAnticoag: Boolean,
            showCvdhist: Boolean,
        ) =
            QuestionsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("show_smoking", showSmoking)
                    putBoolean("show_pressure", showPressure)
                    putBoolean("show_height", showHeight)
                    putBoolean("show_doctor", showDoctor)
                    putBoolean("show_meter", showMeter)
                    putBoolean("show_insurance", showInsurance)
                    putBoolean("show_location", showLocation)
                    putBoolean("show_statin", showStatin)
                    putBoolean("show_anticoag", showAnticoag)
                    putBoolean("show_cvdhist", showCvdhist)
                }
            }
    }
}

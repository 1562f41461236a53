/*
 * Shows the home dashboard, with three summary charts across the top and cards for glucose, meals,
 * blood pressure, checkups, drugs, fitness and challenges. Data comes from a HomeViewModel held by
 * the parent fragment. The fragment asks it to load data for the selected time range on first
 * creation, on pull-to-refresh and on each time-tab change, and it watches a single Result stream.
 * InProgress starts the refresh spinner, Failure hides the content and shows a message, and
 * Success fills every chart and card, reveals the content and starts a guided tour. Card taps
 * navigate through the main activity's nav controller.
 */
package com.velnonix.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.velnonix.R
import com.velnonix.databinding.HomeFragmentBinding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.remote.HomeData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.entity.result.toMessage
import com.velnonix.mazbootx.animateHide
import com.velnonix.mazbootx.animateShow
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.hasData
import com.velnonix.mazbootx.custom_view.HomeOverviewItemView
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.mazbootx.showA1cAlertDialog
import com.velnonix.mazbootx.showMaterialShowCase
import com.velnonix.mazbootx.toLevel
import com.velnonix.presentation.main.MainFragment

class HomeFragment : Fragment() {

    private lateinit var binding: HomeFragmentBinding
    /**
     * The ViewModel comes from the parent fragment's store, so it outlives this fragment's view
     * and is shared with anything else using that owner. requireParentFragment throws if this
     * fragment is not nested in another fragment.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(requireParentFragment() as ViewModelStoreOwner).run {
            get(
                HomeViewModel::class.java
            )
        }
    }

    /**
     * Finds MainFragment by taking the first fragment in the activity's manager and then the first
     * child fragment of that one. The result relies on that order, and the cast throws if another
     * fragment comes first. It is lazy, so it is resolved on first use.
     */
    private val mainFragment by lazy {
        requireActivity().supportFragmentManager.fragments.first()
            .childFragmentManager.fragments.first()
                as MainFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate, so the screen view is logged each time a fragment instance is
        // created, not each time only its view is rebuilt.
        LogEventManager.logScreenView("home_screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Every later method reads binding, so none of them may run before onCreateView assigns
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        // The binding variables are set before the root is returned, so layout expressions
        // referring to the fragment or the ViewModel resolve from the first frame.
        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This needs requireView, which only works from here on, because the view now exists.
        scrollTopChartsToCenter()
        setRefreshListener()
        setupTimeTabLayout()

        // Cards
        setupGlucoseMeasurements()
        setupMeals()
        setupBloodPressure()
        setupCheckups()
        setupDrugs()
        setupFitness()
        setupChallenge()

        // The observer is registered on every view creation. Since the ViewModel outlives the
        // view, a rebuilt view gets the latest result delivered straight away.
        observeHomeDataThenSaveDataResult()

        // The data is loaded only when there is no saved state. After recreation the shared
        // ViewModel still holds the last result, and the observer above redelivers it. This first
        // load passes false as the second flag, while refresh and tab changes pass true.
        if (savedInstanceState == null)
            homeViewModel.getHomeDataThenSaveData(binding.mazbootTimeTabLayout.getTime(), false)

        // Make sure the toolbar is visible
        mainFragment.showToolbar()

    }

    // Cards Section
    private fun setupChallenge() {
        // Unlike the other cards, the challenge card navigates without logging an analytics event.
        binding.challenge.setOnClickListener {
            findMainActivityNavController()
                .navigate(R.id.action_global_gamificationHomeFragment)
        }
    }

    private fun setupDrugs() {
        binding.drugs.setOnClickListener {
            findMainActivityNavController()
                .navigate(R.id.action_global_addViewDrugFragment)

            LogEventManager.logHomeMedicationCardClick()
        }
    }

    private fun setupFitness() {
        binding.fitness.setOnClickListener {
            findMainActivityNavController()
                .navigate(R.id.action_global_addViewWeightFragment)

            LogEventManager.logHomeFitnessCardClick()
        }
    }

    /**
     * Centers the horizontal charts strip once its width is known. The scroll x is (content width
     * − viewport width) / 2. For example, content 900 px wide in a 600 px viewport scrolls to 150,
     * which leaves 150 px hidden on each side.
     */
    private fun scrollTopChartsToCenter() {
        requireView().findViewById<HorizontalScrollView>(R.id.chartsScrollView)
            .viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    requireView().findViewById<HorizontalScrollView>(R.id.chartsScrollView)
                        .smoothScrollTo((
                                requireView()
                                    .findViewById<HorizontalScrollView>(R.id.chartsScrollView)
                                    .getChildAt(0).width -
                                        requireView()
                                            .findViewById<HorizontalScrollView>(R.id.chartsScrollView)
                                            .width
                                ) / 2, 0)
                    // The listener removes itself after the first layout pass. If it stayed, every
                    // later relayout would scroll back to the center and undo the user's
                    // scrolling.
                    requireView().findViewById<HorizontalScrollView>(R.id.chartsScrollView)
                        .viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
    }

    private fun setupGlucoseMeasurements() {

        binding.glucoseMeasurements.setOnClickListener {
            findMainActivityNavController()
                .navigate(R.id.action_global_addViewGlucoseFragment)

            LogEventManager.logHomeGlucoseCardClick()
        }
    }

    private fun setupMeals() {
        binding.meals.setOnClickListener {
            findMainActivityNavController()
                .navigate(R.id.action_global_addViewMealFragment)

            LogEventManager.logHomeMealsCardClick()
        }
    }

    private fun setupBloodPressure() {
        binding.bloodPressure.setOnClickListener {
            findMainActivityNavController()
                .navigate(R.id.action_global_addViewBloodPressureFragment)

            LogEventManager.logHomePressureCardClick()
        }
    }

    private fun setupCheckups() {
        binding.checkup.setOnClickListener {
            findMainActivityNavController()
                .navigate(R.id.action_global_addViewCheckupFragment)

            LogEventManager.logHomeCheckupsCardClick()
        }
    }

    private fun setupTimeTabLayout() {
        // The listener receives the newly selected time and reloads with the flag set to true.
        binding.mazbootTimeTabLayout.setTimeListener {
            homeViewModel.getHomeDataThenSaveData(it, true)

            LogEventManager.logHomeStatisticsDuration()
        }
    }

    private fun setRefreshListener() {
        // Pull-to-refresh reuses the currently selected tab's time, so the range does not change
        // on refresh.
        binding.srl.setOnRefreshListener {
            homeViewModel.getHomeDataThenSaveData(binding.mazbootTimeTabLayout.getTime(), true)
        }
    }

    // Observe and handle ViewModel
    private fun observeHomeDataThenSaveDataResult() {
        // Because the observer is bound to viewLifecycleOwner, it is removed in onDestroyView, and
        // rebuilt views do not pile up duplicate observers.
        homeViewModel.getHomeDataThenSaveDataResult.observe(viewLifecycleOwner, Observer {
            handleGetHomeDataThenSaveDataResult(it)
        })

    }

    private fun handleGetHomeDataThenSaveDataResult(it: Result<HomeData, Error>) {
        when (it) {
            is Success -> {
                handleGetHomeDataThenSaveDataResultSuccess(it)
            }
            is Failure -> {
                handleGetHomeDataThenSaveDataResultFailure(it)
            }
            is InProgress -> {
                showInProgress()
            }
        }
    }

    /**
     * A failure hides the content rather than leaving stale values on screen, then shows the error
     * text in its place.
     */
    private fun handleGetHomeDataThenSaveDataResultFailure(failure: Failure<Error>) {
        hideInProgress()
        hideRootView()

        // The message text is only updated while a context is available. If it is not, the fade-in
        // below shows whatever text the view held before.
        context?.let {
            binding.errorMessage.text = failure.data.toMessage(it)
        }

        binding.errorMessage.animateShow { }
    }

    /**
     * On success, the charts are filled first, then each card, then the content is shown.
     */
    private fun handleGetHomeDataThenSaveDataResultSuccess(success: Success<HomeData>) {
        logD(
            TAG.HOME, "handleGetHomeDataThenSaveDataResultSuccess : ${success.data}"
        )

        val homeData = success.data

        // Chart Section :
        setHomeChartGlucoseMeasurements(homeData)
        setHomeChartA1CAmount(homeData)
        setHomeChartGlucoseAvg(homeData)

        // Cards Section :
        setHomeGlucoseMeasurements(homeData)
        setHomeMeal(homeData)
        setHomeDrug(homeData)
        setHomeBloodPressure(homeData)
        setFitness(homeData)
        setChallenge(homeData)
        setCheckup(homeData)
        // The content is revealed only after every chart and card has its values.
        showRootView()
        // After the spinner stops, the tour pairs six texts with six target views by position:
        // child 0 of the bottom navigation's menu view, the glucose card, the main FAB, then menu
        // children 3, 1 and 4. If the menu view is not a ViewGroup, the tour is skipped. If a menu
        // child is missing, the whole method returns early. The call runs on every success, and
        // whether the tour appears again is left to showMaterialShowCase, which receives the
        // "MainShowCase" key and six step ids.
        hideInProgress()

        // Show the show case tour over the bottom navigation items
        (
                mainFragment
                    .requireView()
                    .findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                    .getChildAt(0) as? ViewGroup
                )
            ?.let { bottomNavigationViewMenu ->
                listOf(
                    getString(R.string.show_case_home),
                    getString(R.string.show_case_glucose_card),
                    getString(R.string.show_case_add),
                    getString(R.string.show_case_articles),
                    getString(R.string.show_case_doctors),
                    getString(R.string.show_case_subscriptions)
                ).let { list ->
                    listOf(
                        bottomNavigationViewMenu.getChildAt(0) ?: return,
                        requireView().findViewById<HomeOverviewItemView>(R.id.glucoseMeasurements),
                        mainFragment.requireView().findViewById<FloatingActionButton>(R.id.fab),
                        bottomNavigationViewMenu.getChildAt(3) ?: return,
                        bottomNavigationViewMenu.getChildAt(1) ?: return,
                        bottomNavigationViewMenu.getChildAt(4) ?: return
                    ).let { listViews ->

                        showMaterialShowCase(
                            "MainShowCase",
                            list,
                            listViews,
                            listOf(
                                "home",
                                "glucose_card",
                                "add",
                                "articles",
                                "doctors",
                                "subscriptions"

                            )
                        )

                    }
                }
            }

    }

    // challenge section
    private fun setChallenge(homeData: HomeData) {
        // A null points object leaves the challenge views as they were. A count of zero shows the
        // empty placeholder instead of the details.
        homeData.points?.let { points ->
            if (points.countChallenges == 0) {
                binding.emptyChallenge.visibility = View.VISIBLE
                binding.challengeDetails.visibility = View.GONE

            } else {
                binding.emptyChallenge.visibility = View.GONE
                binding.challengeDetails.visibility = View.VISIBLE

                // The plural string is used only for counts above 2. For example, a count of 2
                // uses you_are_joined_in_challenge, just as a count of 1 does.
                binding.currentChallenge.text = getString(
                    if (points.countChallenges > 2) R.string.you_are_joined_in_challenges
                    else R.string.you_are_joined_in_challenge,
                    points.countChallenges
                )


                val level = points.level
                // The level text combines the label that toLevel gives for the level with the
                // points total.
                binding.currentLevel.text = getString(
                    R.string.level,
                    level.toLevel(requireContext()),
                    points.points
                )
            }

        }
    }

    // checkup section
    private fun setCheckup(homeData: HomeData) {
        // Every card follows the same choice: when isEmpty.hasData() returns true the card gets
        // the data, and otherwise it gets an add prompt in the same accent color.
        homeData.homeCheckup.also { homeCheckup ->
            if (homeCheckup.isEmpty.hasData())
                binding.checkup.fillData(
                    getString(R.string.checkups),
                    getString(R.string.last_checkup),
                    homeCheckup.name,
                    homeViewModel.formatDateToString(homeCheckup.dateCheckup),
                    R.color.colorGreen

                )

            else
                binding.checkup.fillEmpty(
                    getString(R.string.add_checkup),
                    R.color.colorGreen
                )
        }
    }

    // fitness section
    private fun setFitness(homeData: HomeData) {
        homeData.fitness.also { fitness ->
            if (fitness.isEmpty.hasData())
                // Active time shows as "<activeTime> <minute string>", and weight is prefixed by
                // its label. The sixth argument is passed as an empty string.
                binding.fitness.fillData(
                    getString(R.string.fitness),
                    getString(R.string.active_time),
                    fitness.activeTime.toString() + " " + getString(R.string.minute),
                    homeViewModel.formatDateToString(fitness.date),
                    getString(R.string.weight_colon) + " " + fitness.weight.toString(),
                    "",
                    R.color.colorBlue
                    )

            else
                binding.fitness.fillEmpty(
                    getString(R.string.add_weight),
                    R.color.colorBlue
                )
            }

    }

    // blood pressure section
    private fun setHomeBloodPressure(homeData: HomeData) {

        homeData.homeBloodPressure.also { homeBloodPressure ->
            if (homeBloodPressure.isEmpty.hasData())
                // The blood pressure card passes an empty string where the meal and glucose cards
                // pass a comment, and it uses colorHex for the value's color.
                binding.bloodPressure.fillData(
                    getString(R.string.blood_pressure),
                    getString(R.string.last_measurement),
                    homeBloodPressure.pressure,
                    homeViewModel.formatDateToString(homeBloodPressure.date),
                    "",
                    homeBloodPressure.colorHex,
                    R.color.colorDarkBlue
                )

            else
                binding.bloodPressure.fillEmpty(
                    getString(R.string.add_blood_pressure),
                    R.color.colorDarkBlue
                )
        }

    }

    // drug section
    private fun setHomeDrug(homeData: HomeData) {
        homeData.homeDrug.also { homeDrug ->
            if (homeDrug.isEmpty.hasData())
                // The drug card uses a different fillData shape. Its date goes in unformatted,
                // without formatDateToString, and its empty state takes no color.
                binding.drugs.fillData(
                    getString(R.string.drugs),
                    homeDrug.date,
                    getString(R.string.to_next_drug_time),
                    homeDrug.drugName,
                    homeDrug.drugQuantity
                )
            else {
                // The drug card's empty prompt is given no accent color, unlike the other cards.
                binding.drugs.fillEmpty(
                    getString(R.string.add_drug)
                )
            }

        }

    }

    // meal section
    private fun setHomeMeal(homeData: HomeData) {
        homeData.homeMeal.also { homeMeal ->
            if (homeMeal.isEmpty.hasData())
                // Like the glucose card, the meal card passes a comment and a per-value colorHex
                // alongside the formatted date.
                binding.meals.fillData(
                    getString(R.string.meals),
                    getString(R.string.last_meal),
                    homeMeal.lastMeal,
                    homeViewModel.formatDateToString(homeMeal.dateMeal),
                    homeMeal.comment,
                    homeMeal.colorHex,
                    R.color.colorDarkBlue
                )

            else
                binding.meals.fillEmpty(
                    getString(R.string.add_meal),
                    R.color.colorDarkBlue
                )
        }

    }

    // glucose measurements
    private fun setHomeGlucoseMeasurements(homeData: HomeData) {
        homeData.homeGlucoseMeasurements.also { homeGlucoseMeasurements ->
            if (homeGlucoseMeasurements.isEmpty.hasData())
                // The last measurement is converted with toString before display. The date is
                // formatted by the ViewModel, as it is for the other dated cards.
                binding.glucoseMeasurements.fillData(
                    getString(R.string.glucose_measurements),
                    getString(R.string.last_measurement),
                    homeGlucoseMeasurements.lastMeasurement.toString(),
                    homeViewModel.formatDateToString(homeGlucoseMeasurements.dateMeasurement),
                    homeGlucoseMeasurements.comment,
                    homeGlucoseMeasurements.colorHex,
                    R.color.colorBlue
                )

            else
                binding.glucoseMeasurements.fillEmpty(
                    getString(R.string.add_glucose_measurement),
                    R.color.colorBlue
                )

        }

    }

    // glucose average section
    private fun setHomeChartGlucoseAvg(homeData: HomeData) {
        // The average's color is taken from the data as given, and the value is shown through
        // toString.
        val homeChartGlucoseAvg = homeData.homeChart.homeChartGlucoseAvg
        binding.glucoseAvg.apply {
            setTitle(
                getString(R.string.measurements_avg)
            )

            setState(
                homeChartGlucoseAvg.color,
                homeChartGlucoseAvg.avg.toString()
            )

        }
    }

    // a1c section
    private fun setHomeChartA1CAmount(homeData: HomeData) {
        homeData.homeChart.homeChartA1CAmount.also { homeChartA1CAmount ->
            binding.a1c.apply {
                setTitle(
                    getString(R.string.a1c)
                )

                // The A1C value arrives as text. If it fails to parse, or parses to zero, the
                // chart is drawn "gray" instead of in the given color. For example, "0.0" and
                // "abc" both give 0f and turn gray, while "6.5" keeps its color.
                setState(
                    if ((homeChartA1CAmount.a1c.toFloatOrNull() ?: 0f) == 0f)
                        "gray"
                    else homeChartA1CAmount.color,
                    homeChartA1CAmount.a1c
                )

                // The listener is set on every success with the latest values captured.
                setOnClickListener {
                    // This compares the exact text "0", so a value of "0.0" turns gray but does
                    // not open the dialog.
                    if (homeChartA1CAmount.a1c == "0")
                        showA1cAlertDialog()
                }
            }
        }

    }

    // common methods
    private fun showInProgress() {
        // Starting a load hides any earlier error text. The content view is left as it was.
        binding.errorMessage.animateHide { }
        binding.srl.isRefreshing = true
    }

    private fun hideInProgress() {
        // Only the spinner is stopped here, and the content and error views are left alone.
        binding.srl.isRefreshing = false
    }

    private fun showRootView() {

        // The error message is hidden together with showing the content, so the two are never left
        // visible at the same time after a success.
        binding.errorMessage.animateHide { }
        binding.nsv.animateShow { }
    }

    private fun hideRootView() {
        // Only the content is hidden here, and the error message is shown separately by the
        // failure handler.
        binding.nsv.animateHide { }
    }

    // Charts section
    private fun setHomeChartGlucoseMeasurements(data: HomeData) {
        // The chart group receives normal, high, low and all counts in that order, and its
        // animation restarts on every successful result.
        data.homeChart.homeChartGlucoseMeasurements.let { homeChartGlucoseMeasurements ->
            binding.measurementsRateChartGroup.apply {
                set(
                    homeChartGlucoseMeasurements.normal,
                    homeChartGlucoseMeasurements.high,
                    homeChartGlucoseMeasurements.low,
                    homeChartGlucoseMeasurements.all
                )

                startAnimation()
            }

        }
    }

    // Initial Essentials
    private fun setBindingVariables() {
        // These three steps run inside onCreateView, before the root view is returned.
        setLifeCycleOwner()
        setHomeFragment()
        setHomeViewModel()
    }

    private fun setLifeCycleOwner() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setHomeFragment() {
        binding.homeFragment = this
    }

    private fun setHomeViewModel() {
        binding.homeViewModel = homeViewModel
    }

}

/*
 * Hosts a log screen whose RadioGroup picks one of five record categories, each shown as a pair of
 * top and bottom child fragments. The button checked first comes from the fragment arguments,
 * under the same key that ListFragmentArgs writes. When the view is created, the change listener
 * is installed before the button is checked, so the first check runs the same handler as a user
 * tap. That handler swaps both containers and logs a screen-view event, and a showcase hint on the
 * selector is set up afterwards.
 */
package com.velnonix.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.mazbootx.replaceFragment
import com.velnonix.mazbootx.showMaterialShowCase
import com.velnonix.presentation.list.checkups.CheckupBottomFragment
import com.velnonix.presentation.list.checkups.CheckupTopFragment
import com.velnonix.presentation.list.drugs.DrugsBottomFragment
import com.velnonix.presentation.list.drugs.DrugsTopFragment
import com.velnonix.presentation.list.glucose.ListGlucoseMeasurementsBottomFragment
import com.velnonix.presentation.list.glucose.ListGlucoseMeasurementsTopFragment
import com.velnonix.presentation.list.meals.ListMealBottomFragment
import com.velnonix.presentation.list.meals.ListMealTopFragment
import com.velnonix.presentation.list.weight.WeightListBottomFragment
import com.velnonix.presentation.list.weight.WeightListTopFragment

class ListFragment : Fragment() {

    /**
     * This is read lazily on first use in setupCenter. requireArguments throws if the fragment was
     * created without arguments, and a missing key yields 0.
     */
    private val checkedId: Int by lazy { requireArguments().getInt(KEY_CHECKED_ID) }

    /**
     * The view model is created on first access and scoped to this fragment, so it survives
     * configuration changes for as long as the fragment does.
     */
    val listViewModel: ListViewModel by lazy {
        ViewModelProvider(this).get(ListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupCenter()
        setupShowCase()
    }

    private fun setupShowCase() {
        // Points the showcase at the same RadioGroup used for category selection, under the key
        // main_log, with one text, one view and one id.
        showMaterialShowCase(
            "main_log",
            listOf(R.string.show_case_main_log).map { getString(it) },
            listOf(requireView().findViewById<RadioGroup>(R.id.center)),
            listOf("main_log_chooser"),
            10f
        )
    }

    private fun setupCenter() {
        // The lambda's checkedId parameter shadows the property, so the when matches the newly
        // checked button id. An id outside the five branches replaces nothing.
        requireView().findViewById<RadioGroup>(R.id.center)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.checkupList -> onCheckupChecked()
                    R.id.drugsList -> onDrugsChecked()
                    R.id.glucoseList -> onGlucoseListChecked()
                    R.id.mealsList -> onMealsListChecked()
                    R.id.physicalList -> onPhysicalChecked()
                }
            }
        // Checking only after the listener is attached is what fills the panes on first display;
        // doing it earlier would leave both containers unfilled.
        requireView().findViewById<RadioGroup>(R.id.center)
            .check(checkedId)
    }

    /**
     * Each handler replaces the top pane before the bottom one and then logs a screen name. For
     * example, the physical button shows the weight list pair and logs log_fitness.
     */
    private fun onDrugsChecked() {
        replaceFragment(R.id.top, DrugsTopFragment())
        replaceFragment(R.id.bottom, DrugsBottomFragment())
        LogEventManager.logScreenView("log_medications")
    }

    private fun onCheckupChecked() {
        replaceFragment(R.id.top, CheckupTopFragment())
        replaceFragment(R.id.bottom, CheckupBottomFragment())
        LogEventManager.logScreenView("log_checkups")
    }

    private fun onMealsListChecked() {
        replaceFragment(R.id.top, ListMealTopFragment())
        replaceFragment(R.id.bottom, ListMealBottomFragment())
        LogEventManager.logScreenView("log_meals")
    }

    private fun onGlucoseListChecked() {
        replaceFragment(
            R.id.top,
            ListGlucoseMeasurementsTopFragment())
        replaceFragment(
            R.id.bottom,
            ListGlucoseMeasurementsBottomFragment())
        LogEventManager.logScreenView("log_glucose")
    }

    private fun onPhysicalChecked() {
        replaceFragment(R.id.top, WeightListTopFragment())
        replaceFragment(R.id.bottom, WeightListBottomFragment())
        LogEventManager.logScreenView("log_fitness")
    }

    companion object {
        /**
         * This must stay equal to the key that ListFragmentArgs uses for the same argument.
         */
        private const val KEY_CHECKED_ID = "checkedId"
    }

}

/*
 * Shows the overview of one glucose measurement and lets the user step through, or delete from,
 * the list of measurement ids passed in the fragment arguments. A call to the view model's
 * getGlucoseMeasurementOverview starts a load. The glucoseMeasurementOverview LiveData then drives
 * the swipe-refresh spinner and, on success, rebuilds the header item and the meal, drug and
 * weight rows. deleteResult is observed separately: after a successful delete the fragment tries
 * the next id, then the previous one, then leaves the screen. Navigation depends on the view
 * model's id being the entry currently shown, which is looked up in the id list.
 */
package com.velnonix.presentation.list.glucose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.databinding.FragmentGlucoseOverviewBinding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.remote.GlucoseOverviewData
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.setTextSize
import com.velnonix.mazbootx.showMaterialShowCase
import com.velnonix.mazbootx.showSuccess
import com.velnonix.mazbootx.custom_view.DrugOverviewItem
import com.velnonix.mazbootx.custom_view.FitnessOverviewItem
import com.velnonix.mazbootx.custom_view.GlucoseMeasurementOverviewItem
import com.velnonix.mazbootx.custom_view.MealOverviewItem
import kotlinx.android.synthetic.main.fragment_glucose_overview.*

class GlucoseOverviewFragment : Fragment() {
    private lateinit var binding: FragmentGlucoseOverviewBinding

    // Read only when the view model has no id yet; requireArguments throws if the fragment was
    // created without arguments.
    private val glucoseMeasurementOverviewId: Int by lazy {
        requireArguments().getInt("id")
    }

    // The "ids" array must be present, or the !! throws. It is copied into a mutable list so
    // deleted ids can be removed while the user keeps stepping through the rest.
    private val glucoseMeasurementOverviewIds: MutableList<Int> by lazy {
        requireArguments().getIntArray("ids")!!.toMutableList()
    }

    // The view model is scoped to this fragment, so it and its current id outlive recreation of
    // the view.
    private val glucoseOverviewViewModel:GlucoseOverviewViewModel by lazy {
        ViewModelProvider(this).get(GlucoseOverviewViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogEventManager.logScreenView("daily_log")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_glucose_overview, container, false)
        binding.toolbar.menu.children.forEach {
            it.setTextSize()
        }
        // Every menu click reports itself as handled. Only action_delete does any work, and its
        // outcome arrives later through deleteResult.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_delete -> {
                    glucoseOverviewViewModel.deleteGlucoseMeasurement()
                    true
                }
                else -> {
                    true
                }
            }
        }
        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The spinner is turned on before the load below starts, so it shows at once.
        srl.isRefreshing = true
        srl.setOnRefreshListener {
            glucoseOverviewViewModel.getGlucoseMeasurementOverview(glucoseOverviewViewModel.id ?: glucoseMeasurementOverviewId)
        }
        // The view model's id is preferred over the argument, so a recreated view reloads the
        // entry the user had navigated to, not the one first opened.
        glucoseOverviewViewModel.getGlucoseMeasurementOverview(glucoseOverviewViewModel.id ?: glucoseMeasurementOverviewId)
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed. A Success hands its data.list to the rebuild.
        glucoseOverviewViewModel.glucoseMeasurementOverview.observe(viewLifecycleOwner, Observer {
            if (it == InProgress) {
                srl.isRefreshing = true
            } else if (it is Failure) {
                srl.isRefreshing = false
            } else if (it is Success) {
                handleGlucoseMeasurementOverviewSuccess(it.data.list)
            }
        })
        glucoseOverviewViewModel.deleteResult.observe(viewLifecycleOwner, Observer {
            if (it == InProgress) {
                srl.isRefreshing = true
            } else if (it is Success) {
                handleSuccessOneTime(it, "success") {
                    srl.isRefreshing = false
                    showSuccess(getString(R.string.delete_success))
                    // Removes by value, since Kotlin resolves remove(Int) on a MutableList<Int> to
                    // the element overload; the id dropped is the deleted (shown) one, after moving on.
                    val deletedId = glucoseOverviewViewModel.id
                    // onPrevious runs only if onNex returns false. With ids [5, 8, 9]: deleting 8
                    // loads 9; deleting 9 finds no next id, so 8 is loaded; with only [5] both
                    // fail and the screen closes.
                    if (!onNex() && !onPrevious()) {
                        onBackPressed()
                    }
                    glucoseMeasurementOverviewIds.remove(deletedId)
                }
            } else if (it is Failure) {
                handleFailureOneTime(it, "Failure") {
                    srl.isRefreshing = false
                }
            }
        })
    }

    private fun handleGlucoseMeasurementOverviewSuccess(inData:List<GlucoseOverviewData>){
        srl.isRefreshing = false
        // Clears the rows of the previous load so a refresh or navigation does not stack
        // duplicates.
        binding.overviewItemsContainer.removeAllViews()
        // The header keeps its first child; the previous measurement item after it is replaced.
        if (binding.header.getChildAt(1) != null) {
            binding.header.removeViewAt(1)
        }
        inData.forEach { data ->
            when (data.section) {
                "measurement" -> {
                    // The coach card appears only when isPremium is 1 and the comment is not
                    // blank. Otherwise it is hidden, so a comment from an earlier entry does not
                    // stay visible. A null commentDate is formatted as 0L.
                    if (data.isPremium == 1 && !data.coachComment.isNullOrBlank()) {
                        binding.coachCommentContainer.visibility = View.VISIBLE
                        binding.coachComment.text = data.coachComment
                        binding.date.text = MazbootDate.formatDateToString(data.commentDate ?: 0L, "EEEE - dd MMMM - yyyy - hh:mm a")
                        binding.coachImage.loadUrl(data.coachPhoto, R.drawable.ic_nurse, R.drawable.ic_nurse)
                        binding.coachName.text = data.coachName ?: ""
                    } else {
                        binding.coachCommentContainer.visibility = View.GONE

                    }
                    title.text = MazbootDate.formatDateToString(data.date ?: 0L, "EEEE - dd MMMM - yyyy")
                    val glucoseMeasurementOverviewItem = GlucoseMeasurementOverviewItem(requireContext())
                    // Missing fields fall back to defaults: amount 0, time 0L, psychological state
                    // 1, colour #000000 and an empty last meal.
                    glucoseMeasurementOverviewItem.fill(
                        data.amount ?: 0,
                        data.time ?: 0L,
                        data.psychologicalStateId ?: 1,
                        data.color ?: "#000000",
                        data.lastMeal ?: ""
                    )
                    binding.header.addView(glucoseMeasurementOverviewItem)
                    showMaterialShowCase(
                        "daily_page",
                        listOf(R.string.show_case_glucose_advanced_log).map { getString(it) },
                        listOf(glucoseMeasurementOverviewItem),
                        listOf("glucose_advanced_log")
                    )
                }
                "meal" -> {
                    // Rows are appended in the order of inData, and sections other than these four
                    // are skipped.
                    val mealOverviewItem = MealOverviewItem(requireContext())
                    mealOverviewItem.fill(
                        data.time ?: 0L,
                        data.type ?: "",
                        data.components,
                        data.color ?: "#000000"
                    )
                    binding.overviewItemsContainer.addView(mealOverviewItem)
                }
                "drug" -> {
                    val drugOverviewItem = DrugOverviewItem(requireContext())
                    drugOverviewItem.fill(
                        data.date ?: 0L,
                        data.color ?: "#000000",
                        data.title ?: "",
                        data.storeQty ?: ""
                    )
                    binding.overviewItemsContainer.addView(drugOverviewItem)
                }
                "weight" -> {
                    // The "weight" section is drawn with FitnessOverviewItem, which also receives
                    // steps and active time.
                    val fitnessOverviewItem = FitnessOverviewItem(requireContext())
                    fitnessOverviewItem.fill(
                        data.time ?: 0L,
                        data.color ?: "#000000",
                        data.steps ?: 0,
                        data.activeTime ?: 0,
                        data.weight ?: 0f
                    )
                    binding.overviewItemsContainer.addView(fitnessOverviewItem)
                }
            }
        }
    }

    private fun setBindingVariables() {
        // Exposes this fragment and the view model as layout variables, so layout expressions can
        // use their public members.
        binding.glucoseOverviewFragment = this
        binding.glucoseOverviewViewModel = glucoseOverviewViewModel
    }

    fun onBackPressed(){
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.onBackPressed()
    }

    fun onNex():Boolean{
        // indexOf gives -1 when the current id is null or not in the list, so nextIndex becomes 0
        // and the first id is loaded. With ids [5, 8, 9] and id 8, the index is 1, so 9 is loaded.
        // Past the end, getOrNull returns null and the method returns false.
        val nextIndex = (glucoseMeasurementOverviewIds.indexOf(glucoseOverviewViewModel.id) + 1)
        val id = glucoseMeasurementOverviewIds.getOrNull(nextIndex)
        return if (id != null){
            glucoseOverviewViewModel.getGlucoseMeasurementOverview(id)
            true
        }else{
            false
        }
    }

    fun onPrevious():Boolean{
        // With ids [5, 8, 9] and id 8, index 0 loads 5. At index 0, or when the id is missing
        // (index -2), getOrNull returns null and nothing is loaded.
        val previousIndex = (glucoseMeasurementOverviewIds.indexOf(glucoseOverviewViewModel.id) - 1)
        val id = glucoseMeasurementOverviewIds.getOrNull(previousIndex)
        return if (id != null){
            glucoseOverviewViewModel.getGlucoseMeasurementOverview(id)
            true
        }else{
            false
        }
    }

}

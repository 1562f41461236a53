/*
 * Shows a dialog with the image and name of one drug and closes it once the view model reports a
 * successful result. `newInstance` packs the drug id, time id, count and snooze count into the
 * fragment arguments, and the lazy properties read them back on first access. The layout is bound
 * to both the fragment and the view model, so it can reach these values and the view model. The
 * view model loads the drug list and matches it against `drugId`, while the result LiveData drives
 * the progress, dismiss and error handling.
 */
package com.velnonix.presentation.notification.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.databinding.FragmentDrugTimeToTakeSnoozedBindingImpl
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showError

class DrugTimeToTakeSnoozedFragment : DialogFragment() {

    companion object {

        private const val KEY_DRUG_ID: String = "id"
        private const val KEY_TIME_ID: String = "time_id"
        private const val KEY_COUNT: String = "count"
        private const val KEY_SNOOZE_COUNT: String = "snooze_count"

        fun newInstance(
            id: String,
            timeId: String,
            count: Int,
            snoozeCount: Int
        ): DrugTimeToTakeSnoozedFragment =
            DrugTimeToTakeSnoozedFragment().apply {
                // Fragment arguments are restored by the framework when the fragment is recreated,
                // so the lazy properties below still find these values after a configuration
                // change.
                arguments = Bundle().apply {
                    putString(KEY_DRUG_ID, id)
                    putString(KEY_TIME_ID, timeId)
                    putInt(KEY_COUNT, count)
                    putInt(KEY_SNOOZE_COUNT, snoozeCount)
                }
            }

    }


    private lateinit var binding: FragmentDrugTimeToTakeSnoozedBindingImpl

    /**
     * `!!` throws if the key is absent; `newInstance` always sets it, so only a fragment built
     * some other way would fail here.
     */
    val drugId: String by lazy { requireArguments().getString(KEY_DRUG_ID)!! }
    val timeId: String by lazy { requireArguments().getString(KEY_TIME_ID)!! }
    /**
     * `getInt` yields 0 when the key is missing.
     */
    val count: Int by lazy { requireArguments().getInt(KEY_COUNT) }
    val snoozeCount: Int by lazy {
        requireArguments().getInt(
            KEY_SNOOZE_COUNT,
            0
        )
    }

    /**
     * Scoped to this fragment, so the same view model and its pending request survive recreation;
     * lazy, so it is only created on first use.
     */
    private val vm: DrugTimeToTakeSnoozedViewModel by lazy {
        ViewModelProvider(this).get(DrugTimeToTakeSnoozedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `false` leaves attaching the view to the dialog framework.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_drug_time_to_take_snoozed,
            container,
            false
        )
        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupDrug()
        observeResult()
    }


    private fun observeResult() {
        // Observing with the view's lifecycle stops delivery when the view is destroyed;
        // `InProgress` is matched by equality, while the other outcomes are matched by type.
        vm.result.observe(viewLifecycleOwner) { result ->
            if (result == InProgress) handleInProgress()
            else if (result is Success<*>) handleSuccessOneTime(
                result,
                "success"
            ) {
                // Closes the dialog only after the server call succeeded.
                dismiss()
            }
            else if (result is Failure) handleFailureOneTime(result, "failure") {
                showError(result)
            }
        }
    }


    private fun setupDrug() {
        // Ids are compared as strings, so a drug whose id is 42 matches a `drugId` of "42"; if no
        // drug matches, the image and name keep their layout defaults.
        vm.drugsList.observe(viewLifecycleOwner) { drugs ->
            drugs.firstOrNull {
                it.id.toString() == drugId
            }?.let { drug ->
                binding.drugImage.loadUrl(
                    drug.photo,
                    R.drawable.ic_gallery,
                    R.drawable.ic_gallery
                )
                binding.drugName.text = drug.title
            }
        }
    }


    private fun setBindingVariables() {
        // Lets LiveData-backed expressions in the layout refresh with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.vm = vm
    }
}

/*
 * Shows a bottom sheet with two wheel widgets for entering a weight: a whole part from 20 to 200
 * and a fraction from .0 to .9. Each wheel holds an index into its label list. addWeight turns the
 * two selected indexes into label strings and hands them to the view model. The view model's
 * result drives the progress display. On success, the sheet logs the weight, shows a message and
 * dismisses itself.
 */
package com.velnonix.presentation.add.weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnonix.R
import com.velnonix.databinding.FragmentAddWeightBinding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.showSuccess

class AddWeightFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentAddWeightBinding
    /**
     * Holds 181 labels, where index i stands for weight i + 20. For example, index 90 maps to
     * "110".
     */
    val weightList = mutableListOf<String>().apply {
        for (i in 20..200) {
            add(i.toString())
        }
    }

    /**
     * Holds ten labels with a leading dot, from ".0" to ".9".
     */
    private val weightListFraction = mutableListOf<String>().apply {
        for (i in 0..9) {
            add(".$i")
        }
    }
    /**
     * The view model is created lazily, scoped to this fragment, on its first use.
     */
    private val vm by lazy {
        ViewModelProvider(this).get(AddWeightViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogEventManager.logScreenView("add_weight")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned here before setBindingVariables runs, because that method reads
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_weight, container, false)
        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setupWheels()
        observeResult()
    }

    private fun observeResult() {
        // Observing with viewLifecycleOwner stops updates once the sheet's view is destroyed.
        vm.result.observe(viewLifecycleOwner, Observer<Result<*, Error>> { result ->
            when (result) {
                InProgress -> handleInProgress()
                is Success -> handleSuccessOneTime(result, "success") {
                    // Only the whole-number label is logged, read again from the wheel's current
                    // index; the fraction is not included.
                    LogEventManager.logAddWeight(weightList[binding.weight.value].toInt())
                    showSuccess(getString(R.string.weight_add_success))
                    dismiss()
                }
                is Failure -> handleFailureOneTime(result, "failure") {}
            }
        })
    }

    private fun setupWheels() {
        binding.weight.apply {
            minValue = 0
            // The wheel values are list indexes, so the maximum is 180.
            maxValue = weightList.size - 1
            displayedValues = weightList.toTypedArray()
            // The wheel starts at index 181 / 2 = 90, which shows "110". The fraction wheel below
            // starts at 10 / 2 = 5, which shows ".5".
            value = weightList.size / 2
        }
        binding.weightFraction.apply {
            minValue = 0
            maxValue = weightListFraction.size - 1
            displayedValues = weightListFraction.toTypedArray()
            value = weightListFraction.size / 2
        }
    }

    private fun setBindingVariables() {
        with(binding) {
            // Setting the lifecycle owner lets LiveData expressions in the layout refresh
            // themselves.
            lifecycleOwner = viewLifecycleOwner
            // Exposing the fragment to the layout lets layout expressions call addWeight.
            fragment = this@AddWeightFragment
            vm = this@AddWeightFragment.vm
        }
    }

    /**
     * This relies on setupWheels having set each wheel's range to its list's indexes. Otherwise
     * the lookups could fall outside the lists.
     */
    fun addWeight() {
        vm.addWeight(weightList[binding.weight.value],
            weightListFraction[binding.weightFraction.value])
    }

}

/*
 * Shows a dialog for one drug dose. The dialog finds the drug by its id in the ViewModel's drug
 * list and shows that drug's photo and title. It dismisses itself when the ViewModel reports
 * success and shows an error when it reports failure. Arguments are packed by newInstance and read
 * lazily. The layout is bound to both the fragment and the ViewModel.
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
import com.velnonix.databinding.FragmentDrugTimeToTakeBinding
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showError

class DrugTimeToTakeFragment : DialogFragment() {
    companion object {
        /**
         * The bundle keys must match those read by the lazy properties below.
         */
        fun newInstance(id: String, timeId: String, count: Int, snoozeCount: Int): DrugTimeToTakeFragment {
            val bundle = Bundle().apply {
                putString("id", id)
                putString("time_id", timeId)
                putInt("count", count)
                putInt("snooze_count", snoozeCount)
            }
            return DrugTimeToTakeFragment().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var binding: FragmentDrugTimeToTakeBinding
    /**
     * The `!!` means that creating the fragment without an "id" argument throws on first access,
     * not at construction.
     */
    val drugId by lazy {
        requireArguments().getString("id")!!
    }
    val timeId by lazy {
        requireArguments().getString("time_id")!!
    }
    /**
     * Falls back to 0 when the argument is absent.
     */
    val count by lazy {
        requireArguments().getInt("count", 0)
    }
    val snoozeCount by lazy {
        requireArguments().getInt("snooze_count", 0)
    }
    /**
     * Scoped to this fragment, so the ViewModel survives configuration changes but not dismissal.
     */
    private val vm: DrugTimeToTakeViewModel by lazy {
        ViewModelProvider(this).get(DrugTimeToTakeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drug_time_to_take, container, false)
        // The variables are set before the root is returned, so layout expressions see the
        // fragment and ViewModel from the first binding pass.
        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupDrug()
        observeResult()
    }

    private fun observeResult() {
        // Observing with viewLifecycleOwner removes the observer when the dialog's view is
        // destroyed.
        vm.result.observe(viewLifecycleOwner) {
            when (it) {
                InProgress -> handleInProgress()
                is Success -> handleSuccessOneTime(success = it, key = "success") {
                    dismiss()
                }
                is Failure -> handleFailureOneTime(failure = it, key = "failure") {
                    showError(it)
                }
            }
        }
    }

    private fun setupDrug() {
        vm.drugsList.observe(viewLifecycleOwner) { drugsList ->
            drugsList.find { it.id.toString() == drugId }?.let {
                binding.drugImage.loadUrl(url = it.photo, errorDrawable = R.drawable.ic_gallery, placeHolderDrawable = R.drawable.ic_gallery)
                binding.drugName.text = it.title
            }
        }
    }

    private fun setBindingVariables() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.vm = vm
    }
}

/*
 * Shows a dialog warning that one drug's stock is nearly used up, with the drug's photo and title,
 * and closes once a stock update or a remind-later request succeeds. newInstance stores the drug
 * id in the arguments. onCreateView inflates the data-bound layout and passes the fragment and
 * view model into it, so actions in the layout can reach both. onViewCreated then starts the
 * observers. The message waits for the view model's drug list, and both result observers handle
 * progress, success and error in the same way.
 */
package com.velnonix.presentation.notification.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.databinding.FragmentDrugAlmostEmptyBinding
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showError

class DrugAlmostEmptyFragment : DialogFragment() {

    private val vm: DrugAlmostEmptyViewModel by lazy {
        ViewModelProvider(this).get(DrugAlmostEmptyViewModel::class.java)
    }
    private lateinit var binding: FragmentDrugAlmostEmptyBinding

    val drugId: String by lazy {
        // requireArguments throws if no arguments were set, and !! throws if the id is missing, so
        // create this dialog through newInstance.
        requireArguments().getString(DRUG_ID)!!
    }

    companion object {

        private const val DRUG_ID: String = "id"

        fun newInstance(id: String) = DrugAlmostEmptyFragment().apply {
            arguments = Bundle().apply {
                putString(DRUG_ID, id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_drug_almost_empty, container, false
        )

        // This must run after binding is assigned and before the root view is returned.
        setBindingVariables()

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setMessage()
        observeRemindMeLaterResult()
        observeUpdateStockResult()
    }

    private fun observeUpdateStockResult() {
        vm.updateStockResult.observe(viewLifecycleOwner, Observer {

            // InProgress is matched by equality, while Success and Failure are matched by type.
            when (it) {
                InProgress -> handleInProgress()
                is Success -> handleSuccessOneTime(it, key = "updateStockSuccess") {
                    dismiss()
                }
                is Failure -> handleFailureOneTime(it, key = "updateStockFailure") {
                    showError(it)
                }
            }
        })
    }

    private fun setMessage() {
        vm.drugsList.observe(viewLifecycleOwner, Observer { drugsList ->

            val drug = drugsList.firstOrNull { it.id.toString() == drugId }

            // If no drug matches, including when the list is empty, the image and message are left
            // as they were.
            drug?.let {
                //show drug image
                binding.drugImage.loadUrl(
                    drug.photo, R.drawable.ic_gallery, R.drawable.ic_gallery
                )

                //show description
                binding.message.text = getString(R.string.drug_almost_empty, drug.title)
            }
        })


    }

    private fun observeRemindMeLaterResult() {
        vm.remindMeLaterResult.observe(viewLifecycleOwner, Observer {

            when (it) {
                InProgress -> handleInProgress()
                is Success -> handleSuccessOneTime(it, key = "remindMeLaterSuccess") {
                    dismiss()
                }
                is Failure -> handleFailureOneTime(it, key = "remindMeLaterFailure") {
                    showError(it)
                }
            }
        })
    }


    private fun setBindingVariables() {
        binding.apply {
            // The view's lifecycle is used so that LiveData bound in the layout only updates while
            // the view exists.
            this.lifecycleOwner = viewLifecycleOwner

            fragment = this@DrugAlmostEmptyFragment

            vm = this@DrugAlmostEmptyFragment.vm
        }
    }
}

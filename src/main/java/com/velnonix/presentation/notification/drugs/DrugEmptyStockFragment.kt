/*
 * Shows a dialog for one drug, identified by the id string stored in its arguments, and closes
 * itself once the ViewModel reports success. newInstance stores the id in a bundle, and drugId
 * reads it back lazily. onCreateView inflates the data-binding layout and gives it this fragment
 * and the ViewModel. onViewCreated then starts observing the drug list, which fills in the image
 * and name, and the ViewModel's result, which drives progress, dismissal or an error display.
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
import com.velnonix.databinding.FragmentDrugEmptyStockBinding
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showError

class DrugEmptyStockFragment : DialogFragment() {

    private lateinit var binding: FragmentDrugEmptyStockBinding

    val drugId by lazy {
        // requireArguments throws if no bundle was set, and the non-null assertion throws if the
        // "id" key is missing. The fragment must therefore be created through newInstance.
        requireArguments().getString("id")!!
    }

    /**
     * Passing this as the owner scopes the ViewModel to this dialog, so the same instance is
     * returned for the life of the fragment.
     */
    private val vm: DrugEmptyStockViewModel by lazy {
        ViewModelProvider(this).get(DrugEmptyStockViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_drug_empty_stock,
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

    private fun setupDrug() {
        vm.drugsList.observe(viewLifecycleOwner, Observer { list ->
            val drug = list.firstOrNull { it.id.toString() == drugId }
            if (drug != null) {
                binding.drugImage.loadUrl(
                    drug.photo,
                    R.drawable.ic_gallery,
                    R.drawable.ic_gallery
                )

                binding.drugName.text = drug.title
            }
        })
    }

    private fun observeResult() {
        vm.result.observe(viewLifecycleOwner, Observer { result ->
            when {
                result == InProgress -> handleInProgress()
                result is Success -> handleSuccessOneTime(result, "success") {
                    dismiss()
                }
                result is Failure -> handleFailureOneTime(result, "failure") {
                    showError(result)
                }
            }
        })
    }

    private fun setBindingVariables() {
        // Setting a lifecycle owner lets LiveData expressions in the layout update on their own.
        // The fragment and vm variables let the layout refer to this dialog and its ViewModel.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.vm = vm
    }

    companion object {
        /**
         * Use this factory rather than the constructor, because drugId depends on the "id"
         * argument it stores.
         */
        fun newInstance(id: String): DrugEmptyStockFragment {
            val bundle = Bundle()
            bundle.putString("id", id)

            val fragment = DrugEmptyStockFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}

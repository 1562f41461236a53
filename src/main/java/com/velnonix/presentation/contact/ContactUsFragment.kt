/*
 * Shows the contact-us form through data binding and reacts to the send result from
 * ContactUsViewModel by showing progress, a success message followed by leaving the screen, or an
 * error. The binding is wired in onCreateView before onViewCreated starts observing.
 */
package com.velnonix.presentation.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.databinding.FragmentContactUsBinding
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.showError
import com.velnonix.mazbootx.showSuccess

class ContactUsFragment : Fragment() {

    /**
     * The view model is created on first use from a provider scoped to this fragment, so the same
     * instance lasts across configuration changes.
     */
    private val vm by lazy { ViewModelProvider(this).get(ContactUsViewModel::class.java) }
    private lateinit var binding: FragmentContactUsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding has to be assigned before setBindingVariables runs, because reading a lateinit
        // before it is assigned throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false)
        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeContactUsResult()
    }

    private fun observeContactUsResult() {
        // Delivery is tied to the view's lifecycle. InProgress is matched by equality, while
        // Success and Failure are matched by type, and any other value is ignored.
        vm.contactUsResult.observe(viewLifecycleOwner, Observer {
            when {
                it == InProgress -> handleInProgress()
                it is Success -> handleSuccessOneTime(it, "success") {
                    showSuccess(getString(R.string.send_success))
                    // The safe call skips the back press if the fragment is no longer attached.
                    activity?.onBackPressed()
                }
                it is Failure -> handleFailureOneTime(it, "failure") {
                    showError(it)
                }
            }
        })
    }

    private fun setBindingVariables() {
        binding.lifecycleOwner = viewLifecycleOwner
        // These assignments let the layout reach this fragment's onBackPressed and the view model.
        binding.fragment = this
        binding.vm = vm
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }
}

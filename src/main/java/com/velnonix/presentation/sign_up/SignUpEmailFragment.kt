/*
 * Runs the email step of sign-up: it inflates a data-bound layout that receives both the shared
 * view model and this fragment, so the layout's bindings can call onSendCode and onBackPressed.
 * onSendCode asks the view model to send an email code. The result arrives through LiveData
 * observed with the view's lifecycle and is turned into navigation, an error, or a progress state.
 * The view model is scoped to the activity, so other screens that request it with the same factory
 * share its state.
 */
package com.velnonix.presentation.sign_up

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.velnonix.R
import com.velnonix.databinding.FragmentSignUpEmailBinding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.showError
import org.koin.android.ext.android.inject

class SignUpEmailFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentSignUpEmailBinding

    /**
     * The Application comes from Koin and is handed to the view model factory.
     */
    private val app: Application by inject()

    /**
     * Created on first access, which happens in onCreateView, so the fragment is attached there
     * and requireActivity succeeds.
     */
    val signUpViewModel: SignUpViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            SignUpViewModelFactory(app)
        ).get(SignUpViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_email, container, false)
        // Setup data binding variables
        setBindingVariables()
        return binding.root
    }

    /**
     * Runs before the root is returned, so the layout expressions have their variables when first
     * bound.
     */
    private fun setBindingVariables() {
        binding.signUpViewModel = signUpViewModel
        binding.signUpEmailFragment = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed and
        // adds a new one when the view is recreated.
        observeSendCodeResult()
    }

    private fun observeSendCodeResult() {
        signUpViewModel.sendCodeResult.observe(viewLifecycleOwner, {
            // isPhoneCode is read from the view model when each result is delivered, not carried
            // in the result.
            renderSendCodeResult(signUpViewModel.isPhoneCode, it)
        })
    }

    private fun renderSendCodeResult(isPhoneCode: Boolean, result: Result<*, Error>) {
        when (result) {
            is Success -> handleSuccess(isPhoneCode, result)
            is Failure -> {
                // LiveData redelivers its latest value to a new observer, so failures go through
                // the keyed one-time helper rather than calling showError directly.
                handleFailureOneTime(
                    result,
                    "sendCodeFailure",
                    onFailure = { showError(result) }
                )
            }
            // InProgress is matched by equality, without an is check.
            InProgress -> handleInProgress()
        }
    }

    private fun handleSuccess(isPhoneCode: Boolean, result: Success<*>) {
        // Only the email path navigates to the code screen; when isPhoneCode is true this screen
        // stays.
        handleSuccessOneTime(result, "sendCodeSuccess", onSuccess = {
            if (!isPhoneCode)
                findNavController().navigate(SignUpEmailFragmentDirections.actionSignUpEmailFragmentToSignUpEmailCodeFragment())
        })
        // Logging sits outside the one-time callback, so it runs on every Success this observer
        // receives.
        LogEventManager.logSignUpCodeSent()
    }

    fun onSendCode() {
        // The outcome reaches the screen through the sendCodeResult observer.
        signUpViewModel.sendEmailCode()
    }

    fun onBackPressed() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.onBackPressed()
    }
}

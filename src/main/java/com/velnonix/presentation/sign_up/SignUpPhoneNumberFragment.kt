/*
 * Shows the phone-number step of sign-up and reacts to the outcome of sending a verification code.
 * onCreateView inflates the data-binding layout, and onViewCreated wires the binding to this
 * fragment and the activity-scoped SignUpViewModel, sets up the country picker and starts
 * observing sendCodeResult. onSendCode either asks the view model for a phone code or jumps to the
 * email step. Results come back through LiveData and are rendered as navigation, an error or a
 * progress state.
 */
package com.velnonix.presentation.sign_up

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.velnonix.R
import com.velnonix.databinding.FragmentSignUpPhoneNumberBinding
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
import com.velnonix.mazbootx.showSoftInput
import org.koin.android.ext.android.inject

class SignUpPhoneNumberFragment : Fragment() {
    private lateinit var binding: FragmentSignUpPhoneNumberBinding
    /**
     * Scoped to the activity rather than this fragment, so other screens in the same activity that
     * ask this provider for SignUpViewModel receive the same instance. Being lazy, it needs the
     * fragment to be attached at first use, because requireActivity throws otherwise.
     */
    private val signUpViewModel: SignUpViewModel by lazy {
        val factory = SignUpViewModelFactory(app)
        ViewModelProvider(requireActivity(), factory).get(SignUpViewModel::class.java)
    }
    /**
     * Read only inside the lazy block above, so declaring it after signUpViewModel does not
     * matter.
     */
    private val app by inject<Application>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sign_up_phone_number,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding variables are set first so that layout expressions have the view model and
        // fragment before any other setup runs.
        setBindingVariables()
        setupCountryCodePicker()
        // A non-null bundle means the fragment is being recreated, so the keyboard is opened only
        // on the first creation.
        if (savedInstanceState == null)
            showSoftInputOnStart()

        setOnCountryChangeListener()

        observeSendCodeResult()
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    /**
     * The fragment itself is assigned as a binding variable in setSignUpFragment, so layout
     * expressions can reach this public method and onBackPressed.
     */
    fun onSendCode() {

        val countryCode = binding.countryCodePicker.selectedCountryCode
        val englishCountryName = binding.countryCodePicker.selectedCountryEnglishName

        // The match uses the English name, so it does not depend on the picker's display language.
        // For example, picking France skips the code request and opens the email step.
        if (englishCountryName == "Egypt") {
            signUpViewModel.sendPhoneCode(countryCode)
        } else {
            findNavController().navigate(
                SignUpPhoneNumberFragmentDirections.actionSignUpPhoneNumberFragmentToSignUpEmailFragment()
            )
        }
    }

    private fun setBindingVariables() {
        setLifeCycleOwner()
        setSignUpFragment()
        setSignUpViewModel()
    }

    private fun setLifeCycleOwner() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setSignUpFragment() {
        binding.signUpPhoneNumberFragment = this
    }

    private fun setSignUpViewModel() {
        binding.signUpViewModel = signUpViewModel
    }

    private fun setOnCountryChangeListener() {
        binding.countryCodePicker.setOnCountryChangeListener {
            // Keeps the view model's countryCode in step with each later change in the picker.
            signUpViewModel.countryCode.set(binding.countryCodePicker.selectedCountryCode)
        }
    }

    private fun setupCountryCodePicker() {
        val locale = signUpViewModel.countryCodePickerLocale()
        binding.countryCodePicker.changeDefaultLanguage(locale)

        // Seeds countryCode directly, because the change listener is registered only after this
        // method runs.
        signUpViewModel.countryCode.set(binding.countryCodePicker.selectedCountryCode)
    }

    private fun showSoftInputOnStart() {
        binding.phoneNumber.showSoftInput()
    }

    private fun observeSendCodeResult() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. isPhoneCode is
        // read from the view model each time a result arrives.
        signUpViewModel.sendCodeResult.observe(viewLifecycleOwner, Observer { result ->
            renderSendCodeResult(signUpViewModel.isPhoneCode, result)
        })
    }

    /**
     * Failure and Success go through keyed helpers ("sendCodeFailure", "sendCodeSuccess").
     * InProgress is matched by value rather than by type.
     */
    private fun renderSendCodeResult(isPhoneCode: Boolean, result: Result<*, Error>) {
        when (result) {
            is Success -> handleSuccess(isPhoneCode, result)

            is Failure -> handleFailureOneTime(
                failure = result,
                key = "sendCodeFailure"
            ) {
                showError(result)
            }

            InProgress -> handleInProgress()
        }
    }

    private fun handleSuccess(isPhoneCode: Boolean, result: Success<*>) {
        handleSuccessOneTime(
            success = result,
            key = "sendCodeSuccess"
        ) {
            // A Success with isPhoneCode false triggers no navigation here.
            if (isPhoneCode) {
                findNavController().navigate(
                    SignUpPhoneNumberFragmentDirections.actionSignUpPhoneNumberFragmentToSignUpPhoneNumberCodeFragment()
                )
            }
        }

        // Sits outside the block passed to handleSuccessOneTime, so it runs on every Success this
        // method renders.
        LogEventManager.logSignUpCodeSent()
    }
}

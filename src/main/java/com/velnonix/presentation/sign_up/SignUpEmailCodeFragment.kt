/*
 * Drives the email-code step of sign-up: once five characters are in the pin view, it asks the
 * shared SignUpViewModel to verify the code and sign up. It then renders
 * verifyCodeThenSignUpResult. In progress shows a loader, each failure type gets its own reaction,
 * and success navigates to the main screen and logs sign-up analytics. The ViewModel is scoped to
 * the activity, so values entered on earlier sign-up screens, such as birthdate, diagnosis data
 * and social source, are read here. onViewCreated binds the layout variables, attaches the pin
 * watcher and starts observing.
 */
package com.velnonix.presentation.sign_up

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.velnonix.R
import com.velnonix.databinding.FragmentSignUpEmailCodeBinding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.Mazboot
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.showError
import com.velnonix.mazbootx.showSoftInput
import com.velnonix.mazbootx.shakeViewThenVibrate
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import org.koin.android.ext.android.getKoin

class SignUpEmailCodeFragment : Fragment() {

    private val app = lazy { getKoin().rootScope.get<Application>() }

    private lateinit var binding: FragmentSignUpEmailCodeBinding

    /**
     * Lazy because requireActivity throws until the fragment is attached; the activity scope makes
     * this the same instance that other sign-up fragments use.
     */
    private val signUpViewModel =
        lazy {
            SignUpViewModelFactory(app.value)
                .let {
                    ViewModelProvider(requireActivity(), it).get(SignUpViewModel::class.java)
                }
        }

    private fun renderVerifyCodeThenSignUpResult(result: Result<Unit, Error>) {
        when (result) {
            is Success<*> -> {
                handleVerifyCodeThenSignUpSuccess(result)
            }
            is Failure -> {
                // The string key is passed to the one-time handler so a repeated Failure is not
                // handled twice.
                handleFailureOneTime(result, "verifyCodeThenSignUpFailure") {
                    handleVerifyCodeThenSignUpFailure(result)
                }
            }
            InProgress -> {
                handleInProgress()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_sign_up_email_code, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setBindingVariables()
        watchPinView()
        observerVerifyCodeThenSignUpResult()
    }

    private fun requestPinViewFocus() {
        binding.pinView.showSoftInput()
    }

    private fun clearPinView() {
        binding.pinView.text?.clear()
    }


    private fun handleVerifyCodeThenSignUpFailure(result: Failure<Error>) {
        when (result.data) {
            // A wrong code wipes the digits, refocuses and shakes the field so the user can
            // retype. Clearing drops the length to 0, so no new verification is sent until five
            // characters are entered again.
            Error.SignUpVerifyCodeNotMatched -> {
                clearPinView()
                requestPinViewFocus()
                binding.pinView.shakeViewThenVibrate()
            }
            Error.SignUpSocialIdExist -> {
                showError(result)
            }

            // Passes restFields = false and requestEmailFocus = true to the sign-up form
            // destination.
            Error.SignUpEmailExist -> {
                showError(result)
                findNavController().navigate(
                    SignUpPhoneNumberCodeFragmentDirections
                        .actionSignUpPhoneNumberCodeFragmentToSignUpFragment(
                            restFields = false, requestEmailFocus = true
                        )
                )
            }
            // A phone conflict returns to the previous screen through the activity's back
            // handling.
            Error.SignUpPhoneExist -> {
                showError(result)
                onBackPressed()
            }
            else -> showError(result)
        }
    }

    private fun observerVerifyCodeThenSignUpResult() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, which
        // keeps it from touching a stale binding.
        signUpViewModel.value
            .verifyCodeThenSignUpResult
            .observe(viewLifecycleOwner, Observer { result ->
                logD(TAG.SIGN_UP, result.toString())
                renderVerifyCodeThenSignUpResult(result)
            })
    }

    private fun watchPinView() {
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(pinCode: CharSequence, start: Int, before: Int, count: Int) {
                // Only a length of exactly 5 triggers verification. Deleting one digit and
                // retyping it sends the code again, and a jump straight past five never sends it.
                if (pinCode.length == 5) {
                    signUpViewModel.value.verifyEmailCodeThenSignUp(pinCode.toString())
                }
            }

        })
    }

    private fun handleVerifyCodeThenSignUpSuccess(result: Success<*>) {

        // The navigation and the analytics below are guarded by the one-time handler, so they run
        // once per Success.
        handleSuccessOneTime(
            result, "verifyCodeThenSignUpSuccess"
        ) {
            findNavController().navigate(
                SignUpEmailCodeFragmentDirections
                    .actionSignUpEmailCodeFragmentToMainFragment()
            )


            // A null socialSource is reported as an "email" sign-up.
            val source = signUpViewModel.value.socialSource.get() ?: "email"


            // Dates are converted to seconds and then multiplied by 1000 for the millisecond
            // fields. For example, a birthdate of 1000000 s is logged as 1000000000 ms, and age is
            // computed from the same seconds value.
            LogEventManager.logSignUpFinished(source,
                age = MazbootDate.ageInYears(MazbootDate.toTimestampInSec(signUpViewModel.value.dateBindingSignUp.birthdate)),

                diagnosisSince = signUpViewModel.value.dataBindingSignUpPatientInfo.diagnosisDate,
                diabetesType = if (signUpViewModel.value.dataBindingSignUpPatientInfo.diabetesType == Mazboot.Diabetes.TYPE_ONE) "type_1" else "type_2",
                birthdateMillis = MazbootDate.toTimestampInSec(signUpViewModel.value.dateBindingSignUp.birthdate) * 1000,
                diagnosisMillis = MazbootDate.toTimestampInSec(signUpViewModel.value.dataBindingSignUpPatientInfo.diagnosisDate) * 1000
            )

            LogEventManager.logCompleteRegistrationEvent(source)
        }
    }


    private fun setBindingVariables() {
        binding.signUpViewModel = signUpViewModel.value
        // Exposes this fragment to the layout so bound views can call its public methods, such as
        // onBackPressed.
        binding.singUpEmailCodeFragment = this
    }

    fun onBackPressed() {
        // Does nothing when the fragment is not attached, because activity is then null.
        activity?.onBackPressed()
    }


}

/*
 * Runs the verification-code step of sign-up. The screen inflates a data-bound layout and watches
 * the pin field. Once five characters are present, it asks the activity-scoped SignUpViewModel to
 * verify the code and then sign up. The view model's result stream is observed for the view's
 * lifetime and rendered as success, failure or progress. Failure and success are each wrapped in a
 * one-time handler keyed by a name, and on success the fragment navigates on and logs analytics
 * using values that earlier sign-up screens stored in the shared view model.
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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.velnonix.R
import com.velnonix.databinding.FragmentSignUpPhoneNumberCodeBinding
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


import org.koin.android.ext.android.inject

class SignUpPhoneNumberCodeFragment : Fragment() {

    private val app: Application by inject()
    /**
     * The view model is created lazily on first access in onViewCreated and scoped to the
     * activity, so the same instance, and the sign-up data it holds, is shared with other
     * fragments in that activity. requireActivity throws if the fragment is not attached.
     */
    private val signUpViewModel: SignUpViewModel by lazy {
        val factory = SignUpViewModelFactory(app)
        ViewModelProvider(requireActivity(), factory).get(SignUpViewModel::class.java)
    }
    /**
     * This is assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSignUpPhoneNumberCodeBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        // Passing false for attach leaves adding the view to the container to the fragment
        // manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_phone_number_code,
            container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding variables are set before the listeners and observers so that layout
        // expressions can reach the view model and the fragment.
        setBindingVariables()

        // The keyboard is requested only on first creation, not when state is restored, for
        // example after a rotation.
        if (savedInstanceState == null)
            requestPinViewFocus()

        watchPinView()

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, which
        // avoids touching a stale binding.
        observerVerifyCodeThenSignUpResult()
    }


    /**
     * This is public so the layout, which gets this fragment as a binding variable, can call it.
     * When the fragment is detached, activity is null and nothing happens.
     */
    fun onBackPressed(){
        activity?.onBackPressed()
    }


    private fun setBindingVariables(){
        setSignUpViewModel()
        setSignUpPhoneNumberCodeFragment()

        setLifeCycleOwner()
    }

    private fun setLifeCycleOwner() {
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setSignUpPhoneNumberCodeFragment() {
        binding.signUpPhoneNumberCodeFragment = this
    }

    private fun setSignUpViewModel() {
        binding.signUpViewModel = signUpViewModel
    }

    private fun requestPinViewFocus(){
        binding.pinView.showSoftInput()
    }

    private fun watchPinView(){
        binding.pinView.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(pinCode: CharSequence, start: Int, before: Int, count: Int) {
                // The request fires only when the length is exactly 5. Deleting the fifth
                // character and typing it again sends a second request, while a change to 4 or 6
                // characters sends none.
                if (pinCode.length == 5)
                    signUpViewModel.verifyPhoneCodeThenSignUp(pinCode.toString())
            }

        })
    }

    private fun clearPinView(){
        // text may be null, hence the safe call. Clearing drops the length to 0, so the watcher
        // does not send a request.
        binding.pinView.text?.clear()
    }

    private fun observerVerifyCodeThenSignUpResult(){
        signUpViewModel.verifyCodeThenSignUpResult.observe(viewLifecycleOwner){ result ->
            logD(TAG.SIGN_UP, result.toString())
            renderVerifyCodeThenSignUpResult(result)
        }
    }

    /**
     * Only Success, Failure and the InProgress object are handled. InProgress is matched by
     * equality, and any other value is ignored.
     */
    private fun renderVerifyCodeThenSignUpResult(result: Result<Unit, Error>){
        if (result is Success)
            handleVerifyCodeThenSignUpSuccess(result)
        else if (result is Failure)
            // The key differs from the success key, so each outcome is tracked separately.
            handleFailureOneTime(result, "verifyCodeThenSignUpFailure") {
                handleVerifyCodeThenSignUpFailure(result)
            }
        else if (result == InProgress)
            handleInProgress()
    }

    private fun handleVerifyCodeThenSignUpFailure(result: Failure<Error>){
        when(result.data){
            Error.SignUpVerifyCodeNotMatched -> {
                // The order is clear, then refocus, then shake, so the user sees an empty, focused
                // field with the keyboard shown while the field shakes.
                clearPinView()
                // We just cleared the EditText so after vibrating the phone, the focus will be lost.
                // So we want to request (it again) focus to the EditText
                requestPinViewFocus()
                binding.pinView.shakeViewThenVibrate()
            }
            Error.SignUpSocialIdExist -> {
                showError(result)
            }
            Error.SignUpEmailExist -> {
                showError(result)
                // restFields = false and requestEmailFocus = true are passed to the sign-up form,
                // so the email field can receive focus there.
                findNavController().navigate(
                    SignUpPhoneNumberCodeFragmentDirections
                        .actionSignUpPhoneNumberCodeFragmentToSignUpFragment(restFields = false, requestEmailFocus = true))
            }
            Error.SignUpPhoneExist -> {
                showError(result)
                // After showing the error, the screen leaves through the activity's back handling.
                onBackPressed()
            }
            else -> showError(result)
        }
    }

    /**
     * The navigation and the analytics below both sit inside the one-time block, so they run once
     * per Success.
     */
    private fun handleVerifyCodeThenSignUpSuccess(result: Success<Unit>){
        handleSuccessOneTime(result, "verifyCodeThenSignUpSuccess") {
            findNavController().navigate(
                SignUpPhoneNumberCodeFragmentDirections
                    .actionSignUpPhoneNumberCodeFragmentToMainFragment()
            )


            // --------------------------------
            // ---------- LogEvent ------------
            // --------------------------------
            val method = signUpViewModel.socialSource.get() ?: "email"

            // Calculate Patient Age Based On His/Her BirthDate
            val patientAge = MazbootDate.ageInYears(MazbootDate.toTimestampInSec(signUpViewModel.dateBindingSignUp.birthdate))

            // Get Patient DiagnosisDate
            val diagnosisDate = signUpViewModel.dataBindingSignUpPatientInfo.diagnosisDate

            // Get Patient DiabetesTypeName (type_1 OR type_2)
            val diabetesTypeName: String =
                if (signUpViewModel.dataBindingSignUpPatientInfo.diabetesType == Mazboot.Diabetes.TYPE_ONE) {
                    "type_1"
                } else {
                    "type_2"
                }

            // Convert BirthDate To Milliseconds (Unix Time)
            val birthDateTimestampMillis: Long =
                MazbootDate.toTimestampInSec(signUpViewModel.dateBindingSignUp.birthdate) * 1000L

            // Convert DiagnosisDate To Milliseconds (Unix Time)
            val diagnosisDateTimeStampMillis: Long =
                MazbootDate.toTimestampInSec(signUpViewModel.dataBindingSignUpPatientInfo.diagnosisDate) * 1000L

            // diagnosisSince receives the raw stored diagnosis date, while diagnosisMillis
            // receives the converted timestamp.
            LogEventManager.logSignUpFinished(
                social = method,
                age = patientAge,
                diagnosisSince = diagnosisDate,
                diabetesType = diabetesTypeName,
                birthdateMillis = birthDateTimestampMillis,
                diagnosisMillis = diagnosisDateTimeStampMillis
            )

            // This second event carries only the sign-up method.
            LogEventManager.logCompleteRegistrationEvent(method)
        }
    }





}

/*
 * Runs the sign-up screen that collects a user's personal details through a data-binding layout.
 * The layout is bound to this fragment and to a view model scoped to the activity, so the sign-up
 * steps share one form state. Google and Facebook sign-in only fill in that view model: Google
 * results arrive through onActivityResult under a fixed request code, and Facebook results arrive
 * through a callback registered on the layout's login button. Before moving to the patient-info
 * step, onNext rejects birthdates less than fourteen 365-day years in the past.
 */
package com.velnonix.presentation.sign_up

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.velnonix.R
import com.velnonix.databinding.FragmentSignUpBinding
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.hideSoftInput
import com.velnonix.mazbootx.isRelease
import com.velnonix.mazbootx.printStackTraceDebugOnly
import com.velnonix.mazbootx.showError
import com.velnonix.mazbootx.showSoftInput
import com.velnonix.presentation.base.OnDatePickerDialogDismiss
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import org.koin.android.ext.android.inject
import java.util.Locale

class SignUpFragment : Fragment(), DatePickerDialog.OnDateSetListener, OnDatePickerDialogDismiss {

    companion object {
        /**
         * onActivityResult matches this code to tell the Google sign-in result apart from other
         * results.
         */
        private const val FILL_IN_WITH_GOOGLE_REQUEST_CODE = 123
    }

    private lateinit var binding: FragmentSignUpBinding

    /**
     * The model is scoped to the activity so the sign-up screens share it, and it is lazy so it is
     * first built after the fragment is attached, because requireActivity throws before that.
     */
    val signUpViewModel by lazy {
        ViewModelProvider(requireActivity(), SignUpViewModelFactory(app)).get(SignUpViewModel::class.java)
    }

    /**
     * requireArguments throws if the fragment was opened with no arguments, and a missing key
     * reads as false.
     */
    private val restFields: Boolean by lazy { requireArguments().getBoolean("rest_fields") }
    private val app: Application by inject()

    private val gso: GoogleSignInOptions by lazy {
        // Asks for the email and profile on top of the default sign-in scope.
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestProfile().build()
    }
    private val gsc: GoogleSignInClient by lazy { GoogleSignIn.getClient(requireContext(), gso) }

    /**
     * This is created once per fragment instance and learns of login results only through the
     * forwarding in onActivityResult.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on a fresh creation, so fields typed before a
        // configuration change are not wiped.
        if (restFields && savedInstanceState == null) signUpViewModel.resetSignUpFields()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false)
        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard opens only on a fresh creation and only when isRelease is true.
        if (savedInstanceState == null && isRelease) showSoftInputOnStart()
        setupFillInWithFacebook()
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        signUpViewModel.setSignUpModelBirthDate(year, monthOfYear, dayOfMonth)
        // Clearing focus leaves the birthdate field unfocused once a date is stored.
        binding.birthdate.clearFocus()
    }

    override fun onDatePickerDialogDismiss() {
        // The field is cleared on dismiss too, so it loses focus whether or not a date was picked.
        binding.birthdate.clearFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the Facebook manager first, whatever its request code.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        // A result with no intent is skipped, and the task is handed on without checking whether
        // sign-in succeeded.
        if (requestCode == FILL_IN_WITH_GOOGLE_REQUEST_CODE && data != null) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            signUpViewModel.handleGoogleSignResult(task)
        }
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    fun onNext() {
        hideSoftInput()
        // Both times are in seconds, and the gap is divided by 31,536,000 (365 days, leap days
        // ignored), with integer division rounding down. A gap of 441,504,000 s gives 14 and
        // passes, while one second less gives 13 and shows the error. The birthdate is parsed with
        // Locale.US.
        val currentTime = System.currentTimeMillis() / 1000L
        val signUpTime = MazbootDate.toTimestampInSec(signUpViewModel.dateBindingSignUp.birthdate, inLocal = Locale.US)
        if ((currentTime - signUpTime) / (365 * 24 * 60 * 60) < 14) {
            showError(getString(R.string.invalid_birthdate_message))
            return
        }
        // Navigation happens only after the age check passes.
        findNavController().navigate(SignUpFragmentDirections.actionSignUpFragmentToSignUpPatientInfoFragment())
    }

    fun fillInWithGoogle() {
        // The outcome returns through onActivityResult under FILL_IN_WITH_GOOGLE_REQUEST_CODE.
        startActivityForResult(gsc.signInIntent, FILL_IN_WITH_GOOGLE_REQUEST_CODE)
    }

    fun fillInWithFacebook() {
        // A programmatic click reuses the login button's own flow, so its result reaches the
        // callback registered in setupFillInWithFacebook.
        binding.fillInWithFacebook.performClick()
    }

    private fun setBindingVariables() {
        setLifeCycleOwner()
        setSignUpFragment()
        setSignUpViewModel()
    }

    private fun setLifeCycleOwner() {
        // Using the view's lifecycle stops bound observers once the view is destroyed, even if the
        // fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setSignUpFragment() {
        // Exposing the fragment lets layout expressions call its public methods, such as onNext.
        binding.signUpFragment = this
    }

    private fun setSignUpViewModel() {
        binding.signUpViewModel = signUpViewModel
    }

    private fun showSoftInputOnStart() {
        binding.firstName.showSoftInput()
    }

    private fun setupFillInWithFacebook() {
        // Attaching the fragment makes the login result come back to this fragment's
        // onActivityResult.
        binding.fillInWithFacebook.fragment = this
        binding.fillInWithFacebook.registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(inResult: LoginResult) {
                val facebookProfile: Profile? = Profile.getCurrentProfile()
                if (facebookProfile == null) {
                    // The profile may not be loaded yet, so wait for it to become available
                    object : ProfileTracker() {
                        override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                            // Tracking stops on the first change, so at most one profile is
                            // delivered, and a null profile is dropped.
                            stopTracking()
                            currentProfile?.let { signUpViewModel.onFacebookSignInSuccess(it) }
                        }
                    }.startTracking()
                } else {
                    signUpViewModel.onFacebookSignInSuccess(facebookProfile)
                }
            }
            // A cancelled login leaves the form unchanged.
            override fun onCancel() = Unit
            override fun onError(error: FacebookException) {
                // The error goes only to printStackTraceDebugOnly, and the user is shown nothing.
                error.printStackTraceDebugOnly()
            }
        })
    }

}

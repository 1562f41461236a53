/*
 * Runs the landing screen: it offers Google and Facebook sign-in and sends the user either to the
 * main screen or to sign-up. Both social flows hand their result, a Google task or a Facebook
 * profile, to the sign-up view model and then to the sign-in view model. The sign-in view model's
 * result LiveData drives navigation: Success goes to main and Failure goes to sign-up. Activity
 * results for both providers arrive through onActivityResult, which also forwards them to the
 * Facebook callback manager. A user who is already signed in when the view is created goes
 * straight to main.
 */
package com.velnonix.presentation.landing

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
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.velnonix.R
import com.velnonix.databinding.FragmentLandingBinding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.printStackTraceDebugOnly
import com.velnonix.presentation.loading.LandingViewModel
import com.velnonix.presentation.sign_up.SignInViewModel
import com.velnonix.presentation.sign_up.SignInViewModelFactory
import com.velnonix.presentation.sign_up.SignUpViewModel
import com.velnonix.presentation.sign_up.SignUpViewModelFactory
import org.koin.android.ext.android.inject

class LandingFragment : Fragment() {
    /**
     * Scoped to the activity, so any other fragment of the same activity that asks for
     * SignUpViewModel gets this same instance.
     */
    private val signUpViewModel: SignUpViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            SignUpViewModelFactory(app)
        ).get(
            SignUpViewModel::class.java
        )
    }

    /**
     * Scoped to this fragment, unlike signUpViewModel.
     */
    private val signInViewModel: SignInViewModel by lazy {
        ViewModelProvider(this, SignInViewModelFactory(app)).get(
            SignInViewModel::class.java
        )
    }

    private val app: Application by inject()
    private lateinit var binding: FragmentLandingBinding

    private val landingViewModel: LandingViewModel by lazy {
        ViewModelProvider(this).get(LandingViewModel::class.java)
    }

    private val gso: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .build()
    }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val gsc: GoogleSignInClient by lazy { GoogleSignIn.getClient(requireContext(), gso) }

    /**
     * This same manager must be passed to registerCallback and fed every activity result, or the
     * Facebook callback never fires.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing, container, false)

        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses requireView, so it cannot run before the view exists.
        setupFillInWithFacebook()

        // The observer is attached before the signed-in check, so any sign-in result is already
        // being watched when navigation may start.
        observeSingInWithSocialThenSaveData()

        if (landingViewModel.isSignedIn()) {
            goToMainFragment()
        }
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded first, so Facebook login results reach the callback registered
        // in setupFillInWithFacebook.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)

        // A null data intent is ignored. Otherwise both view models receive the same task, sign-up
        // first and then sign-in.
        if (requestCode == FILL_IN_WITH_GOOGLE_REQUEST_CODE && data != null) {

            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            signUpViewModel.handleGoogleSignResult(task)

            signInViewModel.signInWithGoogleThenSaveData(task)
        }
    }

    /**
     * Public and reachable through the landingFragment binding variable. The result comes back in
     * onActivityResult under the Google request code.
     */
    fun singInSignUpWithGoogle() {
        @Suppress("DEPRECATION")
        startActivityForResult(gsc.signInIntent, FILL_IN_WITH_GOOGLE_REQUEST_CODE)
    }

    /**
     * Clicking the login button programmatically makes the Facebook SDK run its login flow, which
     * reports to the callback registered on that button.
     */
    fun signInSignUpWithFacebook() {
        requireView().findViewById<LoginButton>(
            R.id.signInWithFacebookLoginButton
        ).performClick()
    }

    private fun goToSignUpFragment() {
        // Returns early unless the current destination is the landing fragment. Navigating with an
        // action the current destination lacks would throw.
        findNavController().currentDestination
            ?.takeIf { it.id == R.id.landingFragment }
            ?: return

        findNavController().navigate(
            LandingFragmentDirections.actionLandingFragmentToSignUpFragment(
                false,
                false
            )
        )

        LogEventManager.logSignUpTrial()
    }

    private fun observeSingInWithSocialThenSaveData() {
        signInViewModel.signInWithSocialThenSaveDataResult.observe(viewLifecycleOwner, {
            // Results that are neither Success nor Failure cause no navigation.
            it.getContentIfNotHandled { result ->
                if (result is Success) {
                    goToMainFragment()
                    LogEventManager.logLoginFinished()
                } else if (result is Failure) {
                    goToSignUpFragment()
                }
            }
        })
    }

    private fun setupFillInWithFacebook() {
        // Tying the button to this fragment makes the login activity report back to this
        // fragment's onActivityResult.
        requireView().findViewById<LoginButton>(R.id.signInWithFacebookLoginButton).setFragment(
            this
        )

        requireView().findViewById<LoginButton>(R.id.signInWithFacebookLoginButton)
            .registerCallback(
                facebookCallbackManager,
                object :
                    FacebookCallback<LoginResult> {
                    override fun onSuccess(inResult: LoginResult) {
                        var currentProfile = Profile.getCurrentProfile()

                        // Right after login the profile may not be loaded yet. The tracker waits
                        // for the next profile change, stops itself on that first callback, and
                        // goes on only if the new profile is non-null. A null profile ends the
                        // flow silently.
                        if (currentProfile == null) {
                            object : ProfileTracker() {
                                override fun onCurrentProfileChanged(
                                    oldProfile: Profile?,
                                    currentProfile: Profile?
                                ) {
                                    this.stopTracking()
                                    signUpViewModel.apply {
                                        if (currentProfile != null) {
                                            onFacebookSignInSuccess(currentProfile)

                                            signInViewModel.signInWithFacebookThenSaveData(
                                                currentProfile
                                            )
                                        }
                                    }
                                }
                            }.startTracking()
                        } else {
                            signUpViewModel.onFacebookSignInSuccess(currentProfile)

                            signInViewModel.signInWithFacebookThenSaveData(currentProfile)
                        }
                    }

                    // Cancelling leaves the user on the landing screen.
                    override fun onCancel() {
                    }

                    override fun onError(error: FacebookException) {
                        // The user stays on the landing screen, and nothing is shown to them.
                        error.printStackTraceDebugOnly()
                    }
                })
    }

    companion object {
        /**
         * Lets onActivityResult tell the Google sign-in result apart from other results.
         */
        private const val FILL_IN_WITH_GOOGLE_REQUEST_CODE = 123
    }

    private fun setBindingVariables() {
        setLifeCycleOwner()
        setLandingFragment()
    }

    private fun setLifeCycleOwner() {

        // Lets LiveData bound in the layout update with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setLandingFragment() {

        // Exposes this fragment to the layout through the landingFragment variable.
        binding.landingFragment = this

    }

    private fun goToMainFragment() {
        // Unlike goToSignUpFragment, this does not check the current destination first.
        findNavController().navigate(LandingFragmentDirections.actionLandingFragmentToMainFragment())
    }

}

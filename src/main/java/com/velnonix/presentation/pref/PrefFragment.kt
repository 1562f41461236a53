/*
 * A settings screen whose data-bound layout gets the shared PrefViewModel and this fragment as
 * variables, so the public no-argument methods act as click targets from the layout. onCreateView
 * inflates and binds, then onViewCreated shows the version text, asks for profile info, sets the
 * arrow for the expandable section and starts observing the logout result. A successful logout or
 * a real language change restarts the host activity with its own intent. The doctors and chatbot
 * screens use this fragment's own nav controller, while the other screens go through the main
 * activity's controller.
 */
package com.velnonix.presentation.pref

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.switchmaterial.SwitchMaterial
import com.velnonix.R
import com.velnonix.databinding.FragmentPrefBinding
import com.velnonix.domain.locale.Locales
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.openFacebookPage
import com.velnonix.mazbootx.openWebsite
import com.velnonix.mazbootx.openWhatsApp
import com.velnonix.mazbootx.openYoutubeChannel
import com.velnonix.mazbootx.restartActivityWithFadeAnimation
import com.velnonix.mazbootx.showAlertDialog
import com.velnonix.mazbootx.showError
import org.koin.android.ext.android.inject

class PrefFragment : Fragment() {

    private lateinit var binding: FragmentPrefBinding
    private val app: Application by inject()
    /**
     * The provider is scoped to the activity, so other fragments of the same activity asking for
     * PrefViewModel get this same instance. Being lazy, the factory first runs when
     * setBindingVariables reads it in onCreateView.
     */
    private val prefViewModel: PrefViewModel by lazy {
        val factory = PrefViewModelFactory(app)
        ViewModelProvider(requireActivity(), factory)[PrefViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be set here before onViewCreated reads binding.el and
        // binding.arrow, or those reads throw.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pref, container, false)
        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setVersion()
        prefViewModel.getProfileInfo()
        // The arrow is not data-bound, so it starts from the section's current expanded state and
        // is only changed through syncArrow.
        syncArrow(binding.el.isExpanded)
        observeLogoutResult()
        // The chatbot entry is wired in code here, not through the binding.
        view.findViewById<View>(R.id.chatbot).setOnClickListener { onChatbotClick() }
    }

    private fun setVersion() {
        binding.allRightsReceived.text =
            getString(R.string.all_rights_received_with_version, "5.3.5")
    }

    private fun observeLogoutResult() {
        // The result lives in the activity-scoped ViewModel, so a newly created view observing it
        // gets the latest value again. Success and failure therefore go through the one-time
        // helpers, each under its own key.
        prefViewModel.logoutResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                when (result) {
                    InProgress -> {
                        handleInProgress()
                    }
                    is Success -> {
                        handleSuccessOneTime(result, "logoutSuccess") {
                            restartMainActivityWithFadeAnimation()
                        }
                    }
                    is Failure -> {
                        handleFailureOneTime(result, "logoutFailure") {
                            showError(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses this fragment's own controller with global actions, unlike the directions-based methods
     * below.
     */
    fun onDoctorsClick() {
        findNavController().navigate(R.id.action_global_doctorsFragment)
    }

    fun onChatbotClick() {
        findNavController().navigate(R.id.action_global_chatbotFragment)
    }

    fun facebook() {
        context?.openFacebookPage()
    }

    fun youtube() {
        context?.openYoutubeChannel()
    }

    fun website() {
        context?.openWebsite()
    }

    fun whatsApp() {
        context?.openWhatsApp()
    }

    fun terms() {
        // Navigates through findMainActivityNavController with an action generated for the
        // PrefFragment destination. Privacy, contact us, bluetooth, profile and edit profile
        // follow the same pattern.
        findMainActivityNavController().navigate(
            PrefFragmentDirections
                .actionPrefFragmentToTermsFragment()
        )
    }

    fun privacy() {
        findMainActivityNavController().navigate(
            PrefFragmentDirections
                .actionPrefFragmentToPrivacyFragment()
        )
    }

    fun contactUs() {
        findMainActivityNavController().navigate(
            PrefFragmentDirections
                .actionPrefFragmentToContactUsFragment()
        )
    }

    fun bluetoothConnection() {
        findMainActivityNavController().navigate(
            PrefFragmentDirections
                .actionPrefFragmentToConnectBluetoothFragment()
        )
    }

    fun profile() {
        findMainActivityNavController().navigate(
            PrefFragmentDirections
                .actionPrefFragmentToProfileFragment()
        )
    }

    fun editProfile() {
        findMainActivityNavController().navigate(
            PrefFragmentDirections
                .actionPrefFragmentToEditProfileFragment()
        )
    }

    fun logout() {
        // Only the positive button starts logout. The outcome comes back through
        // observeLogoutResult, not here.
        showAlertDialog(
            R.string.logout_message,
            android.R.string.ok,
            android.R.string.no,
            { prefViewModel.logout() },
            {}
        )
    }

    fun lang() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(R.layout.change_lang_dialog)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is shown before the lookups because its custom view is only installed once
        // the dialog is created and shown. Earlier lookups would return null and the !! would
        // throw.
        dialog.show()
        val button = dialog.findViewById<AppCompatButton>(R.id.saveChanges)!!
        val langSwitcher = dialog.findViewById<SwitchMaterial>(R.id.localeSwitcher)!!
        val closeView = dialog.findViewById<AppCompatImageView>(R.id.close_dialog_iv)!!

        // Switch checked means Arabic.
        langSwitcher.isChecked = prefViewModel.locale.locale.isArabic()
        closeView.setOnClickListener {
            dialog.dismiss()
        }
        button.setOnClickListener {
            dialog.dismiss()
            // The activity is restarted only when the choice differs from the current locale. With
            // English active and the switch on, the locale becomes AR and the activity restarts.
            // With Arabic already active, the dialog just closes.
            if (langSwitcher.isChecked) {
                if (!prefViewModel.locale.locale.isArabic()) {
                    prefViewModel.locale.locale = Locales.AR
                    onLocaleChanged()
                }
            } else {
                if (prefViewModel.locale.locale.isArabic()) {
                    prefViewModel.locale.locale = Locales.EN
                    onLocaleChanged()
                }
            }
        }
    }

    fun onSettingsClick() {
        // The arrow is updated after toggle so it reflects the new expanded state.
        binding.el.toggle()
        syncArrow(binding.el.isExpanded)
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    private fun onLocaleChanged() {
        restartMainActivityWithFadeAnimation()
    }

    private fun restartMainActivityWithFadeAnimation() {
        // Restarts with the activity's current intent. If the fragment is detached or there is no
        // intent, nothing happens.
        activity?.intent?.let { intent ->
            restartActivityWithFadeAnimation(intent)
        }
    }

    private fun syncArrow(isExpanded: Boolean) {
        binding.arrow.setImageResource(
            if (isExpanded) R.drawable.ic_arrow_up
            else R.drawable.ic_arrow_down
        )
    }

    private fun setBindingVariables() {
        // The lifecycle owner is set first so LiveData used in the layout updates the views. It is
        // the view lifecycle, so updates stop when the view is destroyed.
        setLifeCycleOwner()
        setPrefViewModel(prefViewModel)
        setPreFragment()
    }

    private fun setLifeCycleOwner() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setPrefViewModel(model: PrefViewModel) {
        binding.prefViewModel = model
    }

    private fun setPreFragment() {
        binding.prefFragment = this
    }
}

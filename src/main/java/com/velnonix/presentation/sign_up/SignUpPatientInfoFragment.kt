/*
 * Shows the patient-info step of sign-up and writes the user's choices into a SignUpViewModel
 * scoped to the host activity. Every sign-up screen that asks that activity's provider for the
 * same class shares this one instance. The binding gets both this fragment and the view model, so
 * the layout can reach either one. The date-picker and diabetes-type callbacks pass values to the
 * view model and clear focus from the matching field. onCreateView must inflate the binding before
 * onViewCreated sets its variables.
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
import com.velnonix.databinding.FragmentSignUpPatientInfoBinding
import com.velnonix.mazbootx.Mazboot
import com.velnonix.mazbootx.toDiabetesType
import com.velnonix.presentation.base.OnDatePickerDialogDismiss
import com.velnonix.presentation.base.OnDiabetesTypeSetListener
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import org.koin.android.ext.android.inject

class SignUpPatientInfoFragment : Fragment(),
    DatePickerDialog.OnDateSetListener,
    OnDatePickerDialogDismiss,
    OnDiabetesTypeSetListener {
    private lateinit var binding: FragmentSignUpPatientInfoBinding
    private val app: Application by inject()

    /**
     * lazy delays creation until first use, which must come after the fragment is attached because
     * requireActivity throws otherwise. The injected Application is handed to the factory.
     */
    private val signUpViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            SignUpViewModelFactory(app)
        )[SignUpViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sign_up_patient_info,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setBindingVariables()
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) =
        with(binding) {
            diagnosesDate.clearFocus()
            this@SignUpPatientInfoFragment.signUpViewModel.setSignUpPatientInfoModelDiagnosesDate(
                year,
                monthOfYear,
                dayOfMonth
            )
        }

    /**
     * Focus is cleared even when the dialog closes without a date, so the field does not stay
     * focused.
     */
    override fun onDatePickerDialogDismiss() = with(binding) { diagnosesDate.clearFocus() }

    /**
     * The numeric type is stored first, then the name from toDiabetesType becomes the field text.
     * The this@ labels are needed because with(binding) and the parameter both bring a
     * diabetesType name into scope.
     */
    override fun onDiabetesTypeSet(diabetesType: Int) =
        with(binding) {
            this@SignUpPatientInfoFragment.signUpViewModel.setSignUpPatientInfoModelDiabetesType(diabetesType)
            this.diabetesType.setText(this@SignUpPatientInfoFragment.toDiabetesType(diabetesType).name)
            this.diabetesType.clearFocus()
        }

    override fun onDiabetesTypeDismiss() = with(binding) { diabetesType.clearFocus() }

    fun onBackPressed() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.onBackPressed()
    }

    fun onNext() {
        findNavController()
            .navigate(SignUpPatientInfoFragmentDirections.actionSignUpPatientInfoFragmentToSignUpPhoneNumberFragment())
    }

    fun selectPatient() {
        // The radio button is checked in code as well as the membership being saved, so the view
        // and the view model agree even when this is called from outside a click.
        binding.patient.isChecked = true
        signUpViewModel.setPersonType(Mazboot.Membership.PATIENT)
    }

    fun selectRelative() {
        binding.relative.isChecked = true
        signUpViewModel.setPersonType(Mazboot.Membership.RELATIVE)
    }

    private fun setBindingVariables() {
        // The lifecycle owner is set first so that data-bound expressions follow the view's
        // lifecycle, not the fragment's.
        setLifeCycleOwner()
        setSignUpFragment()
        setSignUpViewModel()
    }

    private fun setLifeCycleOwner() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setSignUpFragment() {
        binding.signUpPatientInfoFragment = this
    }

    private fun setSignUpViewModel() {
        binding.signUpViewModel = signUpViewModel
    }
}

/*
 * Shows a bottom-sheet form for entering a blood pressure reading, with the layout bound through
 * data binding to both this fragment and its view model. onCreate sets the dialog style and logs
 * the screen view, onCreateDialog makes the sheet open expanded, onCreateView inflates the binding
 * and assigns its variables, and onViewCreated starts watching the view model's loading flag. A
 * date picked in the slide date-time picker goes through dateTimeListener into the view model.
 * When loading becomes anything other than true, the fragment logs the entered values, closes
 * itself and shows a success message.
 */
package com.velnonix.presentation.add.blood_pressure

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnonix.R
import com.velnonix.databinding.FragmentAddBloodPressureBinding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.showSuccess
import java.util.Date

class AddBloodPressureFragment : BottomSheetDialogFragment() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and lazy creates it on first
     * use, which is normally setBindingVariables.
     */
    private val vm: AddBloodPressureViewModel by lazy {
        ViewModelProvider(this).get(AddBloodPressureViewModel::class.java)
    }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAddBloodPressureBinding

    /**
     * Forwards the date chosen in the picker to the view model, which reformats it into the bound
     * date field.
     */
    val dateTimeListener = object : SlideDateTimeListener() {
        override fun onDateTimeSet(date: Date) {
            vm.setTimeDate(date)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, which is why this happens in
        // onCreate rather than onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
        LogEventManager.logScreenView("add_pressure")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the bottom sheet fully expanded
        dialog.setOnShowListener {
            // The bottom sheet container only exists once the dialog is shown, so it is looked up
            // inside the show listener.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet as View).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_blood_pressure, container, false)
        // Variables are set before the root is returned so the first layout pass already has the
        // fragment and view model.
        setBindingVariables()
        setupShowCase()
        return binding.root
    }

    private fun setBindingVariables() {
        binding.fragment = this
        binding.vm = vm
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeResult()
    }

    private fun observeResult() {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed.
        vm.loading.observe(this.viewLifecycleOwner, Observer {
            // Only an explicit true counts as in progress; false and null both fall through to the
            // success path.
            if (it == true) {
                handleInProgress()
                return@Observer
            }
            // Null fields are read as "0" before parsing.
            LogEventManager.logAddPressure(
                systolic = (vm.systolic.get() ?: "0").toInt(),
                diastolic = (vm.diastolic.get() ?: "0").toInt()
            )
            dismiss()
            showSuccess(getString(R.string.add_blood_pressure_success))
        })

    }

    private fun setupShowCase() {
    }

}

/*
 * Shows a bottom sheet for entering a glucose reading. The layout is bound to both this fragment
 * and `AddGlucoseMeasurementViewModel`, and the view model holds the form state and performs the
 * submission. The fragment observes the view model's loading and result LiveData. On a `Success`
 * result, it dismisses itself, opens a result dialog, shows a success message and logs the reading
 * to analytics with its meal and mood labels.
 */
package com.velnonix.presentation.add.glucose

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnonix.R
import com.velnonix.databinding.FragmentAddGlucoseMeasurementBinding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.remote.AddGlucoseMeasurementData
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.hideInProgressDialog
import com.velnonix.mazbootx.showInProgressDialog
import com.velnonix.mazbootx.showSuccess
import com.velnonix.presentation.base.OnSpinnerItemSelected
import com.velnonix.presentation.dialog.AddGlucoseMeasurementResultDialog
import java.util.Date

/**
 * Implements `OnSpinnerItemSelected` so that a spinner selection updates the measurement unit.
 */
class AddGlucoseMeasurementFragment : BottomSheetDialogFragment(), OnSpinnerItemSelected {

  /**
   * Assigned in `onCreateView`; reading it earlier throws `UninitializedPropertyAccessException`.
   */
  private lateinit var binding: FragmentAddGlucoseMeasurementBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style must be set before the dialog is created in `onCreateDialog`, which is why it is
    // set here.
    setStyle(STYLE_NORMAL, R.style.DialogStyle)
    LogEventManager.logScreenView("add_glucose")
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // The bottom sheet view exists only once the dialog's content is laid out, so the lookup is
    // deferred until the dialog is shown.
    dialog.setOnShowListener {
      // Open the bottom sheet fully expanded
      val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
      val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Passing false leaves attaching the view to the dialog's container.
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_add_glucose_measurement,
      container,
      false
    )
    // The variables are set before the root is returned, so the first binding pass already sees
    // the fragment and view model.
    setBindingVariables()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Both observers use `viewLifecycleOwner`, so they are removed when the view is destroyed and
    // registered again if it is recreated.
    observeLoading()
    observeAddGlucoseMeasurementResult()
  }

  override fun onItemSelected(position: Int, item: String) {
    // The spinner's position is stored directly as the unit; for example, choosing the second item
    // sets `unit` to 1.
    addGlucoseMeasurementViewModel.addGlucoseMeasurement.unit = position
  }

  /**
   * Created on first access and scoped to this fragment, so the binding, the observers and the
   * callbacks all share one instance.
   */
  private val addGlucoseMeasurementViewModel by lazy {
    ViewModelProvider(this).get(AddGlucoseMeasurementViewModel::class.java)
  }

  /**
   * The picked date is handed straight to the view model, which keeps the measurement time.
   */
  val dateTimeListener = object : SlideDateTimeListener() {

    override fun onDateTimeSet(date: Date) {
      addGlucoseMeasurementViewModel.setTimeDate(date)
    }
  }

  /**
   * The outcome does not come back as a return value; it arrives through
   * `addGlucoseMeasurementResult`, which is handled below.
   */
  fun onAddClick() {
    addGlucoseMeasurementViewModel.addGlucoseMeasurement()
  }

  private fun observeLoading() {
    // True shows the progress dialog and false hides it.
    addGlucoseMeasurementViewModel.loading.observe(
        viewLifecycleOwner,
        Observer<Boolean> { isLoading ->
          if (isLoading) showInProgressDialog() else hideInProgressDialog()
        })
  }

  private fun observeAddGlucoseMeasurementResult() {
    // Only `Success` is handled; any other `Result` leaves the sheet open and does nothing here.
    addGlucoseMeasurementViewModel.addGlucoseMeasurementResult.observe(viewLifecycleOwner,
        Observer { result ->
          when (result) {
            is Success -> handleAddGlucoseMeasurementSuccess(result.data)
            else -> {}
          }
        })
  }

  private fun handleAddGlucoseMeasurementSuccess(addGlucoseMeasurementData: AddGlucoseMeasurementData) {
    // The result dialog is shown through the activity's fragment manager, so it outlives this
    // dismissed sheet.
    dismiss()
    val dialog = AddGlucoseMeasurementResultDialog.newInstance(
        addGlucoseMeasurementData.title,
        addGlucoseMeasurementData.message,
        addGlucoseMeasurementData.faceId,
        addGlucoseMeasurementViewModel.addGlucoseMeasurement.lastMeal == 1
    )
    dialog.show(requireActivity().supportFragmentManager, null)
    showSuccess(getString(R.string.add_glucose_measurement_success))
    LogEventManager.logAddGlucoseMeasurement(
        addGlucoseMeasurementViewModel.addGlucoseMeasurement.measurement.toInt(),
        when (addGlucoseMeasurementViewModel.addGlucoseMeasurement.lastMeal) {
          0 -> "fasting"
          1 -> "postprandial"
          else -> "random"
        },
        when (addGlucoseMeasurementViewModel.addGlucoseMeasurement.mentalState) {
          0 -> "normal"
          1 -> "good"
          else -> "bad"
        },
    )
  }

  private fun setBindingVariables() {
    // The lifecycle owner is set first, so LiveData-backed bindings update as soon as the
    // variables arrive.
    setLifeCycleOwner()
    setAddGlucoseMeasurementFragment()
    setAddGlucoseMeasurementViewModel()
  }

  private fun setAddGlucoseMeasurementViewModel() {
    binding.addGlucoseMeasurementViewModel = addGlucoseMeasurementViewModel
  }

  private fun setAddGlucoseMeasurementFragment() {
    binding.addGlucoseMeasurementFragment = this
  }

  private fun setLifeCycleOwner() {
    binding.lifecycleOwner = viewLifecycleOwner
  }
}

/*
 * Shows a bottom-sheet form for adding a meal and ties it to AddMealViewModel. The layout is
 * inflated with data binding and given both this fragment and the view model. Typed ingredient
 * tags and a picked photo are written straight into the view model's dataBindingAddMeal, and a
 * picked date is passed to setTimeDate. Photo picking goes from a permission request to
 * PickPhotoDialog and then to EasyImage's handling in onActivityResult. The loading LiveData
 * drives the end of the flow: true shows a progress dialog, and false logs the meal, hides the
 * dialog, closes the sheet and shows a success message.
 */
package com.velnonix.presentation.add.meal

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.velnonix.R
import com.velnonix.databinding.FragmentAddMealBinding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.mazbootx.hideInProgressDialog
import com.velnonix.mazbootx.loadFile
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.mazbootx.showInProgressDialog
import com.velnonix.mazbootx.showSuccess
import com.velnonix.presentation.base.CanPickPhotoFragment
import com.velnonix.presentation.dialog.PickPhotoDialog
import java.util.Date
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class AddMealFragment : BottomSheetDialogFragment(), CanPickPhotoFragment {
  
  /**
   * Assigned in onCreateView; reading it before then throws.
   */
  private lateinit var binding: FragmentAddMealBinding
  
  /**
   * Lazy because requireContext needs an attached fragment. It allows a single pick and does not
   * copy images to the public gallery.
   */
  override val easyImage: EasyImage by lazy {
    EasyImage.Builder(requireContext())
        .setCopyImagesToPublicGalleryFolder(false)
        .setFolderName("Mazboot")
        .allowMultiple(false)
        .build()
  }
  
  /**
   * Passes each chosen date to the view model; the first use here also creates the view model.
   */
  val dateTimeListener = object : SlideDateTimeListener() {
    override fun onDateTimeSet(date: Date) {
      addMealViewModel.setTimeDate(date)
    }
  }
  
  /**
   * ViewModelProvider(this) scopes the view model to this fragment, so every access below sees the
   * same instance.
   */
  private val addMealViewModel: AddMealViewModel by lazy {
    ViewModelProvider(this)[AddMealViewModel::class.java]
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle has to run before the dialog is created, which is why it sits in onCreate.
    setStyle(STYLE_NORMAL, R.style.DialogStyle)
    LogEventManager.logScreenView("add_meal")
  }
  
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // The bottom-sheet view can only be looked up once the dialog is showing, so the state change
    // waits for the show listener.
    dialog.setOnShowListener {
      // Open the bottom sheet fully expanded
      val behavior = BottomSheetBehavior.from(
          dialog.findViewById<View>(R.id.design_bottom_sheet)
      )
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    return dialog
  }
  
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment framework adds the returned view itself.
    binding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_add_meal, container, false
    )
    // Binding variables are set before the view is returned, so the layout's expressions have both
    // objects from the start.
    setBindingVariables()
    return binding.root
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setupMealIngredients()
    setupPickMealPhoto()
    observeLoading()
  }
  
  private fun observeLoading() {
    // Observing with viewLifecycleOwner stops delivery when the view is destroyed. Any false
    // value, not only one that follows true, runs the completion branch.
    addMealViewModel.loading.observe(viewLifecycleOwner, { loading ->
      if (loading) {
        showInProgressDialog()
      } else {
        // Maps the mealType code to a label: 0 is breakfast, 1 lunch, 2 dinner, and anything else
        // (for example 3 or -1) is snack.
        val mealTypeText = when (addMealViewModel.dataBindingAddMeal.mealType) {
          0 -> "breakfast"
          1 -> "lunch"
          2 -> "dinner"
          else -> "snack"
        }
        LogEventManager.logAddMeal(
            mealTypeText,
            addMealViewModel.dataBindingAddMeal.mealIngredients
        )
        hideInProgressDialog()
        dismiss()
        showSuccess(getString(R.string.add_meal_success))
      }
    })
  }
  
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // EasyImage checks whether the result belongs to its own request and then calls one of the
    // callbacks below.
    easyImage.handleActivityResult(
        requestCode, resultCode, data, requireActivity(),
        object : EasyImage.Callbacks {
          
          override fun onCanceled(source: MediaSource) {
            logD(TAG.ADD_MEAL, "easy image : onCanceled")
          }
          
          // Errors and cancels are only logged, so the form keeps whatever photo it had.
          override fun onImagePickerError(error: Throwable, source: MediaSource) {
            logD(TAG.ADD_MEAL, "easy image : onImagePickerError")
          }
          
          override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
            // Only the first file is used; allowMultiple(false) above limits a pick to one file.
            val file = imageFiles.first().file
            binding.mealPhoto.loadFile(file)
            // The file is both shown in the image view and stored in the view model's form data.
            addMealViewModel.dataBindingAddMeal.mealPhoto = file
          }
        }
    )
  }
  
  private fun setupPickMealPhoto() {
    binding.mealPhoto.setOnClickListener {
      // The dialog opens only from the block passed to runWithPermissions, after the CAMERA and
      // WRITE_EXTERNAL_STORAGE request.
      runWithPermissions(
          Manifest.permission.CAMERA,
          Manifest.permission.WRITE_EXTERNAL_STORAGE
      ) {
        // Using childFragmentManager makes the picker dialog a child of this sheet.
        PickPhotoDialog().show(childFragmentManager, null)
      }
    }
  }
  
  fun onBackPressed() {
    // The safe call does nothing when the fragment is detached and activity is null.
    activity?.onBackPressed()
  }
  
  private fun setBindingVariables() {
    binding.addMealFragment = this
    binding.addMealViewModel = addMealViewModel
  }
  
  private fun setupMealIngredients() {
    binding.mealIngredient.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }
      
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
      
      override fun afterTextChanged(s: Editable?) {
        // Reads the whole tag list from the view instead of s, so the view model's list is
        // replaced after every edit.
        addMealViewModel.dataBindingAddMeal.mealIngredients = binding.mealIngredient.tags
      }
    })
  }
}

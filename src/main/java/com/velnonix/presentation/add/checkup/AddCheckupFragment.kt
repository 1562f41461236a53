/*
 * Shows a bottom-sheet form for adding a checkup, either an A1c value or a lab investigation with
 * an optional photo. The two spinners write their selected positions into the view model, and the
 * checkup-type choice switches which parts of the form are visible. A photo is picked in three
 * steps: a permission check, then a PickPhotoDialog, then onActivityResult, where EasyImage
 * previews the first picked file and stores it in the view model. The view model's result LiveData
 * drives progress, error and success handling. On success, spinner positions are turned into
 * analytics labels and logged, and the sheet is dismissed.
 */
package com.velnonix.presentation.add.checkup

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.velnonix.R
import com.velnonix.databinding.FragmentAddCheckupBinding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.loadFile
import com.velnonix.mazbootx.showError
import com.velnonix.mazbootx.showSuccess
import com.velnonix.presentation.base.CanPickPhotoFragment
import com.velnonix.presentation.dialog.PickPhotoDialog
import java.util.Date
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class AddCheckupFragment : BottomSheetDialogFragment(), CanPickPhotoFragment {
    private lateinit var binding: FragmentAddCheckupBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, so the
     * form state survives configuration changes for this fragment.
     */
    internal val vm by lazy { ViewModelProvider(this).get(AddCheckupViewModel::class.java) }

    /**
     * Position 0 must stay A1c and position 1 lab investigation, because both setupCheckupTypes
     * and observeResult branch on these indices.
     */
    private val checkupTypes by lazy {
        listOf(R.string.a1c, R.string.lab_investigation)
            .map { getString(it) }
    }

    /**
     * The order of these four entries is mirrored in observeResult, which maps positions 0 to 2 to
     * analytics labels and treats anything else as retinal screening.
     */
    private val labInvestigations by lazy {
        listOf(
            R.string.fast_lipid_profile,
            R.string.liver_function_tests,
            R.string.renal_function_tests,
            R.string.retinal_screening
        )
            .map { getString(it) }
    }

    /**
     * The picked Date holds milliseconds while formatDateToString is given seconds, so for example
     * 1700000000000 ms is passed as 1700000000 before being formatted as weekday, day, month name,
     * year and 12-hour time.
     */
    val dateTimeListener = object : SlideDateTimeListener() {
        override fun onDateTimeSet(date: Date) {
            vm.getDate().set(
                MazbootDate.formatDateToString(
                    date.time / 1000,
                    "EEEE - dd MMMM - yyyy - hh:mm a"
                )
            )
        }
    }

    /**
     * Built lazily because requireContext only works once the fragment is attached; single
     * selection matches the picked callback, which reads only the first file.
     */
    override val easyImage: EasyImage  by lazy {
        EasyImage.Builder(requireContext())
            .setCopyImagesToPublicGalleryFolder(false)
            .setFolderName("Mazboot")
            .allowMultiple(false)
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why this happens in
        // onCreate rather than in a later callback.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)

        LogEventManager.logScreenView("add_checkup")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet view exists only once the dialog is shown, so the sheet is forced to
        // fully expanded from the show listener, keeping the form from opening half collapsed.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_checkup, container, false)
        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The checkup-type spinner's selection callback controls which lab-only and A1c-only views
        // are visible, and the result observer later reads both spinners' positions.
        setupCheckupTypes()
        setupLabInvestigations()
        setupPickCheckupPhoto()
        observeResult()
    }

    private fun observeResult() {
        // Bound to the view lifecycle so these callbacks stop after the view is destroyed while
        // the fragment itself may live on.
        vm.result.observe(viewLifecycleOwner, Observer { result ->
            when {
                result == InProgress -> handleInProgress()

                result is Failure -> handleFailureOneTime(result, "failure") { showError(result) }

                result is Success -> handleSuccessOneTime(result, "success") {
                    // Reads the position straight from the spinner in the view: position 0 gives
                    // "hba1c" and any other position gives "laboratory".
                    val testedFor =
                        if (view!!.findViewById<AppCompatSpinner>(R.id.checkupTypesSpinner)
                                .selectedItemPosition == 0
                        )
                            "hba1c"
                        else
                            "laboratory"

                    // The location label is null for A1c checkups; for labs, indices 0, 1 and 2
                    // have their own labels and any other index, such as 3, falls to
                    // "retinal_screening".
                    val location = if (testedFor == "laboratory")
                        when (view!!.findViewById<AppCompatSpinner>(R.id.labInvestigationSpinner)
                            .selectedItemPosition) {
                            0 -> "lipid_profile"
                            1 -> "liver_functions"
                            2 -> "kidney_functions"
                            else -> "retinal_screening"
                        }
                    else
                        null

                    // The A1c text is parsed leniently, so "6.5" logs 6.5f while an empty or
                    // non-numeric value logs null instead of throwing.
                    LogEventManager.logAddCheckup(testedFor, location, vm.getA1c().get()?.toFloatOrNull())

                    showSuccess(getString(R.string.checkup_added_successfully))

                    dismiss()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage matches the request code and calls back into this object; the cancel and error
        // callbacks are empty, so the current photo and preview stay as they were.
        easyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            requireActivity(),
            object : EasyImage.Callbacks {
                override fun onCanceled(source: MediaSource) {

                }

                override fun onImagePickerError(error: Throwable, source: MediaSource) {

                }

                override fun onMediaFilesPicked(imageFiles: Array<out MediaFile>, source: MediaSource) {
                    // Only the first picked file is used; it is shown in the preview and also
                    // stored in the view model's photo field.
                    val file = imageFiles.first().file

                    binding.checkupPhoto.loadFile(file)

                    vm.getPhoto().set(file)
                }

            })
    }

    private fun setupPickCheckupPhoto() {
        binding.checkupPhoto.setOnClickListener {
            // The picker dialog is shown only through the block passed here, which runs after both
            // camera and storage permissions are handled by runWithPermissions.
            runWithPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) {
                PickPhotoDialog().show(childFragmentManager, null)
            }
        }
    }

    private fun setupLabInvestigations() {
        binding.labInvestigationSpinner.adapter =
            ArrayAdapter(requireContext(), R.layout.simple_text_1, R.id.text, labInvestigations)
        binding.labInvestigationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(adapter: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Only the index is stored, and onNothingSelected does nothing, so the last chosen
                // investigation index stays in the view model.
                vm.getLabInvestigationIndex().set(pos)
            }
        }
    }

    private fun setupCheckupTypes() {
        binding.checkupTypesSpinner.adapter =
            ArrayAdapter(requireContext(), R.layout.simple_text_1, R.id.text, checkupTypes)
        binding.checkupTypesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(adapter: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // The index is stored before the views are toggled. Position 0 shows the A1c input
                // and hides the lab spinner, photo and their separators, while position 1 does the
                // reverse; with two entries no other position can occur.
                vm.getCheckupTypeIndex().set(pos)

                when (pos) {
                    0 -> {
                        binding.labInvestigationSpinnerContainer.visibility = View.GONE
                        binding.checkupPhotoTitle.visibility = View.GONE
                        binding.checkupPhoto.visibility = View.GONE
                        binding.checkupSep.visibility = View.GONE
                        binding.investigationSep.visibility = View.GONE
                        binding.a1cContainer.visibility = View.VISIBLE
                        binding.a1cSep.visibility = View.VISIBLE
                    }
                    1 -> {
                        binding.labInvestigationSpinnerContainer.visibility = View.VISIBLE
                        binding.checkupPhotoTitle.visibility = View.VISIBLE
                        binding.checkupPhoto.visibility = View.VISIBLE
                        binding.checkupSep.visibility = View.VISIBLE
                        binding.investigationSep.visibility = View.VISIBLE
                        binding.a1cContainer.visibility = View.GONE
                        binding.a1cSep.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setBindingVariables() {
        // Setting a lifecycle owner lets the layout's LiveData-based bindings update themselves,
        // and exposing the fragment and the view model lets layout expressions reach both.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.vm = this@AddCheckupFragment.vm
    }
}

/*
 * Collects where a lab booking takes place and stores it as a string in the shared
 * OffersViewModel.addressOrBranchId. In home mode the user types an address, and every edit
 * overwrites the value. In lab mode one radio button is built per branch of the lab with labId,
 * and checking one stores that branch id. handleBookType picks the mode from vm.bookType and
 * labId, and it runs both in onViewCreated and on every resume. The stored value is cleared in
 * onDestroy.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velnonix.R
import com.velnonix.mazbootx.dpToPx

class BookLabAddressFragment : Fragment() {


    /**
     * Scoped to the host activity, so the same OffersViewModel instance is shared with the other
     * booking fragments of that activity.
     */
    private val vm by lazy {
        ViewModelProvider(requireActivity()).get(OffersViewModel::class.java)
    }

    /**
     * Read lazily from the arguments; requireArguments throws if the fragment was created without
     * them, and -1 is treated below as no lab.
     */
    private val labId by lazy {
        requireArguments().getInt("lab_id")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_book_lab_address, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Re-running on each resume makes the visible inputs follow any bookType change made in
        // the shared ViewModel while this fragment was paused.
        handleBookType()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        handleBookType()

        requireView().findViewById<TextInputEditText>(R.id.address).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string; whichever happens last, a text
                // edit or a radio check, decides the stored value.
                vm.addressOrBranchId = s?.toString() ?: ""
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })

        // With labId -1 no branch buttons are built, matching handleBookType, which forces home
        // mode in that case.
        if (labId != -1) {
            // Reads the current snapshot only: if marketplace details are not loaded yet, no
            // buttons are added and none appear later.
            vm.liveMarketplaceDetails.value?.let {

                it.labs?.firstOrNull { lab ->
                    lab.id == labId
                }?.let { lab ->


                    lab.branches?.forEach { branch ->

                        requireView().findViewById<RadioGroup>(R.id.rg).addView(
                            AppCompatRadioButton(
                                ContextThemeWrapper(
                                    requireContext(),
                                    R.style.AppThemeAccentPrimary
                                )
                            ).also { button ->
                                button.id = branch.id
                                // The button shows the title and address on two lines; the button
                                // id is the branch id, so the checked-change listener can store it
                                // directly.
                                button.text = TextUtils.concat(
                                    branch.title,
                                    "\n",
                                    branch.address
                                )
                                button.textDirection =
                                    View.TEXT_DIRECTION_LOCALE
                                button.layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).also {
                                    // Converts 16dp side and 8dp vertical margins to pixels for
                                    // the current screen density.
                                    it.marginStart = requireContext().dpToPx(16).toInt()
                                    it.marginEnd = requireContext().dpToPx(16).toInt()
                                    it.topMargin = requireContext().dpToPx(8).toInt()
                                    it.bottomMargin = requireContext().dpToPx(8).toInt()
                                }
                            }
                        )
                    }
                }
            }
        }

        // RadioGroup reports -1 when the selection is cleared, which would be stored as "-1".
        requireView().findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { _, checkedId ->
            vm.addressOrBranchId = checkedId.toString()
        }
    }

    override fun onDestroy() {
        // Reset before super so the next booking flow does not inherit this address or branch.
        vm.addressOrBranchId = ""
        super.onDestroy()
    }

    /**
     * bookType 1 selects lab mode, anything else home mode; a labId of -1 then forces home mode,
     * e.g. bookType 1 with labId -1 shows lab inputs and then immediately switches to the address
     * field.
     */
    private fun handleBookType() {
        if (vm.bookType == 1) {
            handleBookAtLab()
        } else {
            handleBookAtHome()
        }

        if (labId == -1) {
            handleBookAtHome()
        }
    }


    /**
     * Home and lab modes are mirror images: each shows one heading and input and hides the other
     * pair.
     */
    private fun handleBookAtHome() {
        requireView().findViewById<RadioGroup>(R.id.rg).visibility = View.GONE

        requireView().findViewById<AppCompatTextView>(R.id.chooseBranchText).visibility = View.GONE

        requireView().findViewById<AppCompatTextView>(R.id.chooseAddressText).visibility = View.VISIBLE

        requireView().findViewById<TextInputLayout>(R.id.addressContainer).visibility = View.VISIBLE
    }

    private fun handleBookAtLab() {
        requireView().findViewById<RadioGroup>(R.id.rg).visibility = View.VISIBLE

        requireView().findViewById<AppCompatTextView>(R.id.chooseBranchText).visibility = View.VISIBLE

        requireView().findViewById<AppCompatTextView>(R.id.chooseAddressText).visibility = View.GONE

        requireView().findViewById<TextInputLayout>(R.id.addressContainer).visibility = View.GONE
    }
}

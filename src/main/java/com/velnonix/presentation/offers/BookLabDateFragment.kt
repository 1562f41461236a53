/*
 * Lets the user pick a booking date and stores it as a formatted string in the shared
 * OffersViewModel.date. The layout is data-bound to both this fragment and the ViewModel, so it
 * can open the date picker and display the chosen date. The picker calls back into onDateSet, and
 * the date is cleared again in onDestroy.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.databinding.FragmentBookLabDateBinding
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.presentation.base.OnDatePickerDialogDismiss
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog

class BookLabDateFragment : Fragment(), DatePickerDialog.OnDateSetListener,
    OnDatePickerDialogDismiss {

    private lateinit var binding: FragmentBookLabDateBinding

    /**
     * Taken from the host activity, so the chosen date is visible to the other booking fragments
     * that share this ViewModel.
     */
    val vm by lazy {
        ViewModelProvider(requireActivity()).get(OffersViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_book_lab_date, container, false
        )

        // The layout receives this fragment so its bindings can call it, for example to show the
        // picker that reports to onDateSet.
        binding.fragment = this
        binding.vm = vm
        // Ties LiveData bindings in the layout to the view lifecycle, so updates stop once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // The year, month and day are passed unchanged to MazbootDate, and setting the observable
        // field refreshes the bound date text.
        vm.date.set(
            MazbootDate.formatDateToString(
                year,
                monthOfYear,
                dayOfMonth
            )
        )
    }

    override fun onDestroy() {
        // Clears the shared date before super so a later booking does not start with this
        // selection.
        vm.date.set("")
        super.onDestroy()
    }

    override fun onDatePickerDialogDismiss() {

    }
}

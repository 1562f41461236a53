/*
 * Drives the upper half of the checkup list, where a spinner chooses among blood pressure, A1C and
 * lab investigations. Selecting an item logs an event and tells the sibling CheckupBottomFragment
 * to show the matching adapter. It also puts that category's top fragment into the nestedTop
 * container. The add button reads the spinner's current position to choose which entry dialog to
 * open. Positions 0, 1 and 2 mean the same category here, in spinnerItems and in the bottom
 * fragment, so their order must stay aligned.
 */
package com.velnonix.presentation.list.checkups

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.mazbootx.custom_view.MazbootSpinnerAdapter
import com.velnonix.mazbootx.replaceFragment
import com.velnonix.presentation.add.blood_pressure.AddBloodPressureFragment
import com.velnonix.presentation.add.checkup.AddCheckupFragment
import com.velnonix.presentation.list.checkups.a1c.A1cFragment
import com.velnonix.presentation.list.checkups.blood_pressure.ListBloodPressureTopFragment
import com.velnonix.presentation.list.checkups.lab_investigations.LabInvestigationsTopFragment

class CheckupTopFragment : Fragment() {

    /**
     * Finds the sibling among the parent fragment's children instead of holding a reference. If
     * none is attached on first use, casting the null result throws. Being lazy, the first
     * instance found is reused afterwards.
     */
    private val bottomFragment: CheckupBottomFragment by lazy {
        this@CheckupTopFragment.requireParentFragment().childFragmentManager.fragments.firstOrNull { it is CheckupBottomFragment } as CheckupBottomFragment
    }

    /**
     * The list order defines the spinner positions, so index 0 is blood pressure, 1 is A1C and 2
     * is lab investigation.
     */
    private val spinnerItems: List<String> by lazy {
        listOf(
            R.string.blood_pressure,
            R.string.a1c,
            R.string.lab_investigation
        ).map { getString(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_checkup_top, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBack()
        setupSpinner()
        setupAdd()
    }

    private fun setupAdd() {
        requireView().findViewById<AppCompatImageView>(R.id.add)
            .setOnClickListener {
                // A1C and lab investigations share one entry dialog; only position 0 opens the
                // blood pressure dialog.
                when (requireView().findViewById<AppCompatSpinner>(R.id.spinner).selectedItemPosition) {
                    0 -> AddBloodPressureFragment().show(childFragmentManager, null)
                    1, 2 -> AddCheckupFragment().show(childFragmentManager, null)
                }
            }
    }

    private fun setupBack() {
        requireView().findViewById<AppCompatImageView>(R.id.back)
            .setOnClickListener {
                activity?.onBackPressed()
            }
    }

    private fun setupSpinner() {
        requireView().findViewById<AppCompatSpinner>(R.id.spinner).apply {
            adapter =
                MazbootSpinnerAdapter(
                    requireContext(),
                    com.velnonix.R.layout.simple_text_1,
                    com.hbb20.R.id.text,
                    spinnerItems.toMutableList()
                )
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view1: View?,
                    position: Int,
                    id1: Long
                ) {
                    LogEventManager.logCheckupListClick()
                    bottomFragment.onSpinnerItemSelected(position)
                    (view1 as TextView).setTextColor(Color.WHITE)
                    // Any position without a matching branch, such as a fourth label added only to
                    // spinnerItems, throws instead of leaving the top area unchanged.
                    val fragment = when (position) {
                        0 -> ListBloodPressureTopFragment()
                        1 -> A1cFragment()
                        2 -> LabInvestigationsTopFragment()
                        else -> throw IllegalArgumentException()
                    }
                    this@CheckupTopFragment.replaceFragment(R.id.nestedTop, fragment)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
}

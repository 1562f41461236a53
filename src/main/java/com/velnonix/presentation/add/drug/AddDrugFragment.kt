/*
 * Drives the add-drug sheet by tying spinners, radio groups, time pickers and the note field to
 * observable fields of AddDrugViewModel, then watching its result. Three parallel lists of views
 * (time labels, day spinners with their separators, row containers) are indexed 0 to 2 against the
 * view model's three time and day fields. Each change of frequency, times count or a day spinner
 * calls updateSchedule, which keeps row visibility and the day values in step. A success logs the
 * drug, shows a message and dismisses the sheet; a failure shows the error.
 */
package com.velnonix.presentation.add.drug

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnonix.R
import com.velnonix.databinding.FragmentAddDrugBinding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.showError
import com.velnonix.mazbootx.showSuccess
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * Sheet for adding a drug schedule: drug, stock, daily or weekly, one to three times (each with a
 * day when weekly) and a note. The add and back clicks are bound in the layout (vm.add(),
 * dismiss()).
 */
class AddDrugFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentAddDrugBinding
    /**
     * Scoped to this fragment, so each new sheet instance gets its own AddDrugViewModel.
     */
    private val vm by lazy { ViewModelProvider(this).get(AddDrugViewModel::class.java) }

    /**
     * These lazy lists are built on first use, which comes after binding is set in onCreateView;
     * index i in each list belongs to the same row i.
     */
    private val timeViews by lazy { listOf(binding.daysTime1, binding.daysTime2, binding.daysTime3) }
    private val times by lazy {
        listOf(vm.receiveTimesTime1, vm.receiveTimesTime2, vm.receiveTimesTime3)
    }
    private val daySpinners by lazy {
        listOf(binding.daysSpinner1, binding.daysSpinner2, binding.daysSpinner3)
    }
    private val daySeps by lazy {
        listOf(binding.daysSpinner1Sep, binding.daysSpinner2Sep, binding.daysSpinner3Sep)
    }
    private val days by lazy {
        listOf(vm.receiveTimesDay1, vm.receiveTimesDay2, vm.receiveTimesDay3)
    }
    private val dayContainers by lazy {
        listOf(binding.days1Container, binding.days2Container, binding.days3Container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        LogEventManager.logScreenView("add_medication")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the bottom sheet fully expanded
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_drug, container, false)
        // The drugs list in the layout is LiveData, so the binding needs a lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner
        // Both variables must be set before the bindings run, since the layout's click expressions
        // call through them.
        binding.fragment = this
        binding.vm = vm
        return binding.root
    }

    /**
     * updateSchedule runs once here, after setupDays has given each day spinner an adapter,
     * because it reads their selected positions; the result observer is attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupDrugs()
        setupStockType()
        setupReceiveDays()
        setupTimesCount()
        setupTimes()
        setupDays()
        // Copies the note into the view model on each edit.
        binding.drugNote.doAfterTextChanged { vm.note.set(it?.toString()) }
        updateSchedule()
        observeResult()
    }

    private fun setupDrugs() {
        // Rebuilds the autocomplete adapter from the drug titles each time the list changes.
        vm.drugsList.observe(viewLifecycleOwner, Observer { drugs ->
            binding.chooseDrug.setAdapter(
                ArrayAdapter(requireContext(), R.layout.simple_text_1, R.id.text, drugs.map { it.title })
            )
        })
        // Maps the picked title back to a drug by title, so duplicate titles resolve to the first
        // match and a title missing from the current list sets null.
        binding.chooseDrug.setOnItemClickListener { parent, _, position, _ ->
            val title = parent.getItemAtPosition(position) as String
            vm.drug.set(vm.drugsList.value?.firstOrNull { it.title == title })
        }
    }

    private fun setupStockType() {
        binding.stockType.adapter = ArrayAdapter(
            requireContext(), R.layout.simple_text_1, R.id.text,
            resources.getStringArray(R.array.drug_stock_types)
        )
        // Stock type ids start at 1, in the order of the list.
        binding.stockType.onItemSelected { vm.stockType.set(it + 1) }
    }

    private fun setupReceiveDays() {
        // The daily button maps to 1 and any other checked button to 2, the value updateSchedule
        // treats as weekly; the rows are then redrawn.
        binding.dailyWeeklyRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            vm.receiveDays.set(if (checkedId == binding.daily.id) 1 else 2)
            updateSchedule()
        }
    }

    private fun setupTimesCount() {
        // Any id other than one or two times gives 3, the most rows updateSchedule handles.
        binding.timesRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            vm.timesCount.set(
                when (checkedId) {
                    binding.oneTime.id -> 1
                    binding.twoTimes.id -> 2
                    else -> 3
                }
            )
            updateSchedule()
        }
    }

    /**
     * Each time view shows its time ("HH:mm") and opens a time picker.
     */
    private fun setupTimes() {
        timeViews.forEachIndexed { i, timeView ->
            timeView.text = times[i].get()
            // The handler reads times[i] for its own row, so each row edits only its own time
            // field.
            timeView.setOnClickListener { pickTime(timeView, times[i]) }
        }
    }

    private fun pickTime(timeView: AppCompatTextView, time: ObservableField<String>) {
        // The stored time must be "HH:mm"; a null value or another shape throws here. Example:
        // "08:30" gives hour 8 and minute 30.
        val (hour, minute) = time.get()!!.split(":").map { it.toInt() }
        // The last argument asks for a 24-hour picker, matching the "HH:mm" text written back.
        TimePickerDialog(requireContext(), { _, h, m ->
            // English digits, as the server and the alarms parse "HH:mm".
            time.set(String.format(Locale.ENGLISH, "%02d:%02d", h, m))
            timeView.text = time.get()
        }, hour, minute, true).show()
    }

    /**
     * Day ids are 1 for Sunday up to 7 for Saturday, the spinner's position plus one.
     */
    private fun setupDays() {
        // weekdays is indexed by Calendar day constants from SUNDAY (1), and its first slot holds
        // no name, so the filter leaves seven names starting with Sunday, which is why the day id
        // is the position plus one.
        val dayNames = DateFormatSymbols.getInstance(Locale.getDefault()).weekdays
            .filter { it.isNotEmpty() }
        daySpinners.forEach { spinner ->
            spinner.adapter =
                ArrayAdapter(requireContext(), R.layout.simple_text_1, R.id.text, dayNames)
            // A new day choice redraws the schedule, which is what writes that day into the view
            // model.
            spinner.onItemSelected { updateSchedule() }
        }
    }

    /**
     * Shows one row per time, with its day only when weekly. Unused or daily rows send day -1.
     */
    private fun updateSchedule() {
        val weekly = vm.receiveDays.get() == 2
        // timesCount is read with !!, so the view model must hold a value before the first call
        // here.
        val count = vm.timesCount.get()!!
        // The rows block shows only when receiveDays is not -1 and count is above zero; its
        // separator follows it.
        binding.weeklyContainer.visibility =
            if (vm.receiveDays.get() != -1 && count > 0) View.VISIBLE else View.GONE
        binding.weeklyContainerSep.visibility = binding.weeklyContainer.visibility
        (0 until 3).forEach { i ->
            dayContainers[i].visibility = if (i < count) View.VISIBLE else View.GONE
            daySpinners[i].visibility = if (weekly) View.VISIBLE else View.GONE
            daySeps[i].visibility = daySpinners[i].visibility
            // Example: weekly, two times, spinners on Monday (position 1) and Friday (position 5)
            // give days 2, 6 and -1; daily gives -1 for all three rows.
            days[i].set(if (weekly && i < count) daySpinners[i].selectedItemPosition + 1 else -1)
        }
    }

    private fun observeResult() {
        vm.result.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                InProgress -> handleInProgress()
                is Success -> handleSuccessOneTime(result, "success") {
                    // vm.drug is read with !!, so it must be set when a success arrives; any
                    // receiveDays other than 1 is logged as weekly.
                    LogEventManager.logAddMedication(
                        vm.drug.get()!!.title,
                        vm.drug.get()!!.id,
                        if (vm.receiveDays.get() == 1) "daily" else "weekly",
                        vm.timesCount.get().toString()
                    )
                    showSuccess(getString(R.string.drug_added_successfully))
                    dismiss()
                }
                is Failure -> handleFailureOneTime(result, "failure") { showError(result) }
            }
        })
    }

    /**
     * Adapts the listener interface to a lambda that gets the selected position; clearing the
     * selection does nothing.
     */
    private fun AppCompatSpinner.onItemSelected(onSelected: (Int) -> Unit) {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                onSelected(pos)
            }
        }
    }
}

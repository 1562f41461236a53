/*
 * Shows doctors in a two-column paged list and runs a booking flow from a chosen doctor to a
 * submitted request. The view model's list data refills the adapter, and its loading flag drives
 * the swipe spinner. Scrolling to the end asks for more, and swiping asks for a reset reload. The
 * public showSendComplainToDoctorDialog checks service status first. When the status is available,
 * it opens a text dialog, stores the text in the view model and opens a six-slot booking dialog.
 * Tapping a slot submits the request, and its result, observed in observeComplainResult, may open
 * a success dialog and then an add-measurement dialog.
 */
package com.velnonix.presentation.doctors

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.velnonix.R
import com.velnonix.R.id as ViewIds
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.remote.ConsultationDate
import com.velnonix.entity.remote.Doctor
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.disable
import com.velnonix.mazbootx.enable
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.showError
import com.velnonix.mazbootx.showSimpleAlertDialog
import com.velnonix.presentation.add.drug.AddDrugFragment
import com.velnonix.presentation.add.glucose.AddGlucoseMeasurementFragment

class DoctorsFragment : Fragment() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so list data and stored
     * complaint text outlive view recreation and configuration changes.
     */
    val viewModel: DoctorsViewModel by lazy {
        ViewModelProvider(this).get(DoctorsViewModel::class.java)
    }

    /**
     * This is a fragment field, so one adapter instance is reused when the view is recreated. It
     * starts empty and gets a reference to this fragment; observeDoctorListData replaces its
     * contents.
     */
    private val adapter: DoctorsListAdapter by lazy {
        DoctorsListAdapter(arrayListOf(), this)
    }

    /**
     * Read only when a submission succeeds, to log the consultation; if it is null, logging is
     * skipped but the success dialog still shows.
     */
    var selectedDoctor: Doctor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value that isPremium passes to its callback is forwarded to the doctors-click event.
        viewModel.isPremium { LogEventManager.logDoctorsClick(it) }
        LogEventManager.logScreenView("doctors_list")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.doctors_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupViews attaches the layout manager and adapter before the observers start, so the
        // first list emission already has a bound RecyclerView.
        setupViews()
        observeLoading()
        observeDoctorListData()
        observeComplainResult()


        // The list is requested only on first creation. After a restore, the view model still
        // holds the data, and the new observer receives the last LiveData value.
        if (savedInstanceState == null) {
            viewModel.getDoctorsList(reset = false)
        }
    }

    private fun observeComplainResult() {
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so
        // it never touches a dead view.
        viewModel.submitComplainResult.observe(viewLifecycleOwner) {
            when (it) {
                InProgress -> {
                    handleInProgress()
                }
                is Success -> {
                    handleSuccessOneTime(it, key = "complain_success") {
                        // The logged name joins the first and last names with one space, e.g.
                        // first "A" and last "B" give "A B".
                        selectedDoctor?.let { d ->
                            LogEventManager.logConsultDoctorFinished(
                                d.id,
                                "${d.firstName} ${d.lastName}"
                            )
                        }
                        showSendComplainSuccessDialog()
                    }
                }
                is Failure -> {

                    handleFailureOneTime(it, key = "complain_failure") {
                        showError(it)
                    }
                }
            }
        }
    }

    private fun showSendComplainSuccessDialog() {
        val dialog = AlertDialog.Builder(requireContext())
            .setView(R.layout.send_complain_to_doctor_success_dialog)
            .create()
        // The dialog is shown before its child views are looked up, because the content view is
        // not installed until then and findViewById would return null.
        dialog.create()
        dialog.show()

        // Each !! throws if the layout lacks that id, so ids in the dialog layout must match these
        // lookups.
        val close = dialog.findViewById<AppCompatImageView>(R.id.close)!!
        val continueBtn = dialog.findViewById<AppCompatButton>(ViewIds.continueBtn)!!
        val addMeasurement = dialog.findViewById<AppCompatButton>(ViewIds.addMeasurement)!!

        close.setOnClickListener { dialog.dismiss() }
        continueBtn.setOnClickListener { dialog.dismiss() }
        addMeasurement.setOnClickListener {
            // The success dialog is dismissed before the next dialog opens, so only one dialog is
            // on screen at a time.
            dialog.dismiss()
            showAddMeasurementDialog()
        }

    }

    private fun showAddMeasurementDialog() {
        val dialog = AlertDialog.Builder(requireContext())
            .setView(R.layout.add_measurement_dialog)
            .create()
        dialog.create()
        dialog.show()

        val close = dialog.findViewById<AppCompatImageView>(R.id.close)!!
        val addGlucoseMeasurement =
            dialog.findViewById<AppCompatButton>(ViewIds.addGlucoseMeasurement)!!
        val addDrug = dialog.findViewById<AppCompatButton>(ViewIds.addDrug)!!

        close.setOnClickListener { dialog.dismiss() }
        addGlucoseMeasurement.setOnClickListener {
            dialog.dismiss()
            // Shown with childFragmentManager and no tag, so the sheet belongs to this fragment
            // rather than the activity.
            AddGlucoseMeasurementFragment().show(childFragmentManager, null)
        }
        addDrug.setOnClickListener {
            dialog.dismiss()
            AddDrugFragment().show(childFragmentManager, null)
        }
    }

    private fun observeLoading() {
        viewModel.loading.observe(viewLifecycleOwner) {
            // The view is looked up on every emission instead of being cached, which keeps no view
            // reference past onDestroyView.
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.srl).isRefreshing = it
        }
    }

    private fun observeDoctorListData() {
        viewModel.doctorsListData.observe(viewLifecycleOwner) {
            // Null data is treated as an empty list, which clears the adapter rather than keeping
            // stale rows.
            val list = it?.list ?: arrayListOf()

            adapter.updateAdapter(list)
            // Resets XRecyclerView's load-more state after every emission, including resets, so
            // onLoadMore can fire again at the next end of the list.
            requireView().findViewById<XRecyclerView>(ViewIds.doctorsList).loadMoreComplete()
        }
    }

    override fun onDestroyView() {
        // The listener is cleared before super while requireView() still returns the view.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srl).setOnRefreshListener(null)
        super.onDestroyView()
    }

    private fun setupViews() {

        requireView().findViewById<XRecyclerView>(ViewIds.doctorsList).apply {
            // The grid uses two columns, so doctors appear in pairs per row.
            val lm = GridLayoutManager(requireContext(), 2)
            layoutManager = lm
            adapter = this@DoctorsFragment.adapter
            setLoadingListener(object : XRecyclerView.LoadingListener {
                // Left empty because pull-to-refresh is turned off below; the SwipeRefreshLayout
                // handles reloads.
                override fun onRefresh() {}
                override fun onLoadMore() {
                    // Paging asks with reset = false, while the swipe handler passes reset = true.
                    viewModel.getDoctorsList(reset = false)
                }
            })
            setPullRefreshEnabled(false)
        }

        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srl).setOnRefreshListener {
            viewModel.getDoctorsList(reset = true)
        }

        requireView().findViewById<AppCompatImageView>(ViewIds.back).setOnClickListener {

            requireActivity().onBackPressed()
        }
    }


    /**
     * Public entry point of the booking flow; it receives the doctor id and that doctor's
     * consultation slots.
     */
    fun showSendComplainToDoctorDialog(
        doctorId: Int,
        consultationDates: List<ConsultationDate>
    ) {
        // Defined first but runs only when the service check reports "available"; it opens the
        // complaint-text dialog.
        val showDialog: (Int, List<ConsultationDate>) -> Unit = { id, dates ->
            val dialog = AlertDialog.Builder(requireContext())
                .setView(R.layout.send_complain_to_doctor_dialog)
                .create()

            dialog.show()

            val close = dialog.findViewById<AppCompatImageView>(R.id.close)!!
            val description = dialog.findViewById<AppCompatEditText>(R.id.description)!!
            val send = dialog.findViewById<AppCompatButton>(ViewIds.send)!!

            send.disable()

            val watcher = object : TextWatcher {
                // The send button starts disabled and is enabled only while the text is not blank,
                // so whitespace-only input cannot be sent.
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    if (text.isBlank()) send.disable() else send.enable()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            }
            description.addTextChangedListener(watcher)

            close.setOnClickListener { dialog.dismiss() }
            send.setOnClickListener {
                // The text is only stored in the view model here. It is submitted later, together
                // with the slot chosen in the booking dialog.
                val complain = description.text?.toString() ?: ""
                viewModel.setComplain(complain)
                dialog.dismiss()
                // The booking dialog opens after the text dialog closes, with the same doctor id
                // and dates this lambda received.
                showBookDialog(id, dates)
            }
        }

        // Each call gets a LiveData from checkServices and adds a new observer tied to the view
        // lifecycle, so repeated calls register repeated observers.
        viewModel.checkServices().observe(viewLifecycleOwner) {
            when (it) {
                InProgress -> {
                    handleInProgress()
                }
                is Success -> {
                    // The slug decides the branch. "not_premium" and "not_available_consultations"
                    // both offer navigation to subscriptions with different texts, and any other
                    // slug does nothing.
                    handleSuccessOneTime(it, key = "checkServicesSuccess") { ->
                        when (it.data.slug) {
                            "not_premium" -> {
                                val hint = getString(R.string.not_premium_hint)
                                val btn = getString(R.string.view_packages)
                                showSimpleAlertDialog(hint, btn) { ->
                                    goToSubscriptionFragment()
                                }
                            }
                            "not_available_consultations" -> {
                                val hint = getString(R.string.premium_not_available_consultation_hint)
                                val btn = getString(R.string.renew_package)
                                showSimpleAlertDialog(hint, btn) {
                                    goToSubscriptionFragment()
                                }
                            }
                            "available" -> {
                                // Uses the outer parameters, which become the lambda's id and
                                // dates.
                                showDialog(doctorId, consultationDates)
                            }
                        }
                    }
                }
                is Failure -> {
                    handleFailureOneTime(it, key = "checkServicesFailure") {
                        showError(it)
                    }
                }
            }
        }

    }

    private fun goToSubscriptionFragment() {
        // Navigation runs through the main activity's controller, which passes the
        // subscriptions-terms id as the destination argument to the main fragment.
        val nc = findMainActivityNavController()
        nc.navigate(
            DoctorsFragmentDirections.actionDoctorsFragmentToMainFragment(
                ViewIds.subscriptionsTermsFragment
            )
        )
    }

    /**
     * The layout holds a fixed six slots split across two containers, so any dates past index 5
     * are never shown.
     */
    private fun showBookDialog(doctorId: Int, consultationDates: List<ConsultationDate>) {
        val dialog = AlertDialog.Builder(requireContext())
            .setView(R.layout.choose_doctor_appointment_dialog)
            .create()

        dialog.show()

        val close = dialog.findViewById<AppCompatImageView>(R.id.close)!!
        val switchBtn = dialog.findViewById<AppCompatButton>(ViewIds.switchBtn)!!
        // The first container is assumed visible on open, so the button starts with the next-dates
        // label.
        switchBtn.text = getString(R.string.next_dates)

        val book1 = dialog.findViewById<CardView>(ViewIds.book1)!!
        val book2 = dialog.findViewById<CardView>(ViewIds.book2)!!
        val book3 = dialog.findViewById<CardView>(ViewIds.book3)!!
        val book4 = dialog.findViewById<CardView>(ViewIds.book4)!!
        val book5 = dialog.findViewById<CardView>(ViewIds.book5)!!
        val book6 = dialog.findViewById<CardView>(ViewIds.book6)!!
        val date1 = dialog.findViewById<AppCompatTextView>(R.id.date1)!!
        val date2 = dialog.findViewById<AppCompatTextView>(R.id.date2)!!
        val date3 = dialog.findViewById<AppCompatTextView>(R.id.date3)!!
        val date4 = dialog.findViewById<AppCompatTextView>(R.id.date4)!!
        val date5 = dialog.findViewById<AppCompatTextView>(R.id.date5)!!
        val date6 = dialog.findViewById<AppCompatTextView>(R.id.date6)!!
        val time1 = dialog.findViewById<AppCompatTextView>(R.id.time1)!!
        val time2 = dialog.findViewById<AppCompatTextView>(R.id.time2)!!
        val time3 = dialog.findViewById<AppCompatTextView>(R.id.time3)!!
        val time4 = dialog.findViewById<AppCompatTextView>(ViewIds.time4)!!
        val time5 = dialog.findViewById<AppCompatTextView>(ViewIds.time5)!!
        val time6 = dialog.findViewById<AppCompatTextView>(ViewIds.time6)!!


        // Slots map to indices 0 to 5 via getOrNull. With four dates, slots 5 and 6 show an empty
        // title and whatever formatDateToString produces for 0.
        date1.text = "${consultationDates.getOrNull(0)?.title ?: ""}\n${
            MazbootDate.formatDateToString(
                consultationDates.getOrNull(0)?.date ?: 0,
                "dd MMMM - yyyy"
            )
        }"
        // Same pattern as slot 1, for index 1.
        date2.text = "${consultationDates.getOrNull(1)?.title ?: ""}\n${
            MazbootDate.formatDateToString(
                consultationDates.getOrNull(1)?.date ?: 0,
                "dd MMMM - yyyy"
            )
        }"
        date3.text = "${consultationDates.getOrNull(2)?.title ?: ""}\n${
            MazbootDate.formatDateToString(
                consultationDates.getOrNull(2)?.date ?: 0,
                "dd MMMM - yyyy"
            )
        }"
        date4.text = "${consultationDates.getOrNull(3)?.title ?: ""}\n${
            MazbootDate.formatDateToString(
                consultationDates.getOrNull(3)?.date ?: 0,
                "dd MMMM - yyyy"
            )
        }"
        date5.text = "${consultationDates.getOrNull(4)?.title ?: ""}\n${
            MazbootDate.formatDateToString(
                consultationDates.getOrNull(4)?.date ?: 0,
                "dd MMMM - yyyy"
            )
        }"
        date6.text = "${consultationDates.getOrNull(5)?.title ?: ""}\n${
            MazbootDate.formatDateToString(
                consultationDates.getOrNull(5)?.date ?: 0,
                "dd MMMM - yyyy"
            )
        }"
        // Missing slots pass empty from and to strings into the from_to_time format.
        time1.text = getString(
            R.string.from_to_time,
            consultationDates.getOrNull(0)?.from ?: "",
            consultationDates.getOrNull(0)?.to ?: ""
        )
        time2.text = getString(
            R.string.from_to_time,
            consultationDates.getOrNull(1)?.from ?: "",
            consultationDates.getOrNull(1)?.to ?: ""
        )
        time3.text = getString(
            R.string.from_to_time,
            consultationDates.getOrNull(2)?.from ?: "",
            consultationDates.getOrNull(2)?.to ?: ""
        )
        time4.text = getString(
            R.string.from_to_time,
            consultationDates.getOrNull(3)?.from ?: "",
            consultationDates.getOrNull(3)?.to ?: ""
        )
        time5.text = getString(
            R.string.from_to_time,
            consultationDates.getOrNull(4)?.from ?: "",
            consultationDates.getOrNull(4)?.to ?: ""
        )
        time6.text = getString(
            R.string.from_to_time,
            consultationDates.getOrNull(5)?.from ?: "",
            consultationDates.getOrNull(5)?.to ?: ""
        )

        // Toggles which container is visible and flips the label, so the button switches between
        // the two slot pages.
        switchBtn.setOnClickListener {
            // Each branch looks the containers up again; a missing id throws through !!.
            if (dialog.findViewById<LinearLayout>(ViewIds.container1)!!.visibility == View.VISIBLE) {
                dialog.findViewById<LinearLayout>(ViewIds.container1)!!.visibility = View.GONE
                dialog.findViewById<LinearLayout>(ViewIds.container2)!!.visibility = View.VISIBLE
                switchBtn.text = getString(R.string.pre_dates)
            } else {
                dialog.findViewById<LinearLayout>(ViewIds.container1)!!.visibility = View.VISIBLE
                dialog.findViewById<LinearLayout>(ViewIds.container2)!!.visibility = View.GONE
                switchBtn.text = getString(R.string.next_dates)
            }
        }

        close.setOnClickListener { dialog.dismiss() }

        // The dialog is dismissed first. A request is submitted only if a date exists at that
        // index, so tapping an empty slot just closes the dialog.
        book1.setOnClickListener {
            dialog.dismiss()
            consultationDates.getOrNull(0)?.let {
                // The outcome arrives through submitComplainResult, which observeComplainResult
                // handles.
                viewModel.submitComplain(doctorId, it.id)
            }
        }
        book2.setOnClickListener {
            dialog.dismiss()
            consultationDates.getOrNull(1)?.let {
                viewModel.submitComplain(doctorId, it.id)
            }
        }
        book3.setOnClickListener {
            dialog.dismiss()
            consultationDates.getOrNull(2)?.let {
                viewModel.submitComplain(doctorId, it.id)
            }
        }
        book4.setOnClickListener {
            dialog.dismiss()
            consultationDates.getOrNull(3)?.let {
                viewModel.submitComplain(doctorId, it.id)
            }
        }
        book5.setOnClickListener {
            dialog.dismiss()
            consultationDates.getOrNull(4)?.let {
                viewModel.submitComplain(doctorId, it.id)
            }
        }
        // Same as the other slots, for index 5, the last one shown.
        book6.setOnClickListener {
            dialog.dismiss()
            consultationDates.getOrNull(5)?.let {
                viewModel.submitComplain(doctorId, it.id)
            }
        }
    }
}

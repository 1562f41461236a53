/*
 * Shows the consultation report whose id comes from the fragment's "id" argument, and lets the
 * patient rate the doctor when no rating is stored yet. onViewCreated wires the views and attaches
 * observers to the view model's reportResult and rateResult. It then requests the report, and
 * pull-to-refresh repeats that request. Each successful report rebuilds the screen through
 * fillView, which also decides from the stored rate whether rating is allowed. Pressing the rate
 * button sends the rating through rateDoctor, and a successful result locks rating on this screen.
 */
package com.velnonix.presentation.subscriptions

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.entity.remote.ConsultationReportData
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.custom_view.ConsultationItemView
import com.velnonix.mazbootx.disable
import com.velnonix.mazbootx.enable
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showSuccess
import kotlinx.android.synthetic.main.fragment_consultation_report.*

class ConsultationReportFragment : Fragment() {

    // Read lazily on first use, so arguments must be set before the view is created.
    // requireArguments throws if there are none, and getInt yields 0 when the key is absent.
    private val reportId: Int by lazy { requireArguments().getInt("id") }

    // Scoped to this fragment, so the report and rating results outlive configuration changes
    // while the fragment exists.
    private val vm: ConsultationReportViewModel by lazy {
        ViewModelProvider(this).get(ConsultationReportViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_consultation_report, container, false)
    }

    // Observers are bound to viewLifecycleOwner, so they end with the view and are attached again
    // on each new view, and the report is requested again each time.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView()
        observeReport()
        observeRateResult()
        vm.getReport(reportId)
    }

    private fun observeRateResult() {
        vm.rateResult.observe(viewLifecycleOwner, Observer {
            if (it == InProgress) {
                handleInProgress()
            } else if (it is Success<*>) {
                handleSuccessOneTime(
                    it, "ratingSuccess"
                ) {
                    // After a successful rating the button is hidden and the bar made read-only,
                    // so the doctor cannot be rated again from this screen.
                    showSuccess(getString(R.string.rate_done))
                    rateDoctorButton.visibility = View.GONE
                    ratingBarIndicator.setIsIndicator(true)
                }
            } else if (it is Failure) {
                handleFailureOneTime(
                    it,
                    "ratingFailure"
                ) {

                }
            }
        })
    }

    override fun onDestroyView() {
        // Clears the refresh lambda, which captures the fragment, once the view is gone.
        srl.setOnRefreshListener(null)
        super.onDestroyView()
    }

    private fun setupView() {
        srl.setOnRefreshListener {
            vm.getReport(reportId)
        }
        back.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun observeReport() {
        vm.reportResult.observe(viewLifecycleOwner, Observer {
            // The spinner shows only while InProgress, so both Success and Failure stop it.
            srl.isRefreshing = it is InProgress
            if (it is Success<*>) {
                // The payload is cast to ConsultationReportData, and any other type throws
                // ClassCastException.
                fillView(it.data as ConsultationReportData)
            }
        })
    }

    // Inside with(report), doctorInfo, doctorComment, drugs, goals and checkups resolve to the
    // report's members.
    private fun fillView(report: ConsultationReportData) = with(report) {
        rootContainer.visibility = View.VISIBLE
        doctorImage.loadUrl(
            doctorInfo.photo,
            errorDrawable = R.drawable.doctor_with_circle,
            placeHolderDrawable = R.drawable.doctor_with_circle
        )
        doctorName.text = doctorInfo.name
        consultationDate.text =
            getString(R.string.consultation) + " " + MazbootDate.formatDateToString(
                doctorInfo.consultationDate,
                "EEEE - dd MMMM - yyyy"
            )
        followUpDate.text =
            getString(R.string.followup) + " " + MazbootDate.formatDateToString(
                doctorInfo.followupDate,
                "EEEE - dd MMMM - yyyy"
            )
        ratingBarIndicator.rating = doctorInfo.rate

        // Range bounds are inclusive, so a rate of 1.0 gives the one-star label and 1.1 through
        // 2.0 gives two stars. Any rate outside the four listed ranges, including values above 4,
        // gets the five-star label.
        ratingBarIndicatorText.text = when {
           /*----------------1star-------------*/
            android.util.Range(0f,1f).contains(doctorInfo.rate) -> {
                getString(R.string.one_star_label)

            }
           /*----------------2stars------------------*/
            android.util.Range(1.1f,2f).contains(doctorInfo.rate) -> {
                getString(R.string.two_stars_label)

            }
           /*----------------3stars-----------------*/
            android.util.Range(2.1f,3f).contains(doctorInfo.rate) -> {
                getString(R.string.three_stars_label)

            }
          /*----------------4stars----------*/
            android.util.Range(3.1f,4f).contains(doctorInfo.rate) -> {
                getString(R.string.four_stars_label)

            }
            else->{
                getString(R.string.five_stars_label)
            }

        }
        complain.text = doctorComment.patientComplain
        // The qualified receiver selects the fragment's TextView, because inside with(report) a
        // bare doctorComment means the report's comment object.
        this@ConsultationReportFragment.doctorComment.text = doctorComment.doctorComment
        // Each container is cleared first, so a refresh replaces the rows instead of appending
        // duplicates.
        drugsContainer.removeAllViews()
        for (drug in drugs) {
            drugsContainer.addView(
                ConsultationItemView(
                    requireContext(),
                    drug.title,
                    getString(R.string.period) + ": " + drug.period,
                    getString(R.string.dosage) + ": " + drug.dosages
                )
            )
        }
        goalsContainer.removeAllViews()
        for (goal in goals) {
            goalsContainer.addView(
                ConsultationItemView(
                    requireContext(),
                    goal.title,
                    getString(R.string.percent) + ": " + goal.percentage,
                    getString(R.string.count) + " " + goal.days + " " + getString(R.string.day)
                )
            )
        }
        checkupsContainer.removeAllViews()
        for (checkup in checkups) {
            checkupsContainer.addView(
                TextView(requireContext()).apply {
                    textDirection = View.TEXT_DIRECTION_LOCALE
                    setTypeface(typeface, Typeface.BOLD)
                    text=checkup.title
                }
            )
        }

        // A stored rate of exactly 0 counts as not yet rated, which makes the bar editable and
        // shows the button. Any other value keeps the bar read-only.
        if (report.doctorInfo?.rate==0f){
            rateDoctorButton.visibility = View.VISIBLE
            ratingBarIndicator.setIsIndicator(false)
        }else{
            rateDoctorButton.visibility = View.GONE
            ratingBarIndicator.setIsIndicator(true)
        }
        // Only user changes toggle the button, so setting the rating above does not trigger it.
        // Dragging the bar back to 0 disables the button.
        ratingBarIndicator.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                if (rating > 0) {
                    rateDoctorButton.enable()
                } else {
                    rateDoctorButton.disable()
                }
            }
        }
        rateDoctorButton.setOnClickListener {

            // The bar's value is truncated to Int, so a rating of 3.5 is sent as 3.
            vm.rateDoctor(ratingBarIndicator.rating.toInt(), doctorInfo.id)
        }
    }
}

/*
 * Shows a list of consultations in a RecyclerView, choosing one of four row layouts from each
 * consultation's slug. getItemViewType turns the slug into a number from 0 to 3.
 * onCreateViewHolder inflates the layout and holder class for that number, and onBindViewHolder
 * checks the holder class to decide which fields to fill. updateAdapter changes the list passed
 * in, in place, and then redraws every row. Only completed rows navigate, using the hosting
 * fragment to reach the main navigation controller.
 */
package com.velnonix.presentation.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.Consultation
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.loadUrl
import androidx.fragment.app.Fragment
import com.velnonix.presentation.main.MainFragment
import de.hdodenhof.circleimageview.CircleImageView

/**
 * mainFragment is used only to find the navigation controller when a report is tapped.
 * consultations is the same mutable list the adapter reads for every count and bind.
 */
class MedicalConsultationsAdapter(
    private val mainFragment: Fragment,
    private val consultations: MutableList<Consultation>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any slug other than the three listed falls to 3 and is drawn as completed; for example
     * "cancelled" gives 3.
     */
    override fun getItemViewType(position: Int): Int =
        when (consultations[position].slug) {
            "opened" -> 0
            "pending" -> 1
            "approved" -> 2
            else -> 3
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // These numbers must match getItemViewType, since RecyclerView passes its result back here
        // as viewType.
        val layout = when (viewType) {
            0 -> R.layout.medical_consultation_open
            1 -> R.layout.medical_consultation_pending
            2 -> R.layout.medical_consultation_approved
            else -> R.layout.medical_consultation_completed
        }
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = layoutInflater.inflate(layout, parent, false)
        // The holder class follows the same mapping as the layout, so that its findViewById calls
        // find the ids that layout contains.
        return when (viewType) {
            0 -> OpenConsultationHolder(view)
            1 -> PendingConsultationHolder(view)
            2 -> ApprovedConsultationHolder(view)
            else -> CompletedConsultationHolder(view)
        }
    }

    override fun getItemCount() = consultations.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val consultation = consultations[position]
        val c = holder.itemView.context
        // Branching on the holder class rather than the slug keeps binding tied to the views each
        // holder actually has.
        if (holder is OpenConsultationHolder) {
            holder.consultationTitle.text = c.getString(R.string.consultation_number, consultation.consultationId)
            // Open rows show the date inside the until_date string, while the other states show
            // the formatted date alone.
            holder.date.text = c.getString(
                R.string.until_date, MazbootDate.formatDateToString(consultation.date, "EEEE - dd MMMM - yyyy")
            )
            holder.consultDoctor.setOnClickListener { }
        } else if (holder is PendingConsultationHolder) {
            holder.consultationTitle.text = c.getString(R.string.consultation_number, consultation.consultationId)
            holder.date.text = MazbootDate.formatDateToString(consultation.date, "EEEE - dd MMMM - yyyy")
            // The doctor_with_circle drawable is passed for both of the extra loadUrl arguments.
            holder.image.loadUrl(
                consultation.photo,
                R.drawable.doctor_with_circle, R.drawable.doctor_with_circle
            )
            // Joins the localized doctor word and the consultation title with a space.
            holder.doctorName.text = "${c.getString(R.string.doctor)} ${consultation.title}"
        } else if (holder is ApprovedConsultationHolder) {
            holder.consultationTitle.text = c.getString(R.string.consultation_number, consultation.consultationId)
            // Approved and completed rows add the hour and AM/PM marker to the pattern, while open
            // and pending rows show only the day.
            holder.date.text = MazbootDate.formatDateToString(consultation.date, "EEEE - dd MMMM - yyyy - hh:mm a")
            holder.image.loadUrl(
                consultation.photo,
                R.drawable.doctor_with_circle, R.drawable.doctor_with_circle
            )
            holder.doctorName.text = "${c.getString(R.string.doctor)} ${consultation.title}"
        } else if (holder is CompletedConsultationHolder) {
            holder.consultationTitle.text = c.getString(R.string.consultation_number, consultation.consultationId)
            holder.date.text = MazbootDate.formatDateToString(consultation.date, "EEEE - dd MMMM - yyyy - hh:mm a")
            // The listener captures this position's consultation, so a recycled row gets a fresh
            // listener on each bind.
            holder.report.setOnClickListener {
                val navController = mainFragment.findMainActivityNavController()
                val args = Bundle()
                // With no reportId the tap does nothing. Otherwise the id is put under the "id"
                // key for the report screen.
                consultation.reportId?.let {
                    args.putInt("id", it)
                    navController.navigate(R.id.action_global_consultationReportFragment, args)
                }
            }
        }
    }

    /**
     * Replaces the contents of the list passed to the constructor rather than swapping the
     * reference. notifyDataSetChanged then rebinds all rows, since no finer change is computed.
     */
    fun updateAdapter(consultations: List<Consultation>) {
        this.consultations.clear()
        this.consultations.addAll(consultations)
        notifyDataSetChanged()
    }

    /**
     * Each holder looks up its views once when created, so binding doesn't search the view tree
     * again.
     */
    class OpenConsultationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val consultationTitle: AppCompatTextView = itemView.findViewById(R.id.consultationTitle)
        val consultDoctor: AppCompatButton = itemView.findViewById(R.id.consultDoctor)
        val date: AppCompatTextView = itemView.findViewById(R.id.date)
    }

    class PendingConsultationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val date: AppCompatTextView = itemView.findViewById(R.id.date)
        val doctorName: AppCompatTextView = itemView.findViewById(R.id.doctorName)
        val image: CircleImageView = itemView.findViewById(R.id.image)
        val consultationTitle: AppCompatTextView = itemView.findViewById(R.id.consultationTitle)
    }

    class ApprovedConsultationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val date: AppCompatTextView = itemView.findViewById(R.id.date)
        val doctorName: AppCompatTextView = itemView.findViewById(R.id.doctorName)
        val image: CircleImageView = itemView.findViewById(R.id.image)
        val consultationTitle: AppCompatTextView = itemView.findViewById(R.id.consultationTitle)
    }

    class CompletedConsultationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val consultationTitle: AppCompatTextView = itemView.findViewById(R.id.consultationTitle)
        val report: AppCompatTextView = itemView.findViewById(R.id.report)
        val date: AppCompatTextView = itemView.findViewById(R.id.date)
    }

}

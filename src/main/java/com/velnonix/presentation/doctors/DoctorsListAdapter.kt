/*
 * Shows doctor cards in a RecyclerView. Each item stacks a front face (photo, name, specialty,
 * dates) over a back face (bio and consult button). Binding fills both faces and resets the card
 * to its front. Tapping the card plays a two-stage scaleX animation that swaps the faces halfway
 * through. The adapter calls into DoctorsFragment for its view model, for analytics logging and to
 * open the consultation dialog.
 */
package com.velnonix.presentation.doctors

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.remote.Doctor
import com.velnonix.mazbootx.loadUrl
import de.hdodenhof.circleimageview.CircleImageView

/**
 * doctorsList is the same mutable list the caller passed in, so updateAdapter also changes the
 * caller's list.
 */
class DoctorsListAdapter(
    private val doctorsList: MutableList<Doctor>,
    internal val fragment: DoctorsFragment
) :
    RecyclerView.Adapter<DoctorsListAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.doctors_list_item, parent, false)
        return Holder(itemView)
    }

    override fun getItemCount(): Int = doctorsList.size
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val doctor = doctorsList[position]
        // Holders are recycled, so a view left on its back by an earlier flip would otherwise show
        // up flipped for a different doctor.
        holder.cardFront.visibility = View.VISIBLE
        holder.cardBack.visibility = View.INVISIBLE

        holder.doctorImage.loadUrl(doctor.photo, R.drawable.ic_doctor_circle, R.drawable.ic_doctor_circle)
        holder.doctorName.text = doctor.firstName + " " + doctor.lastName
        holder.doctorTitle.text = doctor.doctorSpecialty
        holder.availableDates.text = doctor.datesText

        holder.moreAboutDoctor.text = doctor.bio
        // The chosen doctor is stored on the fragment before the dialog opens. Logging runs inside
        // the isPremium callback, whose value is passed as the first logging argument.
        holder.consultDoctor.setOnClickListener {
            fragment.selectedDoctor = doctor
            fragment.viewModel.isPremium {
                LogEventManager.logConsultDoctorClick(it,doctor.id, "${doctor.firstName} ${doctor.lastName}")
            }
            fragment.showSendComplainToDoctorDialog(doctor.id, doctor.consultationDates)
        }

        holder.itemView.setOnClickListener { view ->
            val animatorSet = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f) //scaleX is the animated property
            animatorSet.duration = 300
            animatorSet.start()

            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Each face toggles on its own. Starting from the bound state, one tap shows
                    // the back and a second tap shows the front again.
                    holder.cardFront.visibility = if (holder.cardFront.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE

                    holder.cardBack.visibility = if (holder.cardBack.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE

                    val animatorSet =
                        ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f) //scaleX is the animated property
                    animatorSet.duration = 300
                    animatorSet.start()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            fragment.viewModel.isPremium {
                LogEventManager.logDoctorCardClick(it,doctor.id, "${doctor.firstName} ${doctor.lastName}")
            }

        }
    }

    /**
     * Clearing and refilling keeps the same list object. notifyDataSetChanged then rebinds every
     * row, which also turns every card back to its front.
     */
    fun updateAdapter(doctorsList: List<Doctor>) {
        this.doctorsList.clear()
        this.doctorsList.addAll(doctorsList)
        notifyDataSetChanged()
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardFront: View = itemView.findViewById<LinearLayout>(R.id.cardFront)
        val doctorImage: CircleImageView = itemView.findViewById(R.id.doctorImage)
        val doctorName: AppCompatTextView = itemView.findViewById(R.id.doctorName)
        val doctorTitle: AppCompatTextView = itemView.findViewById(R.id.doctorTitle)
        val availableDates: AppCompatTextView = itemView.findViewById(R.id.availableDates)
        val cardBack: View = itemView.findViewById<LinearLayout>(R.id.cardBack)
        val moreAboutDoctor: AppCompatTextView = itemView.findViewById(R.id.moreAboutDoctor)
        val consultDoctor: AppCompatButton = itemView.findViewById(R.id.consultDoctor)
    }
}

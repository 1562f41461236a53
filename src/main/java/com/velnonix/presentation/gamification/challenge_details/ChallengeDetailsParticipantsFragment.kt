/*
 * Shows the participants of a challenge as a ranked list inside a parent ChallengeDetailsFragment.
 * The fragment borrows the parent's view model, watches its challenge details live data, and sends
 * each new participant list to a RecyclerView adapter. The adapter copies that list into its own
 * mutable list and binds a rank, photo, name and percentage ring for each row. setupList must run
 * after the view exists, which is why both steps start in onViewCreated.
 */
package com.velnonix.presentation.gamification.challenge_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.ChallengeDetailsData
import com.velnonix.entity.remote.ChallengeParticipant
import com.velnonix.mazbootx.loadUrl
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import de.hdodenhof.circleimageview.CircleImageView

class ChallengeDetailsParticipantsFragment : Fragment() {
  /**
   * Resolved on first use. This works only while the parent fragment is a
   * ChallengeDetailsFragment, and any other parent throws ClassCastException.
   */
  private val vm by lazy { (requireParentFragment() as ChallengeDetailsFragment).vm }
  /**
   * Created once per fragment instance, so the same adapter and its rows outlive a view that is
   * destroyed and rebuilt.
   */
  private val adapter by lazy { ParticipantsAdapter(mutableListOf()) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(
    R.layout.fragment_challenge_details_participants,
    container, false
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setupList()
    observeParticipants()
  }

  private fun setupList() {
    // The !! holds only after onCreateView has returned a view, which is the case when this runs
    // from onViewCreated.
    view!!.findViewById<XRecyclerView>(R.id.list).apply {
      // Pull-to-refresh is off, so the empty onRefresh below is never expected to run.
      setPullRefreshEnabled(false)
      setLoadingMoreEnabled(true)
      setLoadingListener(object : XRecyclerView.LoadingListener {
        override fun onRefresh() {
        }

        // All participants are already loaded, so load-more finishes at once
        override fun onLoadMore() {
          loadMoreComplete()
        }
      })
    }

    view!!.findViewById<XRecyclerView>(R.id.list).apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = this@ChallengeDetailsParticipantsFragment.adapter
    }
  }

  private fun observeParticipants() {
    // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and no
    // duplicate is added when the view is rebuilt.
    vm.liveChallengeDetails.observe(viewLifecycleOwner, Observer<ChallengeDetailsData> { data ->
      adapter.updateAdapter(data.challengeParticipants)
    })
  }

  class ParticipantsAdapter(private val participants: MutableList<ChallengeParticipant>) :
    RecyclerView.Adapter<ParticipantsAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
      LayoutInflater.from(parent.context)
        .inflate(R.layout.challenge_participant_item, parent, false)
    )

    override fun getItemCount(): Int = participants.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
      val participant = participants[position]

      // Rank is one-based: the row at position 0 shows "1" and the one at position 4 shows "5".
      holder.number.text = (position + 1).toString()

      // The same patient drawable is given for both drawable arguments.
      holder.profilePic.loadUrl(
        participant.photo,
        R.drawable.ic_patient_rounded,
        R.drawable.ic_patient_rounded
      )

      holder.name.text = participant.name

      // An Int percentage such as 75 becomes 75.0f for the ring and the label "75 %".
      holder.progress.progress = participant.percentage.toFloat()
      holder.progressText.text = "${participant.percentage} %"
    }

    /**
     * Clearing and then refilling the adapter's own list means the caller's list is never kept,
     * and an empty list leaves no rows.
     */
    fun updateAdapter(participants: List<ChallengeParticipant>) {
      this.participants.clear()
      this.participants.addAll(participants)
      // Every row is rebound because no finer change information is worked out.
      notifyDataSetChanged()
    }

    /**
     * Looks up each row view once when the holder is made, so binding only sets values.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
      val number: AppCompatTextView = itemView.findViewById(R.id.number)
      val profilePic: CircleImageView = itemView.findViewById(R.id.profilePic)
      val name: AppCompatTextView = itemView.findViewById(R.id.name)
      val progress: CircularProgressBar = itemView.findViewById(R.id.progress)
      val progressText: AppCompatTextView = itemView.findViewById(R.id.progressText)
    }
  }
}

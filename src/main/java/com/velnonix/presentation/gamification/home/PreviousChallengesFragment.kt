/*
 * Lists the user's finished challenges and lets them join one again. The view model comes from the
 * parent GamificationHomeFragment, so the list rows, the rejoin button and both observers share
 * its state. onViewCreated sets up the list first, then observes the challenge data and the join
 * result. Each new challenges value replaces the whole adapter contents. A rejoin tap goes to the
 * view model, and its result comes back as a one-shot message that is cleared once shown.
 */
package com.velnonix.presentation.gamification.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.velnonix.R
import com.velnonix.R.id as ViewIds
import com.velnonix.entity.remote.Challenge
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showError
import com.velnonix.mazbootx.showSuccess

class PreviousChallengesFragment : Fragment() {

    /**
     * The cast requires this fragment to be a child of GamificationHomeFragment; hosted anywhere
     * else, the first access throws ClassCastException. Being lazy, it resolves only when an
     * observer or a rejoin tap first needs it.
     */
    private val vm by lazy {
        (parentFragment as GamificationHomeFragment).vm
    }
    private val adapter by lazy {
        ChallengesAdapter(mutableListOf(), this)
    }

    /**
     * Keeps its own copy of the rows. It holds the fragment only to reach its view model from the
     * rejoin button.
     */
    class ChallengesAdapter(
            private val challenges: MutableList<Challenge>,
            private val fragment: PreviousChallengesFragment) : RecyclerView.Adapter<ChallengesAdapter.ChallengesViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChallengesViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.previous_challenges_item, parent, false)
        )

        override fun getItemCount() = challenges.size

        override fun onBindViewHolder(holder: ChallengesViewHolder, position: Int) {
            with(holder.itemView) {
                val challenge = challenges[position]

                holder.image.loadUrl(challenge.image, R.drawable.logo, R.drawable.logo)
                holder.title.text = challenge.challengeName
                holder.subTitle.text = context.getString(R.string.challenge_duration_day, challenge.days.toString())

                // Status 1 shows the success percentage in place of the button, and every other
                // status shows the rejoin button. INVISIBLE rather than GONE keeps each row the
                // same height whichever view is hidden.
                if (challenge.status == 1) {
                    holder.rejoin.visibility = View.INVISIBLE
                    holder.successRate.visibility = View.VISIBLE
                    holder.successRate.text = context.getString(R.string.percent_with_number, challenge.percentage)
                } else {
                    holder.rejoin.visibility = View.VISIBLE
                    holder.successRate.visibility = View.INVISIBLE
                }

                // Set on every bind, so a recycled holder always joins the challenge now at its
                // position, not the one it first showed.
                holder.rejoin.setOnClickListener {
                    fragment.vm.joinChallenge(challenge.challengeId)
                }
            }
        }

        /**
         * Clears and refills the same backing list, then redraws every row; an empty input leaves
         * the list blank.
         */
        fun updateAdapter(challenges: List<Challenge>) {
            this.challenges.clear()
            this.challenges.addAll(challenges)
            notifyDataSetChanged()
        }

        class ChallengesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: AppCompatImageView = itemView.findViewById<AppCompatImageView>(ViewIds.image)
            val title: AppCompatTextView = itemView.findViewById<AppCompatTextView>(ViewIds.title)
            val subTitle: AppCompatTextView = itemView.findViewById<AppCompatTextView>(ViewIds.subTitle)
            val rejoin: AppCompatButton = itemView.findViewById<AppCompatButton>(ViewIds.button)
            val successRate: AppCompatTextView = itemView.findViewById<AppCompatTextView>(ViewIds.successRate)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_previous_challenges, container, false)
    }

    /**
     * setupList must run first so the adapter is attached before the challenges observer can
     * deliver data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupList()
        observeCurrentChallenges()
        observeRejoinChallenge()
    }

    private fun observeRejoinChallenge() {
        vm.liveJoinChallengeResult.observe(viewLifecycleOwner, {
            // Null is the cleared state written below, so it is skipped.
            it?.let {
                when (it) {
                    is Success<*> -> showSuccess(getString(R.string.challenge_was_joined_successfully))
                    else -> showError(getString(R.string.error_an_error_occurred))
                }

                // Resetting after showing stops LiveData from redelivering the same result, and
                // its message, when the view is recreated and observes again.
                vm._liveJoinChallengeResult.value = null
            }
        })
    }

    private fun observeCurrentChallenges() {
        vm.liveMyChallenges.observe(viewLifecycleOwner, {
            // The adapter is updated in both branches, so an empty result also clears rows left
            // from an earlier value.
            if (it.finishedChallenges.isEmpty()) {
                requireView().findViewById<AppCompatTextView>(ViewIds.emptyState).visibility = View.VISIBLE
            } else {
                requireView().findViewById<AppCompatTextView>(ViewIds.emptyState).visibility = View.GONE
            }
            adapter.updateAdapter(it.finishedChallenges)
        })
    }

    private fun setupList() {
        requireView().findViewById<XRecyclerView>(ViewIds.rv).apply {
            // Pull-to-refresh is off. Load-more is on, but onLoadMore just ends the loading footer
            // at once without fetching anything.
            setPullRefreshEnabled(false)
            setLoadingMoreEnabled(true)
            setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {}

                override fun onLoadMore() {
                    loadMoreComplete()
                }
            })
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PreviousChallengesFragment.adapter
        }
    }
}

/*
 * Shows the user's current challenges as a list inside the gamification home screen and opens a
 * challenge's details when its button is tapped. The fragment reads the parent's view model and
 * observes its challenges data; each emission toggles the empty-state text and replaces the
 * adapter's rows. The adapter holds a reference back to the fragment so row clicks can navigate
 * through the main activity's nav controller.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.Challenge
import com.velnonix.entity.remote.MyChallengesData
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.loadUrl

class CurrentChallengesFragment : Fragment() {

    /**
     * Resolved lazily on first use in observeCurrentChallenges, so it is the parent's own view
     * model instance; the cast throws a ClassCastException if this fragment is hosted by anything
     * other than a GamificationHomeFragment.
     */
    private val vm by lazy { (parentFragment as GamificationHomeFragment).vm }
    /**
     * Starts empty and is filled only by updateAdapter when the challenges data arrives.
     */
    private val adapter by lazy {
        ChallengesAdapter(mutableListOf(), this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_current_challenges, container, false)
    }

    /**
     * setupList must run before the observer so the list already has its adapter when the first
     * value is delivered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupList()
        observeCurrentChallenges()
    }

    private fun observeCurrentChallenges() {
        // Tied to the view lifecycle, so emissions stop when the view is destroyed and resume with
        // the latest value when it is recreated.
        vm.liveMyChallenges.observe(viewLifecycleOwner, Observer<MyChallengesData> {
            if (it.currentChallenges.isEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.emptyState).visibility = View.VISIBLE
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.emptyState).visibility = View.GONE
            }
            // Runs for both the empty and the non-empty case, so an empty emission also clears any
            // rows left from the previous value.
            adapter.updateAdapter(it.currentChallenges)
        })
    }

    private fun setupList() {
        // Pull-to-refresh is turned off because the parent's SwipeRefreshLayout handles
        // refreshing; load-more stays on but completes immediately.
        requireView().findViewById<XRecyclerView>(R.id.rv).apply {
            setPullRefreshEnabled(false)
            setLoadingMoreEnabled(true)
            setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                }

                // Nothing more to load; end the load-more state right away
                override fun onLoadMore() {
                    requireView().findViewById<XRecyclerView>(R.id.rv).loadMoreComplete()
                }

            })
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CurrentChallengesFragment.adapter
        }
    }

    /**
     * Keeps its own mutable copy of the rows; the fragment reference is used only for navigation
     * from row clicks.
     */
    class ChallengesAdapter(private val challenges: MutableList<Challenge>, private val fragment: CurrentChallengesFragment) : RecyclerView.Adapter<ChallengesAdapter.ChallengesViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ChallengesViewHolder {
            return ChallengesViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.current_challenges_item, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return challenges.size
        }

        /**
         * Clears and refills the internal list instead of swapping it, then redraws every row
         * since no per-item change information is available.
         */
        fun updateAdapter(challenges: List<Challenge>) {
            this.challenges.clear()
            this.challenges.addAll(challenges)
            notifyDataSetChanged()
        }

        /**
         * The click listener is set on each bind and captures this row's challenge, so a recycled
         * holder always navigates with the id of the challenge it currently shows.
         */
        override fun onBindViewHolder(
            holder: ChallengesViewHolder,
            position: Int
        ) {
            val c = holder.itemView.context
            val challenge = challenges[position]
            with(holder) {
                image.loadUrl(challenge.image, R.drawable.logo, R.drawable.logo)
                title.text = challenge.challengeName
                // Durations above ten days use the singular resource
                subTitle.text = c.getString(if (challenge.days > 10) R.string.challenge_duration_day else R.string.challenge_duration_days, challenge.days.toString())
                follow.setOnClickListener (object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The challenge id goes into the arguments Bundle under the key "id" for
                        // the details destination.
                        fragment.findMainActivityNavController().navigate(R.id.action_global_challengeDetailsFragment, Bundle().apply {
                            putInt("id", challenge.challengeId)
                        })
                    }

                })
            }
        }

        /**
         * Looks up the four row views once per holder so that binding does not repeat findViewById
         * calls.
         */
        class ChallengesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            val image: AppCompatImageView = itemView.findViewById(R.id.image)
            val title: AppCompatTextView = itemView.findViewById(R.id.title)
            val subTitle: AppCompatTextView = itemView.findViewById(R.id.subTitle)
            val follow: AppCompatButton = itemView.findViewById(R.id.button)
        }
    }
}

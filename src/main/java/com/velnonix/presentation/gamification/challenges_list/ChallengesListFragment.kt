/*
 * Shows a list of challenges from ChallengesListViewModel in an XRecyclerView placed inside a
 * SwipeRefreshLayout. Pulling down calls vm.getNewChallenges(), and the spinner follows
 * vm.loading. Each emission of liveGetNewChallengesResult replaces the adapter's whole list.
 * Join-challenge results go, with a fixed key, to the one-time success and failure handlers. The
 * adapter keeps a reference to the fragment so a row's button can navigate to the challenge
 * details with that row's id.
 */
package com.velnonix.presentation.gamification.challenges_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.NewChallengesItem
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showError
import com.velnonix.mazbootx.showSuccess

class ChallengesListFragment : Fragment() {
    /**
     * Scoped to the fragment, not its view, so the same ViewModel and its LiveData outlive a view
     * being destroyed and created again; it is first touched in onViewCreated.
     */
    val vm:ChallengesListViewModel by lazy { ViewModelProvider(this)[ChallengesListViewModel::class.java] }
    /**
     * Created for each view in setupList, so the adapter and its items live only as long as the
     * view that shows them.
     */
    private lateinit var adapter: ChallengesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_challenges_list, container, false)

    /**
     * setupList must run before observeChallenges, because that observer writes into the lateinit
     * adapter that setupList creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupList()
        setupBack()
        setupRefreshListener()
        observeLoading()
        observeChallenges()
        observeJoinChallenge()
    }

    /**
     * Success and Failure are each passed with their own fixed key, so the helper can tell the two
     * apart; whether the message block runs is decided by handleSuccessOneTime and
     * handleFailureOneTime.
     */
    private fun observeJoinChallenge() {
        vm.liveJoinChallengeResult.observe(viewLifecycleOwner){result->
            when(result){
                is Success -> {
                    handleSuccessOneTime(success=result,key="join_challenge_success"){
                        showSuccess(getString(R.string.challenge_was_joined_successfully))
                    }

                }
                is Failure -> {
                    handleFailureOneTime(result,key="join_challenge_failure"){
                        showError(result)
                    }
                }
                // InProgress is matched by equality, not with `is`, so it is a single object
                // rather than a class with its own fields.
                InProgress -> {
                    handleInProgress()
                }
            }
        }
    }

    private fun setupBack() {
        // activity is null once the fragment is detached, and then the tap does nothing.
        requireView().findViewById<AppCompatImageView>(R.id.back).setOnClickListener { activity?.onBackPressed() }
    }

    private fun setupRefreshListener() {
        // The spinner is not stopped here; observeLoading turns it off when vm.loading emits
        // false.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener { vm.getNewChallenges() }
    }

    /**
     * Clears the listener while the view still exists, before super, so the view no longer holds a
     * lambda that captures this fragment.
     */
    override fun onDestroyView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener(null)
        super.onDestroyView()
    }

    private fun observeLoading() {
        vm.loading.observe(viewLifecycleOwner){
            // The spinner mirrors vm.loading for every load, including loads not started by a
            // pull.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = it
        }
    }
    private fun observeChallenges() {
        vm.liveGetNewChallengesResult.observe(viewLifecycleOwner){
            // Each emission replaces all rows, and an empty list clears the screen.
            adapter.updateAdapter(it.list)
        }
    }

    private fun setupList() {
        // The list's own pull-to-refresh is turned off because the surrounding SwipeRefreshLayout
        // handles that gesture.
        requireView().findViewById<XRecyclerView>(R.id.rv).setPullRefreshEnabled(false)
        requireView().findViewById<XRecyclerView>(R.id.rv).setLoadingMoreEnabled(true)
        requireView().findViewById<XRecyclerView>(R.id.rv).setLoadingListener(object :
            XRecyclerView.LoadingListener {
            override fun onRefresh() {

            }
            // Only ends the load-more state, so scrolling to the end requests no further page.
            override fun onLoadMore() {
                requireView().findViewById<XRecyclerView>(R.id.rv).loadMoreComplete()
            }
        })
        requireView().findViewById<XRecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(requireContext())
        // A new, empty adapter for each view; rows arrive only through observeChallenges.
        adapter = ChallengesAdapter(mutableListOf(),this)
        requireView().findViewById<XRecyclerView>(R.id.rv).adapter = adapter
    }


    /**
     * challenges is the one list the adapter reads, and only updateAdapter changes it.
     */
    class ChallengesAdapter(private val challenges: MutableList<NewChallengesItem>,private val fragment: ChallengesListFragment) :
        RecyclerView.Adapter<ChallengesAdapter.ChallengesViewHolder>() {

        /**
         * Finds each child view once per holder, so binding a row does no view lookups.
         */
        class ChallengesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: AppCompatImageView = itemView.findViewById(R.id.image)
            val title: AppCompatTextView = itemView.findViewById(R.id.title)
            val subTitle: AppCompatTextView = itemView.findViewById(R.id.subTitle)
            val start: AppCompatButton = itemView.findViewById(R.id.button)
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengesViewHolder {
            return ChallengesViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.challenges_item, parent, false)
            )
        }

        override fun getItemCount() = challenges.size

        /**
         * Inside the nested with blocks, the innermost receiver is checked first. So title, days,
         * photo and id come from the item, and context comes from itemView. For example, with days
         * = 7, the duration string is formatted with "7".
         */
        override fun onBindViewHolder(holder: ChallengesViewHolder, position: Int) {
            with(holder) {
                with(itemView){
                    with(challenges[position]){
                        holder.image.loadUrl(photo,R.drawable.logo,R.drawable.logo)
                        holder.title.text = title
                        holder.subTitle.text = context.getString(R.string.challenge_duration_day,days.toString())
                        // The listener is set again on every bind. A recycled holder therefore
                        // navigates with the id of the item it now shows.
                        holder.start.setOnClickListener {
                            fragment.findMainActivityNavController().navigate(
                                R.id.action_global_challengeDetailsFragment,
                                bundleOf(
                                    "id" to id,
                                )
                            )
                        }
                    }
                }

            }
        }

        /**
         * Clears the list and refills it in place, so getItemCount and onBindViewHolder keep
         * reading the same list; notifyDataSetChanged then redraws every row.
         */
        fun updateAdapter(challenges: List<NewChallengesItem>){
            this.challenges.clear()
            this.challenges.addAll(challenges)
            notifyDataSetChanged()
        }


    }


}

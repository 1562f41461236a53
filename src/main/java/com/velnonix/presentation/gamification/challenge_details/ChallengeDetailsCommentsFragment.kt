/*
 * Shows a challenge's comments and lets the user post one. It takes the ViewModel and challenge id
 * from the enclosing ChallengeDetailsFragment. The list is filled from liveChallengeDetails, so it
 * changes whenever the parent reloads the details. A posted comment is not inserted locally: on
 * success the fragment requests the details again, and the new comment arrives through that same
 * stream.
 */
package com.velnonix.presentation.gamification.challenge_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.Comment
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.hideSoftInput
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showError
import com.velnonix.mazbootx.showSuccess
import kotlinx.android.synthetic.main.challenges_commnet.view.*
import kotlinx.android.synthetic.main.fragment_challenge_details_comments.*

class ChallengeDetailsCommentsFragment : Fragment() {

    // Resolved lazily on first use in onViewCreated. requireParentFragment throws if this fragment
    // has no parent, and the cast fails unless the parent is a ChallengeDetailsFragment, so this
    // fragment only works as one of its pager pages.
    private val vm by lazy { (requireParentFragment() as ChallengeDetailsFragment).vm }
    private val challengeId by lazy { (requireParentFragment() as ChallengeDetailsFragment).challengeId }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_challenge_details_comments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupList()
        setupComment()
        observeComments()
        observeLeaveComment()
    }

    private fun observeLeaveComment() {
        vm.liveLeaveCommentResult.observe(
            viewLifecycleOwner,
            Observer {
                // Success reloads the whole details so the new comment reaches the list through
                // observeComments; each branch passes its own key string to its handle helper.
                when (it) {
                    is Success -> handleSuccessOneTime(it, "leave_comment_success") {
                        showSuccess(getString(R.string.comment_added_successfully))
                        vm.getChallengeDetails(challengeId)
                    }
                    is Failure -> handleFailureOneTime(it, "leave_comment_failure") {
                        showError(it)
                    }
                    InProgress -> handleInProgress()
                }
            }
        )
    }

    private fun setupComment() {
        // Posting happens only on the keyboard Done action. Blank or whitespace-only text sends
        // nothing, yet returning true still consumes the action. On a send, the field is cleared,
        // unfocused and the keyboard hidden at once, before any result comes back.
        comment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                (comment.text?.toString() ?: "").apply {
                    if (!isBlank()) {
                        vm.leaveComment(challengeId, this)
                        comment.setText("")
                        comment.clearFocus()
                        hideSoftInput()
                    }
                }
                true
            } else
                false
        }
    }

    private fun observeComments() {
        vm.liveChallengeDetails.observe(
            viewLifecycleOwner,
            Observer {
                adapter.updateAdapter(it.comments)
            }
        )
    }

    private fun setupList() {
        // Pull-to-refresh is off here, since reloading goes through the parent's swipe layout.
        // onLoadMore ends each load-more at once without fetching, so the list only shows the
        // comments carried in the details.
        list.setPullRefreshEnabled(false)
        list.setLoadingMoreEnabled(true)
        list.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {}

            override fun onLoadMore() {
                list.loadMoreComplete()
            }
        })
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
    }

    private val adapter: CommentsAdapter by lazy { CommentsAdapter(mutableListOf()) }

    class CommentsAdapter(private val items: MutableList<Comment>) :
        RecyclerView.Adapter<CommentsAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.challenges_commnet, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The item@ label matters because inside the inner apply on itemView, name, date and
            // comment resolve to the row's views. this@item still reaches the Comment's own
            // fields.
            items[position].apply item@{
                holder.itemView.apply {
                    profilePic.loadUrl(
                        photo,
                        R.drawable.ic_patient_rounded,
                        R.drawable.ic_patient_rounded
                    )
                    name.text = this@item.name
                    date.text = this@item.date
                    comment.text = this@item.comment
                }
            }
        }

        /**
         * Replaces the adapter's own list with a copy of the given comments and redraws every row;
         * an empty list clears the screen.
         */
        fun updateAdapter(items: List<Comment>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}

/*
 * Shows the current state of one challenge and lets the user join it, finish it or share it. The
 * fragment has no view model of its own: it finds a ChallengeDetailsFragment two levels up the
 * fragment tree and reuses that fragment's vm and challengeId, both resolved lazily on first read.
 * onViewCreated wires the buttons to vm calls and then observes three LiveData streams on vm. A
 * successful join requests the details again, and each details emission fills either the
 * participant layout or the non-participant layout. Every observer is bound to viewLifecycleOwner,
 * so it stops when the view is destroyed.
 */
package com.velnonix.presentation.gamification.challenge_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velnonix.R
import com.velnonix.domain.FirebaseDynamicLinks
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showError
import com.velnonix.mazbootx.showSuccess
import kotlinx.android.synthetic.main.fragment_challenge_details_current_state.view.*

class ChallengeDetailsCurrentStateFragment : Fragment() {

    // The hosting ChallengeDetailsFragment is a sibling of this fragment's grandparent's children
    private val challengeDetailsFragment: ChallengeDetailsFragment by lazy {
        // requireParentFragment throws if there is no parent at that level, and first() throws if
        // no ChallengeDetailsFragment is found. Because the lookup is lazy, it first runs when vm
        // is read in onViewCreated.
        requireParentFragment().requireParentFragment().childFragmentManager.fragments.filterIsInstance<ChallengeDetailsFragment>().first()
    }

    // Both values come from the hosting fragment, so results that fragment's vm already holds are
    // visible here as well.
    private val vm by lazy { challengeDetailsFragment.vm }
    private val challengeId by lazy { challengeDetailsFragment.challengeId }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_challenge_details_current_state, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are set before observing. LiveData delivers its latest value on observe, so
        // the details observer may render right away if vm already holds details.
        setupViews()
        observeChallengeDetails()
        observeJoinChallenge()
        observeFinishChallenge()
    }

    private fun observeFinishChallenge() {
        // Each result is dispatched by type: Success and Failure go to the mazbootx helpers
        // together with a string key, and InProgress goes to handleInProgress.
        vm.liveFinishChallengeResult.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> handleSuccessOneTime(it, "finish_challenge_success") {
                    showSuccess(getString(R.string.finish_challenge_success))
                }
                is Failure -> handleFailureOneTime(it, "join_challenge_failure") {
                    showError(it)
                }
                InProgress -> handleInProgress()
            }
        }
    }

    private fun observeJoinChallenge() {
        vm.liveJoinChallengeResult.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> handleSuccessOneTime(it, "join_challenge_success") {
                    showSuccess(getString(R.string.challenge_was_joined_successfully))
                    // Asking for the details again makes liveChallengeDetails emit anew. If the
                    // reloaded info has isJoin equal to 1, the observer below switches the screen
                    // to the participant layout.
                    vm.getChallengeDetails(challengeId)
                }
                is Failure -> handleFailureOneTime(it, "join_challenge_failure") {
                    showError(it)
                }
                InProgress -> handleInProgress()
            }
        }
    }

    private fun setupViews() {
        requireView().joinNow.setOnClickListener {
            vm.joinChallenge(challengeId)
        }
        requireView().finishChallenge.setOnClickListener {
            vm.finishChallenge(challengeId)
        }
        requireView().inviteFriend.setOnClickListener {
            with(FirebaseDynamicLinks()) {
                shareChallenge(requireContext(), challengeId)
            }
        }
    }

    private fun observeChallengeDetails() {
        vm.liveChallengeDetails.observe(viewLifecycleOwner) {
            // Only isJoin equal to 1 counts as joined, and any other value shows the
            // non-participant layout. Each branch hides the other branch's container, so a later
            // emission that flips isJoin leaves only one container visible.
            if(it.info.isJoin == 1) {

                requireView().notParticipantRootView.visibility = View.GONE
                requireView().participantRootView.visibility = View.VISIBLE
                // The footer is shown only in the participant branch.
                requireView().footer.visibility = View.VISIBLE

                // The percentage gets a literal percent sign, so 40 is shown as 40%.
                requireView().rateOfAchievingTarget.text = "${it.state.percentage}%"
                requireView().participantDaysLeft.text = it.state.daysLeft.toString()
                requireView().participantToDate.text = getString(R.string.days_to_end, it.state.dateTo)

                // The +N label counts one less than the list size, except that a single
                // participant still gives 1. For example, 3 participants give 2, 1 gives 1 and 0
                // gives 0.
                val numberOfOtherParticipants = when {
                    it.challengeParticipants.count() == 1 -> 1
                    it.challengeParticipants.count() == 0 -> 0
                    else -> it.challengeParticipants.count() - 1
                }

                requireView().participantNumberOfParticipantsText.text = getString(
                    R.string.participant_in_challenge_more_than,
                    numberOfOtherParticipants.toString()
                )
                requireView().participantParticipant1.text = "+$numberOfOtherParticipants"

                // Only the first three participants get an avatar. Views for missing entries are
                // not reset, so they keep whatever the layout or an earlier emission put there.
                it.challengeParticipants.getOrNull(0)?.let { participant ->
                    requireView().participantParticipant2.loadUrl(
                        participant.photo,
                        R.drawable.ic_patient_rounded,
                        R.drawable.ic_patient_rounded
                    )
                }
                it.challengeParticipants.getOrNull(1)?.let { participant ->
                    requireView().participantParticipant3.loadUrl(
                        participant.photo,
                        R.drawable.ic_patient_rounded,
                        R.drawable.ic_patient_rounded
                    )
                }
                it.challengeParticipants.getOrNull(2)?.let { participant ->
                    requireView().participantParticipant4.loadUrl(
                        participant.photo,
                        R.drawable.ic_patient_rounded,
                        R.drawable.ic_patient_rounded
                    )
                }

                // The chart's total and currentLevel are set on every emission, so reloading after
                // a join refreshes the progress.
                requireView().barChart.total = it.state.totalDays
                requireView().barChart.currentLevel = it.state.currentDay

                // prize_details is formatted with an empty string as its only argument.
                requireView().participantPrizeDetails.text =
                    getString(R.string.prize_details, "")
                // The reward is loaded with the URL alone, without the placeholder drawables used
                // for the avatars.
                requireView().badge1.loadUrl(it.reward)
            } else {
                requireView().participantRootView.visibility = View.GONE
                requireView().notParticipantRootView.visibility = View.VISIBLE
                requireView().footer.visibility = View.GONE

                // This branch uses the same participant count and avatar rules but fills no
                // percentage or bar chart. The reward goes into badge here rather than badge1.
                requireView().notParticipantDaysLeft.text = it.state.daysLeft.toString()
                requireView().notParticipantToDate.text = getString(R.string.days_to_end, it.state.dateTo)

                val numberOfOtherParticipants = when {
                    it.challengeParticipants.count() == 1 -> 1
                    it.challengeParticipants.count() == 0 -> 0
                    else -> it.challengeParticipants.count() - 1
                }

                requireView().notParticipantNumberOfParticipantsText.text = getString(
                    R.string.participant_in_challenge_more_than,
                    numberOfOtherParticipants.toString()
                )
                requireView().notParticipantParticipant1.text = "+$numberOfOtherParticipants"

                it.challengeParticipants.getOrNull(0)?.let { participant ->
                    requireView().notParticipantParticipant2.loadUrl(
                        participant.photo,
                        R.drawable.ic_patient_rounded,
                        R.drawable.ic_patient_rounded
                    )
                }
                it.challengeParticipants.getOrNull(1)?.let { participant ->
                    requireView().notParticipantParticipant3.loadUrl(
                        participant.photo,
                        R.drawable.ic_patient_rounded,
                        R.drawable.ic_patient_rounded
                    )
                }
                it.challengeParticipants.getOrNull(2)?.let { participant ->
                    requireView().notParticipantParticipant4.loadUrl(
                        participant.photo,
                        R.drawable.ic_patient_rounded,
                        R.drawable.ic_patient_rounded
                    )
                }

                requireView().notParticipantPrizeDetails.text =
                    getString(R.string.prize_details, "")
                requireView().badge.loadUrl(it.reward)
            }
        }
    }
}

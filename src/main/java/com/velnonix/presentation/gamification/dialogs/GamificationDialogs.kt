/*
 * Extension functions that show the gamification pop-ups. Each builds an AlertDialog from a custom
 * layout, shows it, then wires the layout's button to dismiss the dialog before running the
 * caller's action or navigating the main activity's graph.
 */
package com.velnonix.presentation.gamification.dialogs

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.velnonix.R
import com.velnonix.mazbootx.findMainActivityNavController

/**
 * requireContext throws if the fragment is not attached when this is called.
 */
fun Fragment.showClaimPrizeDialog(onClaimPrizeClick: () -> Unit) {
    AlertDialog.Builder(requireContext()).apply {
        setView(R.layout.claim_prize_dialog)
        create().apply {
            show()
            // The lookup comes after show() because the content view given to setView is installed
            // only when showing creates the dialog. The !! throws if the layout lacks this id.
            findViewById<AppCompatButton>(R.id.claimPrize)!!.apply {
                setOnClickListener {
                    // Dismissing first means the dialog is gone before the caller's action runs.
                    dismiss()
                    onClaimPrizeClick()
                }
            }
        }
    }
}

fun AppCompatActivity.showChallengeEndedDialog() {
    AlertDialog.Builder(this).apply {
        setView(R.layout.challenge_ended_dialog)
        create().apply {
            show()

            findViewById<AppCompatButton>(R.id.startNewChallenge)!!.apply {
                setOnClickListener {
                    dismiss()
                    // A global action is used, so navigation works from whichever destination is
                    // current.
                    findMainActivityNavController().navigate(
                        R.id.action_global_challengesListFragment
                    )
                }
            }
        }
    }
}

fun AppCompatActivity.showNewPointsDialog(description: String? = null) {
    AlertDialog.Builder(this).apply {
        setView(R.layout.new_points_dialog)
        create().apply {
            show()

            findViewById<AppCompatTextView>(R.id.descriptionTextView)!!.apply {
                // A null description falls back to the default glucose measurement text.
                text = description ?: getString(R.string.new_points_glucose_measurement)
            }

            findViewById<AppCompatButton>(R.id.moreAboutPoints)!!.apply {
                setOnClickListener {
                    dismiss()
                    findMainActivityNavController().navigate(
                        R.id.action_global_pointsDetailsFragment
                    )
                }
            }

        }
    }
}

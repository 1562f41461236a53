package com.velnonix.presentation.gamification.points_view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velnonix.R
import com.velnonix.entity.PatientPoints
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.toLevel
import com.velnonix.mazbootx.toStage
import com.velnonix.mazbootx.custom_view.PointsView
import com.velnonix.presentation.gamification.home.GamificationHomeViewModel

class PointsViewFragment : Fragment() {

    /**
     * ViewModelProvider(this) scopes this instance to this fragment, so it is not shared with the
     * gamification home screen's instance.
     */
    private val vm: GamificationHomeViewModel by lazy {
        // Get the ViewModel instance
        ViewModelProvider(this).get(GamificationHomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_points_view, container, false)
    }

    /**
     * Runs after the view exists, so requireView() in the setup helpers is valid.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set up the UI components
        setupSrl()
        setupBack()
        setupPointsDetailsButton()
        observeProfileInfo()
        // Fetch profile info
        getProfileInfo()
    }

    private fun setupPointsDetailsButton() {
        requireView().findViewById<AppCompatButton>(R.id.pointsDetailsButton)
            .setOnClickListener {
                // Navigate to the points details fragment on button click
                findMainActivityNavController().navigate(
                    PointsViewFragmentDirections.actionPointsViewFragmentToPointsDetailsFragment()
                )
            }
    }

    /**
     * The spinner starts on and is cleared only when points arrive. If no points are emitted, it
     * keeps spinning.
     */
    private fun setupSrl() {
        // Set up the swipe-to-refresh layout
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // Fetch profile info when refreshed
            getProfileInfo()
        }
    }

    private fun observeProfileInfo() {
        // Observe changes in patient points
        vm.livePoints.observe(viewLifecycleOwner) { patientPoints: PatientPoints ->
            // Create a spannable string for the points label
            val pointLiteral = getString(R.string.points)
            // Sizes are in dp because dip is true. For example, the label is drawn at 12dp above a
            // count of 250 at 18dp, joined by a newline.
            val pointsLiteralSpan = SpannableString(pointLiteral)
            pointsLiteralSpan.setSpan(
                AbsoluteSizeSpan(12, true),
                0,
                pointLiteral.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // Create a spannable string for the points count
            val pointsCount = patientPoints.points.toString()
            val pointCountLiteralSpan = SpannableString(pointsCount)
            pointCountLiteralSpan.setSpan(
                AbsoluteSizeSpan(18, true),
                0,
                pointsCount.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // Concatenate and set the points count text
            requireView().findViewById<AppCompatTextView>(R.id.pointsCountTextView).text =
                TextUtils.concat(pointsLiteralSpan, "\n", pointCountLiteralSpan)

            // Set the level text
            requireView().findViewById<AppCompatTextView>(R.id.levelTextView).text =
                patientPoints.level.toLevel(requireContext())

            // Set the stage text
            requireView().findViewById<AppCompatTextView>(R.id.stageTextView).text =
                patientPoints.stage.toStage(requireContext())

            // Set up the points view
            setupPointsView(patientPoints.level, patientPoints.stage)

            // Make the views visible and stop the refresh animation
            requireView().findViewById<LinearLayout>(R.id.viewsContainer).visibility =
                View.VISIBLE
            // Ends the spinner started in setupSrl and on each pull. The container is made visible
            // here, so nothing shows before the first points arrive.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
        }
    }

    private fun getProfileInfo() {
        // Used by both the initial load and swipe-to-refresh, so both paths end in the same
        // observer.
        vm.getPoints() // Fetch points from the ViewModel
    }

    private fun setupBack() {
        // Set up the back button click listener
        requireView().findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            // Navigate back
            activity?.onBackPressed()
        }
    }

    /**
     * Receives the raw level and stage, the same values the text views format through toLevel and
     * toStage.
     */
    private fun setupPointsView(level: Int, stage: Int) {
        // Configure the points view with the current level and stage
        requireView().findViewById<PointsView>(R.id.pointsView).setLevel(level)
        requireView().findViewById<PointsView>(R.id.pointsView).setStage(stage)
    }
}

/*
 * Hosts a challenge's details screen: it owns the ViewModel, reads the challenge id from its
 * arguments and fills the header from liveChallengeDetails. It also puts three tab fragments in a
 * pager under its child fragment manager. The tabs read vm and challengeId from this fragment, so
 * they share one ViewModel and one details stream. Both the first load and swipe-to-refresh call
 * vm.getChallengeDetails, and liveLoading drives the refresh spinner.
 */
package com.velnonix.presentation.gamification.challenge_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.entity.remote.ChallengeDetailsData
import com.velnonix.mazbootx.loadUrl
import kotlinx.android.synthetic.main.fragment_challenge_details.*

class ChallengeDetailsFragment : Fragment() {

    // getInt yields 0 when the arguments hold no "id" entry; requireArguments throws if no
    // arguments were set.
    val challengeId by lazy { requireArguments().getInt("id") }
    // Scoped to this fragment, so it survives configuration changes along with it and is the
    // single instance the tabs reach through requireParentFragment.
    val vm by lazy { ViewModelProvider(this).get(ChallengeDetailsViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_challenge_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViewPager()
        setupBack()
        setupSwipeRefreshLayout()
        observeLoading()
        observeChallengeDetails()
        // Fetches only when the ViewModel holds no details and no load is running. After a
        // configuration change, the retained ViewModel redelivers the last details.
        if (vm.liveChallengeDetails.value == null && vm.liveLoading.value != true)
            getChallengeDetails()
    }

    private fun setupBack() {
        back.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun observeChallengeDetails() {
        vm.liveChallengeDetails.observe(
            viewLifecycleOwner,
            Observer {
                setHeaderInfo(it)
                showViews()
            }
        )
    }

    private fun setHeaderInfo(data: ChallengeDetailsData) {
        // Inside apply, title, description and photo come from info. The view references are
        // qualified with the fragment so they do not resolve against that receiver. The title
        // fills both the toolbar and the name field.
        data.info.apply {
            this@ChallengeDetailsFragment.toolbarTitle.text = title
            this@ChallengeDetailsFragment.challengeName.text = title
            this@ChallengeDetailsFragment.challengeDescription.text = description
            this@ChallengeDetailsFragment.challengeImage.loadUrl(
                photo,
                R.drawable.logo,
                R.drawable.logo
            )
        }
    }

    private fun showViews() {
        viewsContainer.visibility = View.VISIBLE
    }

    private fun observeLoading() {
        vm.liveLoading.observe(viewLifecycleOwner, Observer { srl.isRefreshing = it })
    }

    override fun onDestroyView() {
        // Drops the listener, whose lambda refers to this fragment, while the view is torn down.
        srl.setOnRefreshListener(null)
        super.onDestroyView()
    }

    private fun setupSwipeRefreshLayout() {
        srl.setOnRefreshListener {
            getChallengeDetails()
        }
    }

    private fun getChallengeDetails() {
        vm.getChallengeDetails(challengeId)
    }

    private fun setupViewPager() {
        // childFragmentManager makes the three pages children of this fragment, which the comments
        // tab depends on; the titles are listed in the same order as the pages.
        viewPager.adapter = ChallengesDetailsPagerAdapter(
            childFragmentManager, listOf(
                ChallengeDetailsCurrentStateFragment(),
                ChallengeDetailsParticipantsFragment(),
                ChallengeDetailsCommentsFragment()
            ),
            listOf(
                getString(R.string.challenge_details_current_state),
                getString(R.string.challenge_details_participants),
                getString(R.string.challenge_details_comments)
            )
        )
        tabLayout.setupWithViewPager(viewPager)
    }
}

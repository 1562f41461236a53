/*
 * Hosts the gamification home screen: a header with points, stars, level and profile picture above
 * a tabbed pager of current and previous challenges. It owns the view model that the child tab
 * fragments share, and it observes loading, challenge summary and profile data from it.
 * Swipe-to-refresh asks the view model for both challenges and profile again, and the loading
 * state drives the refresh spinner. Buttons navigate to prize points, the challenge list, or back,
 * and a showcase points out the points area and the new-challenge button.
 */
package com.velnonix.presentation.gamification.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velnonix.R
import com.velnonix.entity.ProfileInfo
import com.velnonix.entity.remote.MyChallengesData
import com.velnonix.mazbootx.custom_view.CircleStars
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showMaterialShowCase
import com.velnonix.mazbootx.toLevel
import de.hdodenhof.circleimageview.CircleImageView

class GamificationHomeFragment : Fragment() {

    /**
     * Scoped to this fragment, so child fragments that read parentFragment.vm get this same
     * instance and see the same live data.
     */
    val vm by lazy { ViewModelProvider(this).get(GamificationHomeViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gamification_home, container, false)
    }

    /**
     * All setup reads views through requireView, so it has to run here, after the view exists; the
     * observers are registered after the listeners and the pager are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBack()
        setupClaimPrize()
        setupEnterNewChallenge()
        setupViewPager()
        setupSwipeRefreshLayout()
        observeLoading()
        observeMyChallenges()
        observeProfile()
        setupShowCase()
    }

    private fun setupShowCase() {
        // Passes three two-item lists in the same order: texts for the points container and the
        // new-challenge button, those two views, and the keys "points" and "new_challenge", along
        // with the key "gamification".
        showMaterialShowCase("gamification", listOf(
            R.string.show_case_gamification_points,
            R.string.show_case_gamification_new_challenge
        ).map { getString(it) }, listOf(
            requireView().findViewById<LinearLayout>(R.id.pointsContainer),
            requireView().findViewById<AppCompatButton>(R.id.enterNewChallenge)
        ), listOf(
            "points",
            "new_challenge"
        ))
    }

    private fun setupClaimPrize() {
        requireView().findViewById<AppCompatButton>(R.id.claimPrize).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findMainActivityNavController().navigate(R.id.action_global_pointsViewFragment)
            }

        })
    }

    private fun observeProfile() {
        vm.liveProfileInfo.observe(viewLifecycleOwner, Observer<ProfileInfo> {
            setProfilePic(it.userInfo.photoUrl)
        })
    }

    private fun setupSwipeRefreshLayout() {
        // A single pull fires both requests; the spinner then follows liveLoading rather than
        // being stopped here.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                vm.getMyChallenges()
                vm.getMyProfileInfo()
            }

        })
    }

    /**
     * The anonymous refresh listener holds a reference to this fragment, so it is detached from
     * the SwipeRefreshLayout before the view is torn down.
     */
    override fun onDestroyView() {
        removeSwipeRefreshListener()
        super.onDestroyView()
    }

    private fun removeSwipeRefreshListener() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener(null)
    }

    private fun observeMyChallenges() {
        // Every challenges emission updates points, stars and level from mainInfo, then reveals
        // the container with the header views.
        vm.liveMyChallenges.observe(viewLifecycleOwner, Observer<MyChallengesData> {
            with (it.mainInfo) {
                setPoints(points)
                setStars(stage)
                setLevel(level.toLevel(requireContext()))
            }
            showViews()
        })
    }

    private fun observeLoading() {
        vm.liveLoading.observe(viewLifecycleOwner, Observer {
            setLoading(it)
        })
    }

    /**
     * Sets isRefreshing in both directions, so the spinner also shows for loads that were not
     * started by a pull.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) showLoading()
        else hideLoading()
    }

    private fun showLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
    }

    private fun hideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
    }

    private fun showViews() {
        requireView().findViewById<LinearLayout>(R.id.viewsContainer).visibility = View.VISIBLE
    }

    private fun hideViews() {
        requireView().findViewById<LinearLayout>(R.id.viewsContainer).visibility = View.INVISIBLE
    }

    private fun setupEnterNewChallenge() {
        requireView().findViewById<AppCompatButton>(R.id.enterNewChallenge).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                findMainActivityNavController().navigate(GamificationHomeFragmentDirections.actionGamificationHomeFragmentToChallengesListFragment())
            }

        })
    }

    private fun setupBack() {
        requireView().findViewById<AppCompatImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }

        })
    }

    private fun setupViewPager() {
        // The tabs are linked to the pager before the adapter is assigned; TabLayout listens for
        // adapter changes on the pager and builds its tabs once the adapter is set.
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(
            R.id.viewPager))
        // Children are created with childFragmentManager, which makes this fragment their
        // parentFragment; CurrentChallengesFragment relies on that to reach vm. The two title
        // strings follow the same order as the two fragments.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = ChallengesPagerAdapter(childFragmentManager, listOf(
            CurrentChallengesFragment(), PreviousChallengesFragment()
        ), listOf(getString(R.string.current_challenges), getString(R.string.previous_challenges)))
    }

    private fun setPoints(inPoints: Int) {
        // The count is converted to text and inserted into the points_number resource; for
        // example, 250 points is formatted with "250".
        requireView().findViewById<AppCompatTextView>(R.id.points).text = getString(R.string.points_number, inPoints.toString())
    }

    private fun setLevel(inLevel: String) {
        requireView().findViewById<AppCompatTextView>(R.id.level).text = inLevel
    }

    private fun setStars(inStage: Int) {
        // The stage value is passed to CircleStars unchanged as its star count.
        requireView().findViewById<CircleStars>(R.id.stage).numberOfStars = inStage
    }

    /**
     * The URL is nullable; ic_patient_rounded is passed as both the second and the third argument
     * to loadUrl.
     */
    private fun setProfilePic(inProfilePic: String?) {
        requireView().findViewById<CircleImageView>(R.id.profilePic).loadUrl(inProfilePic, R.drawable.ic_patient_rounded, R.drawable.ic_patient_rounded)
    }
}

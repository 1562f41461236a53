/*
 * Shows the user's subscription packages in two views fed from the same list, a paging carousel
 * and a selectable list, plus a premium section, all driven by LiveData from
 * SubscriptionsViewModel. onViewCreated registers the observers, sets up the pagers and
 * pull-to-refresh, then builds the list adapter and wires the confirm and back buttons. Tapping a
 * list row calls onPackageSelected, which stores the package in viewModel.selectedPackage. The
 * confirm button reads that package to open SubscriptionConfirmationFragment. Pull-to-refresh
 * reloads packages and medical services until the first package data arrives, which disables it.
 */
package com.velnonix.presentation.subscriptions

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.tabs.TabLayout
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.remote.Package
import com.velnonix.entity.remote.PackageType
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.ZoomFadeTransformer
import com.velnonix.mazbootx.findParentFragment
import com.velnonix.mazbootx.handleFailureOneTime
import com.velnonix.mazbootx.handleInProgress
import com.velnonix.mazbootx.handleSuccessOneTime
import com.velnonix.mazbootx.showError
import com.velnonix.mazbootx.showSimpleAlertDialog
import com.velnonix.presentation.main.MainFragment
import com.velnonix.presentation.subscriptions.listener.OnPlanSelected

import java.util.Locale

class SubscriptionsFragment : Fragment(), OnPlanSelected {


    /**
     * Carousel background colours, indexed by page position, so packagesColors[i] becomes the
     * background when page i is selected.
     */
    private val package1Color = Color.parseColor("#00AEEF")
    private val package2Color = Color.parseColor("#1A8BCC")
    private val package3Color = Color.parseColor("#085587")

    private val packagesColors = listOf(
        package1Color, package2Color, package3Color
    )
    /**
     * Only element 0 is read in this class, so the confirmation screen always receives
     * package2Color.
     */
    val subscribeButtonColors = listOf(
        package2Color, package1Color, package2Color
    )

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, which
     * happens in onViewCreated.
     */
    val viewModel: SubscriptionsViewModel by lazy {
        ViewModelProvider(this).get(SubscriptionsViewModel::class.java)
    }

    /**
     * Created in initRecyclerView; callers use ?. so updates are skipped while it is still null.
     */
    private var mListPlansAdapter: ListPlansAdapter? = null

    /**
     * Starts empty and is filled by updateAdapter in observePackages; because it calls
     * requireContext, it must first be touched while attached, which happens in setupViews.
     */
    private val adapter by lazy {
        SubscriptionPagerAdapter(this, requireContext(), mutableListOf())
    }

    private val mainFragment: MainFragment? by lazy {
        findParentFragment(MainFragment::class)
    }

    /**
     * Logged once per fragment instance, not again when only the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogEventManager.logClickSubscription()
        LogEventManager.logScreenView("subscriptions_main")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_subscription_plans, container, false)
    }

    /**
     * Observers are registered before initRecyclerView runs. This still works because LiveData
     * delivers values only once the view lifecycle is started, after this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        observeLoading()
        setupViews()
        observeCoachInfo()
        observeMedicalServices()
        observePackages()
        observeSubscribeResult()

        initRecyclerView()
        confirmSelectPackage()
        backPress()
    }


    private fun initRecyclerView() {
        mListPlansAdapter = ListPlansAdapter(Locale.getDefault(), this)
        requireView().findViewById<RecyclerView>(R.id.plansRecyclerView).adapter =
            mListPlansAdapter
    }

    private fun observeSubscribeResult() {
        viewModel.subscribeResult.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                // Success shows a confirmation alert whose OK action does nothing, and Failure is
                // passed to showError.
                InProgress -> handleInProgress()
                is Success -> handleSuccessOneTime(result, "subscribeSuccess") {
                    showSimpleAlertDialog(
                        getString(R.string.subscribe_sent_message),
                        getString(android.R.string.ok)
                    ) {}
                }
                is Failure -> handleFailureOneTime(result, "subscribeFailure") {
                    showError(result)
                }
            }
        })
    }

    private fun observeMedicalServices() {
        viewModel.medicalServicesResult.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Success -> {
                    // The premium pager adapter is assigned in setupViews, which runs before this
                    // observer is registered, so the !! holds.
                    requireView().findViewById<RtlViewPager>(R.id.premiumViewPager).adapter!!.notifyDataSetChanged()
                }
            }
        })
    }

    private fun observePackages() {
        viewModel.packagesData.observe(viewLifecycleOwner, Observer { result ->
            result?.let { data ->
                Log.d("observePackages", "observePackages: ${data}")
                // The same list goes to both adapters, so index i in the carousel and row i in the
                // list are the same package.
                mListPlansAdapter?.setItems(data.list)
                adapter.updateAdapter(data.list)
                // Disabling the SwipeRefreshLayout after the first non-null data means
                // pull-to-refresh only works until packages have loaded.
                requireView().findViewById<SwipeRefreshLayout>(R.id.srlSubscriptions).isEnabled =
                    false
            }
        })
    }

    private fun observeLoading() {
        // isRefreshing is written only when it differs from progress: true while idle starts the
        // spinner, and false while refreshing stops it. Otherwise nothing changes.
        viewModel.loading.observe(viewLifecycleOwner, Observer { progress ->
            if (progress && !requireView().findViewById<SwipeRefreshLayout>(R.id.srlSubscriptions).isRefreshing) requireView().findViewById<SwipeRefreshLayout>(
                R.id.srlSubscriptions
            )
                .isRefreshing =
                progress else if (!progress && requireView().findViewById<SwipeRefreshLayout>(R.id.srlSubscriptions).isRefreshing) requireView().findViewById<SwipeRefreshLayout>(
                R.id.srlSubscriptions
            )
                .isRefreshing = progress

        })
    }

    private fun observeCoachInfo() {
        viewModel.coachInfoData.observe(viewLifecycleOwner, Observer { result ->
            when (result == null) {
                true -> {
                    requireView().findViewById<LinearLayout>(R.id.premiumView).visibility =
                        View.GONE
                }
                false -> {
                    requireView().findViewById<RtlViewPager>(R.id.premiumViewPager).adapter!!.notifyDataSetChanged()
                    requireView().findViewById<LinearLayout>(R.id.premiumView).visibility =
                        View.VISIBLE
                }
            }
        })

    }

    private fun showSubscriptionConfirmationDialog(
        pkg: Package,
        plan: PackageType,
        position: Int
    ) {
        // The custom layout is installed when the dialog is shown, so show() must come before the
        // findViewById below. Otherwise the lookup returns null and the !! throws.
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(R.layout.subscription_item)

        val dialog = builder.create()
        dialog.show()

        dialog.findViewById<AppCompatTextView>(R.id.offerDescription)!!.text =
            getString(R.string.subscription_confirmation_description, pkg.name)

    }

    /**
     * Maps a plan id to its label, for example 2 gives three_months_plan and 4 gives yearly_plan.
     * Any id outside 1 to 4 gives an empty string.
     */
    private fun planNameForId(id: Int, context: Context): String {
        return when (id) {
            1 -> context.getString(R.string.monthly_plan)
            2 -> context.getString(R.string.three_months_plan)
            3 -> context.getString(R.string.six_months_plan)
            4 -> context.getString(R.string.yearly_plan)
            else -> ""

        }
    }

    private fun confirmSelectPackage() {
        requireView().findViewById<Button>(R.id.confirmSelectPlan)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Only the first PackageType of the selected package is used for plan name,
                    // prices and packagePlanId, so type needs at least one entry or the [0] lookup
                    // throws.
                    if (viewModel.selectedPackage != null) {
                        SubscriptionConfirmationFragment.show(
                            childFragmentManager,
                            SubscriptionConfirmationFragment.Companion.Arg(
                                viewModel.selectedPackage!!.name,
                                planNameForId(
                                    viewModel.selectedPackage!!.type[0].plan,
                                    requireContext()
                                ),
                                viewModel.selectedPackage!!.list,
                                viewModel.selectedPackage!!.type[0].afterDiscount,
                                viewModel.selectedPackage!!.type[0].price,
                                viewModel.selectedPackage!!.type[0].packagePlanId,
                                subscribeButtonColors[0]
                            )
                        )

                        Log.d("adapter", "confirmSelectPackage:adapter ")
                    } else {
                        // With no package chosen yet, a long toast asks the user to pick one
                        // instead of opening the confirmation.
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.please_select_package),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
    }

    override fun onDestroyView() {
        // Runs before super so requireView still returns the view; after the view is destroyed it
        // would throw.
        destroyViews()
        super.onDestroyView()
    }

    private fun destroyViews() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlSubscriptions)
            .setOnRefreshListener(null)
    }

    private fun setupViews() {
        requireView().findViewById<RtlViewPager>(R.id.premiumViewPager).adapter =
            PremiumPagerAdapter(this)
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(requireView().findViewById<RtlViewPager>(R.id.premiumViewPager))

        requireView().findViewById<SwipeRefreshLayout>(R.id.srlSubscriptions).setOnRefreshListener {
            viewModel.getSubscriptionModelForUser()
            viewModel.medicalServices()
        }
        // The carousel gets 85 px horizontal padding with clipToPadding off and a -100 px page
        // margin, so neighbouring pages show inside the padding and overlap the centre page.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        requireView().findViewById<ViewPager>(R.id.viewPager).clipToPadding = false
        requireView().findViewById<ViewPager>(R.id.viewPager)
            .setPadding(85, 25, 85, 25)

        requireView().findViewById<ViewPager>(R.id.viewPager).pageMargin = -100
        // The transformer is built with the carousel's left padding, 85f here.
        requireView().findViewById<ViewPager>(R.id.viewPager).setPageTransformer(
            false,
            ZoomFadeTransformer(requireView().findViewById<ViewPager>(R.id.viewPager).paddingLeft.toFloat())
        )
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }


            // Animates the background over 300 ms from its current colour to the page's colour.
            // For example, selecting page 1 from page 0 fades from #00AEEF to #1A8BCC. The cast
            // requires dynamicBackground to have a solid ColorDrawable background.
            override fun onPageSelected(position: Int) {
                LogEventManager.logSubscriptionsScroll()
                val startColor: ColorDrawable =
                    (requireView().findViewById<FrameLayout>(R.id.dynamicBackground).background) as ColorDrawable
                val colorFrom = startColor.color
                val colorTo = packagesColors[position]
                val argbEvaluator = ArgbEvaluator()
                val colorAnimator: ValueAnimator =
                    ValueAnimator.ofFloat(0f, 1f).setDuration(300)
                // Fades the background from the current colour to the selected package colour
                colorAnimator.addUpdateListener { animator ->
                    val bg: FrameLayout? =
                        view?.findViewById<FrameLayout>(R.id.dynamicBackground)
                    // Frames can arrive after the view is destroyed, so the background is looked
                    // up through the nullable view each time and skipped when it is gone.
                    if (bg != null) {
                        bg.setBackgroundColor(
                            argbEvaluator.evaluate(
                                animator.animatedFraction,
                                colorFrom,
                                colorTo
                            ) as Int
                        )
                    }
                }
                colorAnimator.start()

                // The recommended badge is visible only on page 1, the page the carousel moves to
                // automatically after setup.
                if (position == 1) requireView().findViewById<AppCompatTextView>(R.id.recommended).visibility =
                    View.VISIBLE else requireView().findViewById<AppCompatTextView>(R.id.recommended).visibility =
                    View.INVISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        // One second after setup the carousel scrolls smoothly to page 1. The nullable lookups
        // skip this if the view was destroyed in the meantime.
        requireView().findViewById<ViewPager>(R.id.viewPager).postDelayed({
            view?.findViewById<ViewPager>(R.id.viewPager)?.setCurrentItem(1, true)
        }, 1000)
    }

    /**
     * Keeps a single selection: every row flag is cleared, the tapped item is marked, and the
     * whole list is rebound. The item is then stored for the confirm button.
     */
    override fun onPackageSelected(item: Package) {
        mListPlansAdapter?.data?.forEach { it.isSelected = false }
        item.isSelected = true
        mListPlansAdapter?.notifyDataSetChanged()

        viewModel.selectedPackage = item
    }

    private fun backPress() {
        // The back icon hands back navigation to the hosting activity, if one is attached.
        requireView().findViewById<AppCompatImageView>(R.id.pref).setOnClickListener {
            activity?.onBackPressed()
        }
    }
}

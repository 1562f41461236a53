/*
 * Shows one marketplace offer and lets the user book it. Details come from the activity-scoped
 * OffersViewModel and are fetched by the argument id. setupViews wires the layout and observes
 * liveMarketplaceDetails to fill prices, description, package tests and labs. Pull-to-refresh, a
 * sort chip change or a child back stack change each rerun getMarketplaceItemDetails. Section 1
 * reveals a lab list whose rows book a chosen lab; other sections book straight from the main
 * button. Every booking calls newUpdateCart, watches the returned LiveData until it leaves
 * InProgress, and navigates to the booking screen on Success.
 */
package com.velnonix.presentation.offers

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.velnonix.R
import com.velnonix.entity.remote.MarketPlaceItemDetailsResponse
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.loadUrl
import com.velnonix.presentation.main.MainActivity

/**
 * Passes its childFragmentManager to the location prompt and listens to that manager's back stack,
 * so a change there refreshes the toolbar title and the offer details.
 */
class OfferDetailsFragment : Fragment(), FragmentManager.OnBackStackChangedListener {

    /**
     * Scoped to the activity, so the details, the sort choice and the cart count outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val vm: OffersViewModel by lazy {
        ViewModelProvider(requireActivity())[OffersViewModel::class.java]
    }
    /**
     * Read lazily from the arguments on first use; the !! throws if no "id" argument was supplied,
     * so the fragment must always be created with one.
     */
    private val marketplaceItemDetailsId: String by lazy {
        requireArguments().getString("id")!!
    }
    private val labTestsAdapter: LabTestsAdapter by lazy {
        LabTestsAdapter(mutableListOf())
    }
    /**
     * Gets this fragment so that its book buttons can reach vm, section, the item id and
     * navigation.
     */
    private val labsAdapter: LabsAdapter by lazy {
        LabsAdapter(mutableListOf(), this)
    }
    /**
     * Kept on the fragment, not the view, so when the view is rebuilt from the back stack,
     * setupViews reopens the lab list that the user had already revealed.
     */
    private var chooseLabClicked = false
    /**
     * Picks the layout variant: 1 shows a lab list, while 2 and 3 book directly. getInt returns 0
     * when the key is absent, and 0 takes the non-1 paths but matches no branch in the details
     * observer.
     */
    private val section: Int by lazy {
        requireArguments().getInt("section")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetch on first creation, or when the ViewModel holds no details (e.g. a new process).
        // Otherwise the activity-scoped ViewModel still holds them, and a fetch would be needless.
        if (savedInstanceState == null || vm.liveMarketplaceDetails.value == null) {
            vm.getMarketplaceItemDetails(marketplaceItemDetailsId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_offer_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeCartCount()
        // Added here and removed in onDestroyView so that back stack changes never call
        // setToolbarTitle while no view exists for requireView to return.
        childFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Queried on every resume so that the badge shows cart changes made on other screens.
        vm.getCartCount()
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroyView()
    }

    override fun onBackStackChanged() {
        setToolbarTitle()
        // The details are refetched as well as the title whenever the prompt's back stack changes.
        vm.getMarketplaceItemDetails(marketplaceItemDetailsId)
    }

    private fun observeCartCount() {
        vm.liveCartCount.observe(viewLifecycleOwner) {
            // Only an exact zero hides the badge; any other value, null included, is shown as its
            // string.
            if (it != null && it == 0) {
                requireView().findViewById<AppCompatTextView>(R.id.cartCount).visibility =
                    View.INVISIBLE
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.cartCount).text =
                    it.toString()
                requireView().findViewById<AppCompatTextView>(R.id.cartCount).visibility =
                    View.VISIBLE
            }
        }
    }

    private fun setupViews() {
        // Section 1 gets its own icon; every other value, 0 included, falls back to the second
        // drawable.
        val drawable = when (section) {
            1 -> R.drawable.ic_section1
            else -> R.drawable.ic_diabetes
        }
        requireView().findViewById<AppCompatTextView>(R.id.testsPackageListTitle)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                0,
                0,
                0
            )
        if (section == 1) {
            requireView().findViewById<AppCompatTextView>(R.id.testsPackageListTitle).text =
                getString(R.string.tests_list)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.testsPackageListTitle).text =
                getString(R.string.group_list)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            vm.getMarketplaceItemDetails(marketplaceItemDetailsId)
        }
        requireView().findViewById<AppCompatImageView>(R.id.cartList)
            .setOnClickListener {
                findNavController().navigate(R.id.action_global_cartMyOrdersFragment)
            }
        // Checked before the listener below is attached, so this default price sort does not
        // trigger an extra fetch.
        requireView().findViewById<Chip>(R.id.sortWithLowestPrice).isChecked = true
        requireView().findViewById<ChipGroup>(R.id.sortLabsChipGroup)
            .setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.sortWithLowestPrice -> {
                        // Set before the fetch so that the new sort value is already in place when
                        // getMarketplaceItemDetails runs.
                        vm.labsSort = "price"
                        vm.getMarketplaceItemDetails(marketplaceItemDetailsId)
                    }
                    R.id.sortWithNearestLocation -> {
                        vm.labsSort = "location"
                        vm.getMarketplaceItemDetails(marketplaceItemDetailsId)
                    }
                }
            }
        requireView().findViewById<RecyclerView>(R.id.testsPackageList).adapter =
            labTestsAdapter
        requireView().findViewById<RecyclerView>(R.id.labsList).adapter = labsAdapter
        requireView().findViewById<AppCompatButton>(R.id.chooseLab).setOnClickListener {
            if (section == 1) {
                requireView().findViewById<FrameLayout>(R.id.chooseLabContainer).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.labsList).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.labsListHeader).visibility =
                    View.VISIBLE
                requireView().findViewById<View>(R.id.labsListHeaderSep).visibility =
                    View.VISIBLE
                chooseLabClicked = true
                // Posted so the scroll runs after the newly shown list has been laid out; before
                // layout, labsListHeader.top would not yet hold the header's final position.
                requireView().findViewById<NestedScrollView>(R.id.container).post {
                    requireView().findViewById<NestedScrollView>(R.id.container).smoothScrollTo(
                        0,
                        requireView().findViewById<LinearLayout>(R.id.labsListHeader).top
                    )
                }
            } else {
                // Outside section 1 there is no lab to choose, so the cart is updated with just
                // the section and the item id.
                val data = vm.newUpdateCart(section, marketplaceItemDetailsId)
                // An anonymous object instead of a lambda, so that onChanged can pass itself to
                // removeObserver.
                data.observe(viewLifecycleOwner, object : Observer<Result<*, *>> {
                    override fun onChanged(t: Result<*, *>) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                            t is InProgress
                        // Navigation needs mainDetails and packageTest, so it only happens once
                        // details are loaded; -1 fills the argument slot where LabsAdapter passes
                        // lab.id.
                        if (t is Success && vm.liveMarketplaceDetails.value != null) {
                            findNavController().navigate(
                                OfferDetailsFragmentDirections.actionOfferDetailsFragmentToBookLabFragment(
                                    -1, section, marketplaceItemDetailsId, 1,
                                    mainDetails = vm.liveMarketplaceDetails.value!!.mainDetails,
                                    packageList = vm.liveMarketplaceDetails.value!!.packageTest.toTypedArray()
                                )
                            )
                        }
                        // Detached after the first result that is not InProgress, so later
                        // emissions cannot navigate a second time; each tap observes its own new
                        // LiveData.
                        if (t !is InProgress) {
                            data.removeObserver(this)
                        }
                    }
                })
            }
        }

        // Restores the open lab list after the view is recreated, because the layout inflates with
        // its own default visibilities.
        if (chooseLabClicked) {
            requireView().findViewById<FrameLayout>(R.id.chooseLabContainer).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.labsList).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.labsListHeader).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.labsListHeaderSep).visibility =
                View.VISIBLE
        }

        // Null values are ignored, which leaves the views as the previous value set them.
        vm.liveMarketplaceDetails.observe(viewLifecycleOwner) {
            if (it != null) {
                requireView().findViewById<NestedScrollView>(R.id.container).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.price1).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.price2).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.image)
                    .loadUrl(it.mainDetails.photo)
                requireView().findViewById<AppCompatTextView>(R.id.title1).text =
                    it.mainDetails.title
                requireView().findViewById<AppCompatTextView>(R.id.title3).text =
                    getString(R.string.package_details)
                requireView().findViewById<AppCompatTextView>(R.id.offerDetails).text =
                    it.details
                // An empty package list hides the title and the list; the adapter is only fed when
                // there are items.
                if (it.packageTest.isNotEmpty()) {
                    requireView().findViewById<AppCompatTextView>(R.id.testsPackageListTitle).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.testsPackageList).visibility =
                        View.VISIBLE
                    labTestsAdapter.updateAdapter(it.packageTest)
                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.testsPackageListTitle).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.testsPackageList).visibility =
                        View.GONE
                }
                if (it.details.isBlank()) {
                    requireView().findViewById<View>(R.id.descSep).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.title3).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.offerDetails).visibility =
                        View.GONE
                }
                // Sections 2 and 3 render alike. For example, a startDiscount of 250 makes price1
                // read 250, a space, then the egp string. Section 1 formats price1 from a string
                // resource instead.
                when (section) {
                    1 -> {
                        requireView().findViewById<AppCompatTextView>(R.id.price1).text =
                            getString(R.string.market_place_section_1_text_2, it.mainDetails.startDiscount)
                        requireView().findViewById<AppCompatTextView>(R.id.price2).text =
                            getString(R.string.discount_up_to, it.mainDetails.percentage)
                        // Once the lab list is open, the choose button stays hidden even when new
                        // details arrive.
                        if (!chooseLabClicked) {
                            requireView().findViewById<FrameLayout>(R.id.chooseLabContainer).visibility =
                                View.VISIBLE
                        }
                        // Only section 1 feeds the labs adapter; other sections never fill or show
                        // the lab list.
                        labsAdapter.updateAdapter(it.labs)
                    }
                    2 -> {
                        requireView().findViewById<AppCompatTextView>(R.id.price1).text =
                            TextUtils.concat(it.mainDetails.startDiscount, " ", getString(R.string.egp))
                        requireView().findViewById<AppCompatTextView>(R.id.price2).text =
                            getString(R.string.discount_up_to, it.mainDetails.percentage)
                        requireView().findViewById<LinearLayout>(R.id.labsListHeader).visibility =
                            View.GONE
                        requireView().findViewById<AppCompatButton>(R.id.chooseLab).text =
                            getString(R.string.book_now)
                        requireView().findViewById<FrameLayout>(R.id.chooseLabContainer).visibility =
                            View.VISIBLE
                    }
                    3 -> {
                        requireView().findViewById<AppCompatTextView>(R.id.price1).text =
                            TextUtils.concat(it.mainDetails.startDiscount, " ", getString(R.string.egp))
                        requireView().findViewById<AppCompatTextView>(R.id.price2).text =
                            getString(R.string.discount_up_to, it.mainDetails.percentage)
                        requireView().findViewById<LinearLayout>(R.id.labsListHeader).visibility =
                            View.GONE
                        requireView().findViewById<AppCompatButton>(R.id.chooseLab).text =
                            getString(R.string.book_now)
                        requireView().findViewById<FrameLayout>(R.id.chooseLabContainer).visibility =
                            View.VISIBLE
                    }
                }
            }
        }
        // The booking observers also set isRefreshing, so whichever source writes last decides the
        // spinner state.
        vm.liveLoading.observe(viewLifecycleOwner) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = it
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitle).setOnClickListener {
            showLocationPrompt()
        }
        // Sets the title once when the view is built; onBackStackChanged updates it again later.
        setToolbarTitle()
    }

    /**
     * Shared by the toolbar title tap and by lab rows when the view model reports that a location
     * is needed; the cast requires the host activity to be MainActivity.
     */
    fun showLocationPrompt() {
        (requireActivity() as MainActivity).showLocationQuestion(R.id.root, childFragmentManager)
    }

    private fun setToolbarTitle() {
        // The location arrives through a callback; a blank value is replaced by the choose-city
        // prompt text.
        vm.getUserLocation {
            requireView().findViewById<AppCompatTextView>(R.id.toolbarTitle).apply {
                if (it.isBlank()) {
                    text = getString(R.string.choose_city_and_area)
                } else {
                    text = it
                }
            }
        }
    }

    /**
     * Owns the list it was given and shows one text row per package test name.
     */
    class LabTestsAdapter(
        val items: MutableList<String>
    ) : RecyclerView.Adapter<LabTestsAdapter.ViewHolder>() {

        /**
         * Copies the incoming items into the owned list, so later changes to the caller's list do
         * not reach the adapter; notifyDataSetChanged then redraws every row.
         */
        fun updateAdapter(items: List<String>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ViewHolder(layoutInflater.inflate(R.layout.offer_details_item, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.item as AppCompatTextView).text = items[position]
        }

        override fun getItemCount(): Int {
            return items.size
        }

        class ViewHolder(val item: View) : RecyclerView.ViewHolder(item)
    }

    /**
     * Lists the labs offered in section 1 and starts a lab-specific booking from each row.
     */
    class LabsAdapter(
        val items: MutableList<MarketPlaceItemDetailsResponse.Data.Lab>,
        val fragment: OfferDetailsFragment
    ) : RecyclerView.Adapter<LabsAdapter.LabsViewHolder>() {

        fun updateAdapter(items: List<MarketPlaceItemDetailsResponse.Data.Lab>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.lab_item, parent, false)
            return LabsViewHolder(view)
        }

        /**
         * Views are looked up on each bind, and the click listener is replaced each time, so a
         * recycled row always books the lab now at its position.
         */
        override fun onBindViewHolder(holder: LabsViewHolder, position: Int) {
            val context = holder.labsItemView.context
            val lab = items[position]
            holder.labsItemView.findViewById<AppCompatImageView>(R.id.image).loadUrl(lab.photo)
            holder.labsItemView.findViewById<AppCompatTextView>(R.id.title).text = lab.title
            // A percentage of 15 is shown as 15%.
            holder.labsItemView.findViewById<AppCompatTextView>(R.id.discountPercent).text =
                TextUtils.concat(lab.percentage, "%")
            // The discounted amount is labelled as the price, and the full price below it is
            // struck through.
            holder.labsItemView.findViewById<AppCompatTextView>(R.id.price1).text =
                TextUtils.concat(context.getString(R.string.price), " ", lab.discount)
            holder.labsItemView.findViewById<AppCompatTextView>(R.id.price2).text =
                TextUtils.concat(context.getString(R.string.egp), " ", lab.price)
            holder.labsItemView.findViewById<AppCompatTextView>(R.id.price2).paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG
            holder.labsItemView.findViewById<AppCompatButton>(R.id.book).setOnClickListener {
                // The view model first decides whether a location is needed; if it is, the
                // location prompt opens and no cart update is made.
                fragment.vm.isShouldAskForLocation {
                    if (it) {
                        fragment.showLocationPrompt()
                    } else {
                        // Unlike the direct booking in setupViews, this call also passes the
                        // chosen lab's id.
                        val data = fragment.vm.newUpdateCart(
                            fragment.section,
                            fragment.marketplaceItemDetailsId,
                            lab.id
                        )
                        data.observe(fragment.viewLifecycleOwner, object : Observer<Result<*, *>> {
                            override fun onChanged(t: Result<*, *>) {
                                // Success stops the spinner and opens the booking screen with the
                                // lab id, the section and the item id.
                                if (t is Success) {
                                    fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                                        false
                                    fragment.findNavController().navigate(
                                        OfferDetailsFragmentDirections.actionOfferDetailsFragmentToBookLabFragment(
                                            lab.id,
                                            fragment.section,
                                            fragment.marketplaceItemDetailsId
                                        )
                                    )
                                } else {
                                    // Any other result shows the spinner only while it is
                                    // InProgress.
                                    fragment.requireView()
                                        .findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                                        t is InProgress
                                }
                                // The observer detaches after the first result that is not
                                // InProgress, so one tap leads to at most one navigation.
                                if (t !is InProgress) {
                                    data.removeObserver(this)
                                }
                            }
                        })
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        class LabsViewHolder(val labsItemView: View) : RecyclerView.ViewHolder(labsItemView)
    }
}

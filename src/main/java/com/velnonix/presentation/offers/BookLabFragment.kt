/*
 * Runs a four-page lab booking flow: a pager that ignores swipes holds the step pages, a step
 * indicator follows it, and the next button saves the cart through the activity-scoped
 * OffersViewModel before moving on. The header shows the lab, its prices and its package tests.
 * These come from the view model's marketplace details, a cart item argument or a main details
 * argument, and since each source present writes the same views, the last one to run wins. Booking
 * state such as book type, count, date, address or branch id and payment status lives on the
 * shared view model, and onDestroy resets part of it.
 */
package com.velnonix.presentation.offers

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.velnonix.R
import com.velnonix.entity.remote.CartListResponse.Data.CartItem
import com.velnonix.entity.remote.MarketPlaceItemDetailsResponse.Data.MainDetails
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.disable
import com.velnonix.mazbootx.enable
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.mazbootx.openChromeTab
import com.velnonix.mazbootx.openWhatsApp
import com.velnonix.mazbootx.showError
import com.velnonix.presentation.offers.OfferDetailsFragment.LabTestsAdapter
import kotlinx.android.synthetic.main.fragment_book_lab.*
import java.util.Locale

class BookLabFragment : Fragment() {
    /**
     * Scoped to the activity, so every fragment of that activity that asks for OffersViewModel
     * shares the same date, bookType, count, addressOrBranchId and paymentStatus that this screen
     * reads.
     */
    private val vm: OffersViewModel by lazy {
        ViewModelProvider(requireActivity())[OffersViewModel::class.java]
    }


    private val labTestsPackageAdapter: LabTestsAdapter by lazy {
        LabTestsAdapter(mutableListOf())
    }

    /**
     * Arguments are read lazily on first use. requireArguments throws if the fragment has no
     * bundle, and a missing int key reads as 0.
     */
    val labId by lazy { requireArguments().getInt("lab_id") }
    val section by lazy { requireArguments().getInt("section") }
    private val steps by lazy { requireArguments().getInt("steps") }
    /**
     * The item_id key must be present, or the !! throws the first time the id is used.
     */
    val marketplaceItemDetailsId by lazy { requireArguments().getString("item_id")!! }
    private val cartItem: CartItem? by lazy { requireArguments().getParcelable("cart_item") }
    private val mainDetails: MainDetails? by lazy { requireArguments().getParcelable("main_details") }
    /**
     * When present, this array fills the package list only in the mainDetails branch of
     * observeMarketplaceItemDetails.
     */
    private val packageList: Array<String>? by lazy {
        requireArguments().getStringArray(
            "package_list"
        )
    }

    /**
     * Set just before the payment page opens and read once in onResume.
     */
    private var dismiss: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_book_lab, container, false)
    }

    /**
     * setupStepsViewPager runs before setupBookSteps, so the adapter already holds the four pages
     * when setupBookSteps selects the starting page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupPackageTestsTitle()
        setupTestsPackageList()
        observeMarketplaceItemDetails()
        observeCartCount()
        setupStepsViewPager()
        setupBookSteps()
        setupNext()
        setupCartList()
        setupToolbarTitle()
    }

    private fun setupPackageTestsTitle() {
        // Section 1 gets ic_section1 as the title's start icon, and any other section gets
        // ic_diabetes.
        val drawable = if (section == 1)
            R.drawable.ic_section1
        else
            R.drawable.ic_diabetes
        testsPackageListTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            0,
            0,
            0
        )
    }

    /**
     * The payment page opens outside the app with dismiss set, so coming back here moves straight
     * on to the cart and orders screen. dismiss is reset once used, so later resumes of this
     * instance stay on this screen.
     */
    override fun onResume() {
        if (dismiss) {
            dismiss = false
            findNavController().navigate(
                BookLabFragmentDirections.actionBookLabFragmentToCartMyOrdersFragment(1)
            )
        }
        super.onResume()
        // Asks for a fresh count on every resume; the value arrives through liveCartCount, which
        // observeCartCount renders.
        vm.getCartCount()
    }

    private fun observeCartCount() {
        vm.liveCartCount.observe(viewLifecycleOwner) { count ->
            if (count != 0) {
                cartCount.text = count.toString()
                cartCount.visibility = View.VISIBLE
            } else {
                cartCount.visibility = View.INVISIBLE
            }
        }

    }

    private fun setupToolbarTitle() {
        // For payment statuses 1, 2 and 4 the title becomes the order details string; any other
        // status keeps the title from the layout.
        if (vm.paymentStatus == 1 || vm.paymentStatus == 2 || vm.paymentStatus == 4) {
            toolbarTitle.text = getString(R.string.order_details)
        }
    }

    /**
     * Clearing the date means a new booking starts with no date, and goToStep4 asks for one again;
     * it also starts at the lab (book type 1) with a count of 1, as its first page shows.
     */
    override fun onDestroy() {
        super.onDestroy()
        vm.date.set("")
        vm.bookType = 1
        vm.count = 1
    }

    private fun setupCartList() {
        cart.setOnClickListener {
            findNavController().navigate(R.id.action_global_cartMyOrdersFragment)
        }

    }

    private fun setupNext() {
        next.setOnClickListener {
            // The page index matches the order in setupStepsViewPager: 0 book type or count, 1
            // branch or address, 2 date, 3 payment. Pages 0 to 2 save the cart and move on only
            // after a Success result; a Failure re-enables next and shows its message.
            if (viewPager.currentItem < 3) {
                when (viewPager.currentItem) {
                    0 -> {
                        // Next stays disabled until the request reports Success or Failure, so a
                        // second tap cannot send a duplicate update.
                        next.disable()
                        // Each tap observes a new LiveData. Step 0 sends only the section, item
                        // id, lab id and book type.
                        vm.newUpdateCart(section, marketplaceItemDetailsId, labId, vm.bookType)
                            .observe(viewLifecycleOwner) {
                                if (it is Success) {
                                    next.enable()
                                    goToNext()
                                } else if (it is Failure) {
                                    next.enable()
                                    showError(it)
                                }
                            }
                    }
                    1 -> {
                        // goToStep3 shows a toast and returns false when no branch or address is
                        // chosen, and then nothing is sent.
                        if (goToStep3()) {
                            next.disable()
                            // addressOrBranchId holds either a numeric id or free text. For
                            // example, "42" gives addressId 42 and a null string, while "home"
                            // fails toIntOrNull and is sent as the address string.
                            val addressId = vm.addressOrBranchId.toIntOrNull()
                            val addressString =
                                if (addressId == null) vm.addressOrBranchId else null
                            vm.newUpdateCart(
                                section,
                                marketplaceItemDetailsId,
                                labId,
                                vm.bookType,
                                addressId,
                                addressString
                            ).observe(viewLifecycleOwner) {
                                if (it is Success) {
                                    next.enable()
                                    goToNext()
                                } else if (it is Failure) {
                                    next.enable()
                                    showError(it)
                                }
                            }

                        }
                    }
                    2 -> {
                        // goToStep4 returns true only for a non-null, non-blank date, which is
                        // what lets the !! below hold.
                        if (goToStep4()) {
                            next.disable()
                            val addressId = vm.addressOrBranchId.toIntOrNull()
                            val addressString =
                                if (addressId == null) vm.addressOrBranchId else null
                            vm.newUpdateCart(
                                section,
                                marketplaceItemDetailsId,
                                labId,
                                vm.bookType,
                                addressId,
                                addressString,
                                MazbootDate.toTimestampInSec(vm.date.get()!!, inLocal = Locale.US)
                            ).observe(viewLifecycleOwner) {
                                if (it is Success) {
                                    next.enable()
                                    goToNext()
                                    // The pager is now on the payment page, so the button label is
                                    // set from the payment status.
                                    syncNextButton()
                                } else if (it is Failure) {
                                    next.enable()
                                    showError(it)
                                }
                            }
                        }
                    }
                    3 -> {
                        goToNext()
                    }
                }
            } else if (viewPager.currentItem == 3) {
                // Statuses 1 and 2 open a WhatsApp contact instead of the payment page, matching
                // the contact label set by syncNextButton.
                if (vm.paymentStatus != 1 && vm.paymentStatus != 2) {
                    // The user token arrives in the callback. It is sent to the payment page with
                    // the item id and the current count.
                    vm.userToken {
                        val id = marketplaceItemDetailsId
                        // Set before the tab opens, so returning to this fragment triggers the
                        // jump to orders in onResume.
                        dismiss = true
                        requireContext().openChromeTab(
                            "https://api.booking-service.example/marketplace/PAYMENT_PAGE_KEY?token=$it&refid=$id&count=${vm.count}"
                        )
                    }
                } else {
                    //contact us
                    requireContext().openWhatsApp()
                }
            }
        }
    }

    /**
     * Acts only on the payment page. Statuses 0 and 4 get the pay label, 1 and 2 the contact
     * label, and any other status leaves the text unchanged.
     */
    fun syncNextButton() {
        if (viewPager.currentItem == 3) {
            if (vm.paymentStatus == 0
                || vm.paymentStatus == 4
            ) {
                next.text = getString(R.string.pay_with_fawry)
            } else if (vm.paymentStatus == 1 || vm.paymentStatus == 2) {
                next.text = getString(R.string.contact_us)
            }
        }
    }

    /**
     * Moves the pager and the indicator together. The indicator stops at 4: from mStep 3 it
     * becomes 4, and at 4 it stays.
     */
    fun goToNext() {
        viewPager.currentItem = viewPager.currentItem + 1
        if (bookSteps.mStep <= 3) {
            bookSteps.setStep(bookSteps.mStep + 1)
        }
    }

    private fun setupBookSteps() {
        // The steps argument is 1-based. For example, steps 3 selects page index 2, the date page,
        // and lights indicator step 3.
        viewPager.currentItem = steps - 1
        bookSteps.setStep(steps)
        // The labels follow the first two pages built in setupStepsViewPager: book type and branch
        // or address for section 1, count and address otherwise.
        if (section == 1) {
            bookSteps.setStepsText(
                getString(R.string.book_type), getString(R.string.branch_or_address),
                getString(R.string.date), getString(R.string.payment)
            )
        } else {
            bookSteps.setStepsText(
                getString(R.string.count), getString(
                    R.string.address
                ), getString(R.string.date), getString(R.string.payment)
            )
        }
        syncNextButton()
    }

    private fun setupStepsViewPager() {
        // Section 1 starts with BookTypeFragment. Other sections start with CountFragment, which
        // gets the main details prices, or "0" when there are no main details.
        val bookTypeFragment = if (section == 1) {
            BookTypeFragment()
        } else {
            CountFragment().apply {
                arguments = Bundle().apply {
                    putString("price", this@BookLabFragment.mainDetails?.startDiscount ?: "0")
                    putString("price_before_discount", this@BookLabFragment.mainDetails?.startPrice ?: "0")
                }
            }
        }
        val bookLabAddressFragment = BookLabAddressFragment().apply {
            arguments = Bundle().apply {
                putInt(
                    "lab_id",
                    if (this@BookLabFragment.section == 1) this@BookLabFragment.labId else -1
                )
            }
        }
        val fragmentList = listOf(
            bookTypeFragment, bookLabAddressFragment,
            BookLabDateFragment(), BookLabPaymentFragment()
        )
        // The pages are children of this fragment. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        // only the visible page reaches the resumed state.
        viewPager.adapter = BookStepsAdapter(childFragmentManager, fragmentList)
        // The listener consumes every touch, so pages change only through goToNext or
        // setupBookSteps, and the step indicator stays in line with the pager.
        viewPager.setOnTouchListener { _, _ -> true }// disable scroll view pager
    }

    fun goToStep4(): Boolean {
        // A null date counts as blank.
        return if ((vm.date.get() ?: "").isBlank()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.please_choose_date),
                Toast.LENGTH_LONG
            ).show()
            false
        } else {
            true
        }
    }

    /**
     * Returns false with a toast when addressOrBranchId is blank. Otherwise it logs the value and
     * returns true.
     */
    fun goToStep3() = if (vm.addressOrBranchId.isBlank()) {
        Toast.makeText(
            requireContext(),
            getString(R.string.enter_branch_or_address),
            Toast.LENGTH_LONG
        ).show()
        false
    } else {
        logD(TAG.BOOK_LAB, "book lab id = ${vm.addressOrBranchId}")
        true
    }

    private fun setupTestsPackageList() {
        testsPackageList.adapter = labTestsPackageAdapter
    }


    private fun observeMarketplaceItemDetails() {
        // LiveData delivers values only once the view lifecycle is at least started, so this
        // observer writes after the argument-based blocks below and overwrites them when it finds
        // the lab.
        vm.liveMarketplaceDetails.observe(viewLifecycleOwner) {
            it?.let {
                title.text = it.mainDetails.title
                // The title is set first. If no lab matches labId, the observer returns and leaves
                // the lab, price and package views as they were.
                val labObj = it.labs.firstOrNull { it.id == labId } ?: return@observe
                labImage.loadUrl(labObj.photo)
                labName.text = labObj.title
                discountPercentage.text =
                    TextUtils.concat("-", labObj.percentage, "%")
                val egpLabel = getString(R.string.egp)
                val p1 = getString(R.string.tests_total_price)
                priceAfterDiscount.text =
                    TextUtils.concat(p1, " ", labObj.discount, egpLabel)
                // The flag is combined with or, so other paint flags are kept. The struck-through
                // price is the price before discount.
                price.paintFlags = price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                price.text = TextUtils.concat(labObj.price, egpLabel)
                labTestsPackageAdapter.updateAdapter(it.packageTest)
                // An empty package list hides its title, list and separator.
                if (it.packageTest.isEmpty()) {
                    handleEmptyPackageTest()
                }
            }
        }

        // Runs synchronously, using the cart item's image, title, prices and package tests.
        if (cartItem != null) {
            labImage.loadUrl(cartItem!!.image)
            labName.text = cartItem!!.title
            discountPercentage.text =
                TextUtils.concat("-", "${cartItem!!.percentage}", "%")

            val egpLabel = getString(R.string.egp)
            val p1 = getString(R.string.tests_total_price)
            priceAfterDiscount.text =
                TextUtils.concat(p1, " ", cartItem!!.discount, egpLabel)
            price.paintFlags = price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            price.text = TextUtils.concat(cartItem!!.price, egpLabel)
            labTestsPackageAdapter.updateAdapter(cartItem!!.packageTests)
            if (cartItem!!.packageTests.isEmpty()) {
                handleEmptyPackageTest()
            }
        }

        // Runs after the cart item block, so when both arguments are present these values replace
        // the cart item's on the shared views.
        if (mainDetails != null) {
            val egpLabel = getString(R.string.egp)
            labImage.loadUrl(mainDetails!!.photo)
            labName.text = mainDetails!!.title
            discountPercentage.text =
                TextUtils.concat("-", mainDetails!!.percentage, "%")

            price.paintFlags = price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            price.text = TextUtils.concat(mainDetails!!.startPrice, egpLabel)
            // This branch uses the total price label with a space before the currency label,
            // unlike the other two sources.
            priceAfterDiscount.text = TextUtils.concat(
                getString(R.string.total_price),
                " ",
                mainDetails!!.startDiscount,
                " ",
                egpLabel
            )
            labTestsPackageAdapter.updateAdapter(packageList?.toList() ?: emptyList())
            // A missing or empty package array hides the package section, just as an empty list
            // does in the other sources.
            if (packageList == null || packageList!!.size == 0) {
                handleEmptyPackageTest()
            }
            // The list title becomes the products in package text. If the list was just hidden,
            // this text is set but not shown.
            testsPackageListTitle.text = getString(R.string.products_in_package)
        }
    }

    private fun handleEmptyPackageTest() {
        // GONE removes the views from layout so they leave no gap.
        testsPackageListTitle.visibility = View.GONE
        testsPackageList.visibility = View.GONE
        packageTestSep.visibility = View.GONE
    }


    /**
     * Returns the prebuilt page instances and hands back the same instance for a position each
     * time, so pages keep the arguments set in setupStepsViewPager.
     */
    private class BookStepsAdapter(fm: FragmentManager, val fragments: List<Fragment>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }


}

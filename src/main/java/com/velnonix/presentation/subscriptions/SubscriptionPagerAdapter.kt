/*
 * Builds one ViewPager page per package by inflating subscription_item and tinting it with the
 * fragment's subscribeButtonColors entry for that page. Each page fills up to two plan chips from
 * the package's type list, and the checked chip decides what the price, discounted price and offer
 * description show. That state is first set while the page is built. Later chip changes go through
 * check listeners attached in a posted callback once the page is in the container. The subscribe
 * button either shows a dialog, routes to an offer screen or opens the confirmation sheet, then
 * logs the plan choice. updateAdapter and getCount share the packages list, and each page's key
 * object is its own root View.
 */
package com.velnonix.presentation.subscriptions

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.chip.Chip
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.colorStateListCheckedUnChecked
import com.velnonix.mazbootx.custom_view.BenefitsItem
import com.velnonix.mazbootx.dpToPx
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.getOffersExpireDate
import com.velnonix.mazbootx.openUrl
import com.velnonix.mazbootx.showAlertDialog

/**
 * The fragment must supply a subscribeButtonColors entry for every page position, because each
 * page indexes it by position. The packages list is held by reference and updateAdapter changes it
 * in place.
 */
class SubscriptionPagerAdapter(
    private val subscriptionsFragment: SubscriptionsFragment,
    val context: Context,
    private val packages: MutableList<com.velnonix.entity.remote.Package>
) :
    PagerAdapter() {


    /**
     * Replaces the contents rather than the reference, so getCount sees the new size at once. If
     * the argument is this same list instance, clear empties it before addAll runs and the adapter
     * ends up with no pages.
     */
    fun updateAdapter(packages: List<com.velnonix.entity.remote.Package>) {
        this.packages.clear()
        this.packages.addAll(packages)
        notifyDataSetChanged()
    }

    //set the content to the items
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // The position comes from the pager and must be below getCount, which reads this same
        // list.
        val dataItem = packages[position]


        //inflating the item layout

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.subscription_item, container, false)

        // set the data in items
        view.findViewById<AppCompatTextView>(R.id.title).apply {
            text = dataItem.name

        }
        view.findViewById<AppCompatTextView>(R.id.title).apply {
            setTextColor(subscriptionsFragment.subscribeButtonColors[position])
        }

        val benefitsLayout = view.findViewById<LinearLayout>(R.id.benefitsContainer)
        // The layout is freshly inflated for every call, so benefit rows are appended to an empty
        // container and never duplicated.
        dataItem.list.forEach {
            benefitsLayout.addView(
                BenefitsItem(
                    it,
                    subscriptionsFragment.subscribeButtonColors[position], benefitsLayout.context
                )
            )
        }

        view.findViewById<AppCompatTextView>(R.id.priceAfterDiscount).apply {
            setTextColor(subscriptionsFragment.subscribeButtonColors[position])
        }


        view.findViewById<AppCompatTextView>(R.id.planTitle).apply {
            setTextColor(subscriptionsFragment.subscribeButtonColors[position])
        }

        // Only the first two types reach a chip; any further types are ignored here. With one
        // type, chip2 keeps whatever the layout gives it.
        dataItem.type.forEachIndexed { index, type ->
            when (index) {
                0 -> {
                    view.findViewById<Chip>(R.id.chip1).text =
                        planNameForId(type.plan, context)
                    // A plan counts as active only when active equals 1; any other value leaves
                    // the chip unchecked.
                    view.findViewById<Chip>(R.id.chip1).isChecked = type.active == 1

                    if (type.afterDiscount != "") {
                        // Only the checked chip writes the price area. If both types are active,
                        // the index 1 pass runs later and its values overwrite those of index 0.
                        // If neither is active, the price views keep their layout defaults.
                        if (view.findViewById<Chip>(R.id.chip1).isChecked) {
                            view.findViewById<AppCompatTextView>(R.id.price).apply {
                                view.findViewById<AppCompatTextView>(R.id.price).text =
                                    type.price
                                // Keeps any flags already set and adds the strike-through, so the
                                // original price reads as crossed out beside the discounted one.
                                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                view.findViewById<AppCompatTextView>(R.id.priceAfterDiscount).text =
                                    "${type.afterDiscount} ${this@SubscriptionPagerAdapter.context.getString(R.string.egp)}"
                            }

                            // discountPercentage is a string parsed as a float and truncated:
                            // "25.5" gives 25, and a value that doesn't parse gives 0.
                            view.findViewById<AppCompatTextView>(R.id.offerDescription).text =
                                context.getString(
                                    R.string.offer_description,
                                    type.discountPercentage.toFloatOrNull()?.toInt() ?: 0,
                                    MazbootDate.formatDateToString(type.discountExpire, "dd MMMM - yyyy")
                                )
                            // Runs right after the text is set so the highlight spans apply to the
                            // new description.
                            setOfferDescription(view, position)
                        }
                    } else {
                        if (view.findViewById<Chip>(R.id.chip1).isChecked) {
                            view.findViewById<AppCompatTextView>(R.id.offerDescription).text =
                                ""
                            // INVISIBLE rather than GONE keeps the price's space in the layout, so
                            // the page doesn't shift when a discounted plan is picked later.
                            view.findViewById<AppCompatTextView>(R.id.price).visibility =
                                View.INVISIBLE
                            view.findViewById<AppCompatTextView>(R.id.priceAfterDiscount).text =
                                "${type.price} ${context.getString(R.string.egp)}"
                        }
                    }

                }

                1 -> {
                    view.findViewById<Chip>(R.id.chip2).text =
                        planNameForId(type.plan, context)
                    view.findViewById<Chip>(R.id.chip2).isChecked = type.active == 1

                    if (type.afterDiscount != "") {
                        if (view.findViewById<Chip>(R.id.chip2).isChecked) {
                            view.findViewById<AppCompatTextView>(R.id.price).apply {
                                view.findViewById<AppCompatTextView>(R.id.price).text =
                                    type.price

                                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                view.findViewById<AppCompatTextView>(R.id.priceAfterDiscount).text =
                                    "${type.afterDiscount} ${this@SubscriptionPagerAdapter.context.getString(R.string.egp)}"
                            }

                            view.findViewById<AppCompatTextView>(R.id.offerDescription).text =
                                context.getString(
                                    R.string.offer_description,
                                    type.discountPercentage.toFloatOrNull()?.toInt() ?: 0,
                                    MazbootDate.formatDateToString(type.discountExpire, "dd MMMM - yyyy")
                                )
                            setOfferDescription(view, position)
                        }
                    } else {
                        if (view.findViewById<Chip>(R.id.chip2).isChecked) {
                            view.findViewById<AppCompatTextView>(R.id.offerDescription).text =
                                ""
                            view.findViewById<AppCompatTextView>(R.id.price).visibility =
                                View.INVISIBLE
                            view.findViewById<AppCompatTextView>(R.id.priceAfterDiscount).text =
                                "${type.price} ${context.getString(R.string.egp)}"
                        }
                    }

                }
            }


        }

        view.findViewById<AppCompatTextView>(R.id.subscribe).apply {
            // SRC_ATOP tints the button's existing background drawable in the page colour while
            // keeping its shape.
            background.colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(
                    subscriptionsFragment.subscribeButtonColors[position],
                    BlendModeCompat.SRC_ATOP
                )

        }

        view.findViewById<AppCompatTextView>(R.id.subscribe).setOnClickListener {
            context.openUrl(dataItem.url)

        }

        //Add  item view to the container
        container.addView(view)

        // Because the check listeners are attached only after isChecked was set above, that
        // initial state is never replayed through them; they handle only later taps.
        view.post {
            view.findViewById<Chip>(R.id.chip1).post {
                view.findViewById<Chip>(R.id.chip1).setOnCheckedChangeListener { button, checked ->
                    if (checked) {
                        if (dataItem.type[0].afterDiscount != "") {
                            view.findViewById<AppCompatTextView>(R.id.offerDescription).text =
                                context.getString(
                                    R.string.offer_description,
                                    dataItem.type[0].discountPercentage.toFloatOrNull()?.toInt()
                                        ?: 0,
                                    MazbootDate.formatDateToString(
                                        dataItem.type[0].discountExpire,
                                        "dd MMMM - yyyy"
                                    )
                                )
                            setOfferDescription(view, position)

                            // Made visible again because choosing a plan without a discount hides
                            // the original price.
                            view.findViewById<AppCompatTextView>(R.id.price).visibility =
                                View.VISIBLE

                            view.findViewById<AppCompatTextView>(R.id.price).text =
                                dataItem.type[0].price
                            // OR-ing the flag is idempotent, so repeated checks don't stack
                            // effects.
                            view.findViewById<AppCompatTextView>(R.id.price).paintFlags =
                                view.findViewById<AppCompatTextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                            view.findViewById<AppCompatTextView>(R.id.priceAfterDiscount).text =
                                "${dataItem.type[0].afterDiscount} ${context.getString(R.string.egp)}"

                        } else {
                            view.findViewById<AppCompatTextView>(R.id.offerDescription).text =
                                ""
                            // Without a discount, the full price moves into the priceAfterDiscount
                            // view and the separate price view is hidden.
                            view.findViewById<AppCompatTextView>(R.id.price).visibility =
                                View.INVISIBLE

                            view.findViewById<AppCompatTextView>(R.id.priceAfterDiscount).text =
                                "${dataItem.type[0].price} ${context.getString(R.string.egp)}"
                        }
                    }
                }
            }

            view.findViewById<Chip>(R.id.chip2).post {
                view.findViewById<Chip>(R.id.chip2).setOnCheckedChangeListener { button, checked ->
                    if (checked) {
                        // Leaves the listener when the package has only one type, so type[1] below
                        // is always present.
                        dataItem.type.getOrNull(1) ?: return@setOnCheckedChangeListener
                        if (dataItem.type[1].afterDiscount != "") {
                            view.findViewById<AppCompatTextView>(R.id.offerDescription).text =
                                context.getString(
                                    R.string.offer_description,
                                    dataItem.type[1].discountPercentage.toFloatOrNull()?.toInt() ?: 0,
                                    MazbootDate.formatDateToString(
                                        dataItem.type[1].discountExpire,
                                        "dd MMMM - yyyy"
                                    )
                                )
                            setOfferDescription(view, position)

                            view.findViewById<AppCompatTextView>(R.id.price).visibility =
                                View.VISIBLE

                            view.findViewById<AppCompatTextView>(R.id.price).text =
                                dataItem.type[1].price
                            view.findViewById<AppCompatTextView>(R.id.price).paintFlags =
                                view.findViewById<AppCompatTextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                            view.findViewById<AppCompatTextView>(R.id.priceAfterDiscount).text =
                                "${dataItem.type[1].afterDiscount} ${context.getString(R.string.egp)}"

                        } else {
                            view.findViewById<AppCompatTextView>(R.id.offerDescription).text =
                                ""
                            view.findViewById<AppCompatTextView>(R.id.price).visibility =
                                View.INVISIBLE

                            view.findViewById<AppCompatTextView>(R.id.priceAfterDiscount).text =
                                "${dataItem.type[1].price} ${context.getString(R.string.egp)}"
                        }
                    }
                }
            }


            // Chip text uses the helper's checked and unchecked colours, white and gray, so the
            // selected plan stands out.
            view.findViewById<Chip>(R.id.chip1).setTextColor(
                colorStateListCheckedUnChecked(
                    Color.WHITE, Color.GRAY
                )
            )




            view.findViewById<Chip>(R.id.chip2).setTextColor(
                colorStateListCheckedUnChecked(
                    Color.WHITE, Color.GRAY
                )
            )


            // The checked chip background takes the page colour and the unchecked one is white,
            // matching the tint of the title and subscribe button.
            view.findViewById<Chip>(R.id.chip1).setChipBackgroundColor(
                colorStateListCheckedUnChecked(
                    subscriptionsFragment.subscribeButtonColors[position], Color.WHITE
                )
            )

            view.findViewById<Chip>(R.id.chip2).setChipBackgroundColor(
                colorStateListCheckedUnChecked(
                    subscriptionsFragment.subscribeButtonColors[position], Color.WHITE
                )
            )

            val width = view.findViewById<AppCompatTextView>(R.id.planTitle).width



            LinearLayout.LayoutParams(
                width, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.marginEnd = context.dpToPx(8).toInt()
            }


        }

        // Runs once more after all chips are filled; an empty description is below the length
        // check and is left as is.
        setOfferDescription(view, position)

        view.findViewById<AppCompatTextView>(R.id.subscribe).setOnClickListener {
            // The page at index 2 never goes on to a purchase; it shows a coming-soon dialog and
            // returns before any navigation or logging.
            if (position == 2) {
                subscriptionsFragment.showAlertDialog(
                    R.string.coming_soon,
                    android.R.string.ok,
                    0,
                    {},
                    {})
                return@setOnClickListener
            }

            // Any state other than chip1 checked selects type[1], falling back to type[0] when
            // the package carries a single type.
            val plan = if (view.findViewById<Chip>(R.id.chip1).isChecked) {
                dataItem.type[0]
            } else {
                dataItem.type.getOrNull(1) ?: dataItem.type[0]
            }

            // afterDiscount is passed as the package gives it and may be empty when the plan has
            // no discount.
            val arg = SubscriptionConfirmationFragment.Companion.Arg(
                dataItem.name,
                planNameForId(plan.plan, context),
                dataItem.list,
                plan.afterDiscount,
                plan.price,
                plan.packagePlanId,
                subscriptionsFragment.subscribeButtonColors[position]
            )


            // Offer routing applies only to the package_2_plan_2 plan, before the offers expiry
            // time, when the view model holds a non-blank lastOffer. Any other lastOffer value
            // matches no branch, so neither an offer screen nor the confirmation opens.
            if (plan.packagePlanId == "package_2_plan_2" && System.currentTimeMillis() < getOffersExpireDate() && subscriptionsFragment.viewModel.lastOffer.isNotBlank()) {
                when (subscriptionsFragment.viewModel.lastOffer) {
                    "offer1" -> {
                        subscriptionsFragment.findMainActivityNavController()
                            .navigate(R.id.action_global_offer1Fragment)
                    }


                    "offer2" -> {
                        subscriptionsFragment.findMainActivityNavController()
                            .navigate(R.id.action_global_offer2Fragment)
                    }


                    "offer3" -> {
                        subscriptionsFragment.findMainActivityNavController()
                            .navigate(R.id.action_global_offer3Fragment)
                    }
                }


            } else {
                // Shown in the fragment's child fragment manager, so the sheet belongs to the
                // subscriptions fragment.
                SubscriptionConfirmationFragment.show(
                    subscriptionsFragment.childFragmentManager,
                    arg
                )
            }

            // Logging runs after either branch, whether or not a screen opened. The user id
            // arrives through a callback rather than a return value.
            subscriptionsFragment.viewModel.userId {
                LogEventManager.logPlanChoose(it)

            }
        }
        return view
    }

    /**
     * Colours and bolds a fixed character range of the offer description, using the page colour.
     * Texts of 16 characters or fewer, including the empty one, are left unchanged.
     */
    private fun setOfferDescription(view: View, position: Int) {
        if ((view.findViewById<AppCompatTextView>(R.id.offerDescription).text?.length ?: 0) > 16) {
            val mString = SpannableString(view.findViewById<AppCompatTextView>(R.id.offerDescription).text)

            val isArabic = subscriptionsFragment.viewModel.isArabic()

            // Arabic text spans characters 8 up to 16; any other language spans 14 up to 27.
            // setSpan throws if the end passes the text length, so these ranges depend on the
            // length of the formatted offer_description string in each language.
            val start = if (isArabic) {
                8
            } else {
                14
            }

            val end = if (isArabic) {
                16
            } else {
                27
            }

            // The colour and bold spans share one range, so the same characters get both styles.
            mString.setSpan(
                ForegroundColorSpan(subscriptionsFragment.subscribeButtonColors[position]),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            mString.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            (view.findViewById<AppCompatTextView>(
                R.id.offerDescription
            )).setText(
                mString,
                TextView.BufferType.SPANNABLE
            )

        }
    }


    /**
     * Maps plan ids 1 to 4 to localized plan names; any other id gives an empty string, which
     * leaves the chip label blank.
     */
    private fun planNameForId(id: Int, context: Context): String {
        return when (id) {
            1 -> {
                context.getString(R.string.monthly_plan)
            }
            2 -> {
                context.getString(R.string.three_months_plan)
            }
            3 -> {
                context.getString(R.string.six_months_plan)
            }
            4 -> {
                context.getString(R.string.yearly_plan)
            }
            else -> {
                ""
            }
        }
    }


    // check whether item is from container view or not
    override fun isViewFromObject(view: View, any: Any): Boolean {
        // instantiateItem returns the inflated view itself as the page key, so a page matches only
        // its own view.
        return view == any
    }


    // destroys the item
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The key object is the page view, so removing it from the container detaches the whole
        // page.
        container.removeView(any as View?)
    }

    @Override
    override fun getCount(): Int {
        // Reflects the shared list, which updateAdapter changes before calling
        // notifyDataSetChanged.
        return packages.size
    }
}

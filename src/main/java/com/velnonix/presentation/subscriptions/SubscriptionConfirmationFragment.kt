/*
 * Shows a bottom sheet that confirms a subscription plan: it renders the plan name, type, benefits
 * and prices from a parcelled Arg and offers two payment buttons. show() puts Arg into the
 * arguments, and the fragment reads it lazily; the view model supplies the user name, user id and
 * auth token. The Google button closes the sheet, shows a progress dialog on the parent fragment
 * and starts MainActivity's purchase flow, hiding that dialog in the flow's callback. The other
 * button opens a payment page in a Custom Tab, and typing a promo code hides the Google button.
 */
package com.velnonix.presentation.subscriptions

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.velnonix.R
import com.velnonix.R.id as ViewIds
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.mazbootx.custom_view.BenefitsItem
import com.velnonix.mazbootx.hideInProgressDialog
import com.velnonix.mazbootx.showInProgressDialog
import com.velnonix.presentation.main.MainActivity
import kotlinx.android.parcel.Parcelize

class SubscriptionConfirmationFragment : BottomSheetDialogFragment() {

    /**
     * ViewModelProvider(this) scopes the view model to this sheet, so it lives as long as the
     * sheet does.
     */
    private val vm by lazy { ViewModelProvider(this).get(SubscriptionConfirmationViewModel::class.java) }
    /**
     * Throws if the sheet was created without going through show(), because the arguments would
     * then hold no Arg.
     */
    private val arg by lazy { requireArguments().getParcelable<Arg>(ARG_KEY)!! }
    /**
     * Captured in onCreate so the click handlers can still reach the parent after dismiss() has
     * removed this sheet.
     */
    private lateinit var mParentFragment: Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mParentFragment = requireParentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_subscription_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resizes the dialog window when the keyboard opens, so the promo code field is not
        // covered.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setupViews()
        bindPromoCode()
    }

    // Google Pay is only offered while no promo code is entered
    private fun bindPromoCode(){
        requireView().findViewById<TextInputEditText>(ViewIds.promoCode)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Checks the field's current text rather than the callback's argument, so the
                    // button is shown only while the field is empty.
                    if(requireView().findViewById<TextInputEditText>(ViewIds.promoCode).text.toString().isEmpty())
                        requireView().findViewById<AppCompatImageView>(ViewIds.payWithGoogle).visibility = View.VISIBLE
                    else
                        requireView().findViewById<AppCompatImageView>(ViewIds.payWithGoogle).visibility = View.GONE

                }

                // Here s is the text before the edit, so the result is overridden by onTextChanged
                // and afterTextChanged.
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    if(s.toString().isEmpty())
                        requireView().findViewById<AppCompatImageView>(ViewIds.payWithGoogle).visibility = View.VISIBLE
                    else
                        requireView().findViewById<AppCompatImageView>(ViewIds.payWithGoogle).visibility = View.GONE
                }

                override fun afterTextChanged(s: Editable) {
                    if(s.toString().isEmpty())
                        requireView().findViewById<AppCompatImageView>(ViewIds.payWithGoogle).visibility = View.VISIBLE
                    else
                        requireView().findViewById<AppCompatImageView>(ViewIds.payWithGoogle).visibility = View.GONE
                }
            })
    }

    private fun setupViews() {
        // The title is filled in later, when the user name arrives, and updates stop with the
        // view's lifecycle.
        vm.getUserName().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<AppCompatTextView>(ViewIds.welcomeTitle).text =
                getString(R.string.subscription_confirmation_welcome_title, it)
        })
        requireView().findViewById<AppCompatTextView>(ViewIds.welcomeContent).text =
            getString(R.string.subscription_confirmation_welcome_content, arg.packageName, arg.packageType)

        // Each benefit string becomes one BenefitsItem row, tinted with tickColor, appended in
        // list order.
        for (benefit in arg.benefits) {
            requireView().findViewById<LinearLayout>(ViewIds.benefitsItemsContainer)
                .addView(BenefitsItem(benefit, arg.tickColor, requireContext()))
        }
        // With no discount, for example a base price of "100" and an empty discounted price, "100"
        // goes in the main price field and the struck-through field is hidden.
        if (arg.priceAfterDiscount == "") {
            requireView().findViewById<AppCompatTextView>(ViewIds.priceAfterDiscount).text =
                arg.priceBeforeDiscount
            requireView().findViewById<AppCompatTextView>(ViewIds.priceBeforeDiscount).visibility =
                View.GONE
        } else {
            requireView().findViewById<AppCompatTextView>(ViewIds.priceAfterDiscount).text =
                getString(R.string.subscription_confirmation_price_after_discount, arg.priceAfterDiscount)
        }
        // This runs in both branches, so the hidden field still gets its text and strike-through.
        requireView().findViewById<AppCompatTextView>(ViewIds.priceBeforeDiscount).apply {
            paintFlags = paintFlags or STRIKE_THRU_TEXT_FLAG
            text = arg.priceBeforeDiscount
        }

        // Logs the event, closes the sheet, then shows progress on the parent until the purchase
        // flow reports back.
        requireView().findViewById<AppCompatImageView>(ViewIds.payWithGoogle).setOnClickListener {
            vm.userId { LogEventManager.logPlanPaymentGoogle(it) }
            dismiss()
            mParentFragment.showInProgressDialog()
            (activity as? MainActivity)?.startGooglePlayPurchaseFlow(arg.packagePlanId){
                mParentFragment.hideInProgressDialog()
            }
        }

        requireView().findViewById<AppCompatImageView>(ViewIds.payWithFawry).setOnClickListener {
            vm.userId { LogEventManager.logPlanPaymentFawry(it) }
            dismiss()
            // The user's auth token and the plan id are passed as query parameters.
            val url = "https://api.payments.example/TjqeSaPPUWpUQrap6pqS?token=${vm.getAuth()}&plan=${arg.packagePlanId}"
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        }
    }

    override fun getTheme(): Int = R.style.DialogStyle

    companion object {
        /**
         * The null tag means several sheets can be added without being found by tag.
         */
        fun show(fragmentManager: FragmentManager, arg: Arg) {
            SubscriptionConfirmationFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_KEY, arg) }
            }.show(fragmentManager, null)
        }

        private const val ARG_KEY = "arg_key"

        /**
         * Parcelize generates the Parcelable code, so Arg can travel through the arguments Bundle.
         */
        @Parcelize
        data class Arg(
            val packageName: String,
            val packageType: String,
            val benefits: List<String>,
            val priceAfterDiscount: String,
            val priceBeforeDiscount: String,
            val packagePlanId: String,
            val tickColor: Int,
        ) : Parcelable
    }
}

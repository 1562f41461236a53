/*
 * Shows one subscription offer screen. onCreateView inflates the data-bound layout and gives it
 * this fragment. onViewCreated builds a description line with the discounted price in bold and the
 * old price struck through. getOfferClick leaves the screen, opens the offer page in a Custom Tab
 * with the user's auth token and logs the click. The binding is only valid between onCreateView
 * and onDestroyView.
 */
package com.velnonix.presentation.subscriptions.offers

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.velnonix.R
import com.velnonix.databinding.FragmentOffer1Binding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.presentation.subscriptions.SubscriptionConfirmationViewModel

class Offer1Fragment : Fragment() {

    private var _binding: FragmentOffer1Binding? = null

    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this), so it
     * survives configuration changes for as long as the fragment does.
     */
    private val vm: SubscriptionConfirmationViewModel by lazy {
        return@lazy ViewModelProvider(this).get(SubscriptionConfirmationViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer1, container, false)
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the three strings were "40", "vs" and "60", the text is "40 vs 60". The discounted
        // price always starts at index 0, so bold covers [0, 2), and the old price is found at
        // index 6, so strikethrough covers [6, 8).
        val descriptionText =
            getString(R.string.offer1_description2_price_after_discount) + " "+getString(R.string.instead_of)+" "+getString(R.string.offer1_description2_price_before_discount)
        val priceAfterDiscountTag =
            getString(R.string.offer1_description2_price_after_discount)

        // Bold the discounted price
        val style = StyleSpan(Typeface.BOLD)
        val textSpannable = SpannableString(descriptionText)
        val start = descriptionText.indexOf(priceAfterDiscountTag, 0)
        val end = start + priceAfterDiscountTag.length
        textSpannable.setSpan(style, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        // Strike through the original price
        val strikeSpan = StrikethroughSpan()
        val priceBeforeDiscountTag =
            getString(R.string.offer1_description2_price_before_discount)
        val from = descriptionText.indexOf(priceBeforeDiscountTag, 0)
        val to = from + priceBeforeDiscountTag.length
        textSpannable.setSpan(strikeSpan, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.offerDescription2TextView.text = textSpannable

    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so the fragment, which can outlive its view, does not
        // keep the old view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    fun getOfferClick() {
        // Leaves this screen first, then opens the offer URL, whose query carries the view model's
        // auth token along with fixed plan and offer values.
        onBackPressed()
        val url = "https://api.offers.example/TjqeSaPPUWpUQrap6pqS?token=${vm.getAuth()}&plan=package_2_plan_2&offer=offer1"
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        LogEventManager.logOfferClick(offerName = "offer1")
    }


    fun onBackPressed() {
        requireActivity().onBackPressed()
    }
}

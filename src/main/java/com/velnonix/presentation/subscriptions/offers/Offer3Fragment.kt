/*
 * Shows the third subscription offer. When the user accepts, it closes the screen, opens an
 * external offer page in a Custom Tab and logs the click. The layout receives this fragment
 * through its binding variable, so layout expressions can reach its public methods. The view model
 * is scoped to this fragment and here only supplies the auth value placed in the page's query
 * string.
 */
package com.velnonix.presentation.subscriptions.offers

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.velnonix.R
import com.velnonix.databinding.FragmentOffer3Binding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.presentation.subscriptions.SubscriptionConfirmationViewModel

class Offer3Fragment : Fragment() {
    private var _binding: FragmentOffer3Binding? = null
    /**
     * This non-null accessor is valid only between onCreateView and onDestroyView. Outside that
     * window _binding is null and the !! throws.
     */
    private val binding get() = _binding!!
    private val vm by lazy { ViewModelProvider(this)[SubscriptionConfirmationViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer3, container, false)
        binding.fragment = this

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Back navigation is requested first. Then the URL is built with vm's auth value plus fixed
     * plan and offer parameters and opened, and the analytics event is logged last with the label
     * offer3.
     */
    fun getOfferClick() {
        onBackPressed()

        val weblink =
            "https://api.offers.example/TjqeSaPPUWpUQrap6pqS?token=${vm.getAuth()}&plan=package_2_plan_2&offer=offer3"
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(requireContext(), Uri.parse(weblink))

        LogEventManager.logOfferClick("offer3")
    }

    fun onBackPressed() {
        requireActivity().onBackPressed()
    }
}

/*
 * Shows the first marketplace section as a list. It shares the activity-scoped OffersViewModel
 * with the other section fragments, and on each liveMarketPlace emission it replaces its adapter's
 * items with section1.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import kotlinx.android.synthetic.main.fragment_section1.view.*

class Section1Fragment : Fragment() {

    // It is lazy so that requireActivity runs only after the fragment is attached, and activity
    // scope returns the instance the sibling sections use.
    private val vm by lazy {
        requireActivity().run { ViewModelProvider(this).get(OffersViewModel::class.java) }
    }

    private val list1Adapter by lazy {
        MarketPlaceSectionAdapter("section_1", arrayListOf(), requireParentFragment(), vm)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_section1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeMarketPlace()
    }


    private fun setupViews() = view!!.run {
        testsPackageList.adapter = list1Adapter
    }

    private fun observeMarketPlace() {
        // With viewLifecycleOwner, the observer is dropped when the view is destroyed, so a
        // recreated view does not gain a second observer.
        vm.liveMarketPlace.observe(viewLifecycleOwner, Observer {
            list1Adapter.updateAdapter(it.list.section1)
        })
    }

}

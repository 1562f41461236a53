/*
 * Lists the second marketplace section. It observes the same activity-scoped OffersViewModel as
 * its siblings and pushes section2 from each liveMarketPlace emission into its adapter.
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
import kotlinx.android.synthetic.main.fragment_section2.view.*

class Section2Fragment : Fragment() {

    private val vm by lazy {
        requireActivity().run { ViewModelProvider(this).get(OffersViewModel::class.java) }
    }

    private val list2Adapter by lazy {
        // It starts empty and is only filled by observeMarketPlace, and requireParentFragment
        // throws unless this fragment is nested in another fragment.
        MarketPlaceSectionAdapter("section_2", arrayListOf(), requireParentFragment(), vm)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_section2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeMarketPlace()
    }


    // view!! holds here only because this is called from onViewCreated; calling it after the view
    // is destroyed would throw.
    private fun setupViews() = view!!.run {
        labsList.adapter = list2Adapter
    }

    private fun observeMarketPlace() {
        vm.liveMarketPlace.observe(viewLifecycleOwner, Observer {
            list2Adapter.updateAdapter(it.list.section2)
        })
    }

}

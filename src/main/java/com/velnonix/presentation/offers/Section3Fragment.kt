/*
 * Lists the third marketplace section. It reads the OffersViewModel shared through the activity,
 * and each liveMarketPlace emission replaces the list contents with section3.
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
import kotlinx.android.synthetic.main.fragment_section3.view.*

class Section3Fragment : Fragment() {

    // The first access must come after attachment, because requireActivity throws while the
    // fragment is detached.
    private val vm by lazy {
        requireActivity().run { ViewModelProvider(this).get(OffersViewModel::class.java) }
    }

    private val list3Adapter by lazy {
        MarketPlaceSectionAdapter("section_3", arrayListOf(), requireParentFragment(), vm)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_section3, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeMarketPlace()
    }


    private fun setupViews() = view!!.run {
        list3.adapter = list3Adapter
    }

    private fun observeMarketPlace() {
        // Each emission hands the whole section3 to updateAdapter, and observation is tied to the
        // view's lifecycle, so a destroyed view gets no updates.
        vm.liveMarketPlace.observe(viewLifecycleOwner, Observer {
            list3Adapter.updateAdapter(it.list.section3)
        })
    }

}

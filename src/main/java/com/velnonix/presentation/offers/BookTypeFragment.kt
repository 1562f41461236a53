/*
 * Lets the user choose where a booking takes place and stores the choice in an OffersViewModel
 * scoped to the activity, so other fragments of the same activity read the same bookType.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R

class BookTypeFragment : Fragment() {

    /**
     * Lazy so requireActivity runs only on first use, after the fragment is attached. An earlier
     * call would throw.
     */
    private val vm: OffersViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            OffersViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_book_type, container, false)
    }

    /**
     * The cast needs the root of fragment_book_type to be a RadioGroup, and any other root throws
     * ClassCastException here. A checked id other than the two options leaves bookType unchanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 1 = at the lab, 2 = at home
        (view as RadioGroup).setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.atLab -> {
                    vm.bookType = 1
                }
                R.id.atHome -> {
                    vm.bookType = 2
                }
            }
        }
    }

}

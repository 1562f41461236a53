/*
 * Shows one intro slide, an image and a title, taken from resource ids stored in its arguments.
 * newInstance writes the two ids under fixed keys, and the lazy properties read them back under
 * the same keys once the view is created.
 */
package com.velnonix.presentation.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velnonix.R
import kotlinx.android.synthetic.main.fragment_intro.view.*

class IntroFragment : Fragment() {

    // requireArguments throws if the fragment was made without newInstance. A missing key yields 0
    // from getInt.
    private val imageResId by lazy { requireArguments().getInt("image_res_id") }
    private val titleResId by lazy { requireArguments().getInt("title_res_id") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.apply {
            image.setImageResource(imageResId)
            title.setText(titleResId)
        }
    }

    companion object {
        /**
         * These keys must match the ones read by imageResId and titleResId.
         */
        fun newInstance(imagesResId: Int, titleResId: Int): IntroFragment {
            val bundle = Bundle().apply {
                putInt("image_res_id", imagesResId)
                putInt("title_res_id", titleResId)
            }
            val fragment = IntroFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

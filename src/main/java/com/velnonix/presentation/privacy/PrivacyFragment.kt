/*
 * Shows the privacy text held in remote config. onCreateView inflates the data-binding layout and
 * hands it this fragment and the view model. onViewCreated then observes the view model's string
 * and renders it as HTML into the privacy view. The binding must be set in onCreateView before
 * getPrivacy runs, because the observer writes to it.
 */
package com.velnonix.presentation.privacy

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.databinding.FragmentPrivacyBinding

class PrivacyFragment : Fragment() {

    private lateinit var binding: FragmentPrivacyBinding

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so it outlives configuration
     * changes.
     */
    private val vm: PrivacyViewModel by lazy {
        ViewModelProvider(this).get(PrivacyViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy, container, false)
        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getPrivacy()
    }

    /**
     * Exposed to the layout through the fragment variable; does nothing once the fragment is
     * detached from its activity.
     */
    fun onBackPressed() {
        activity?.onBackPressed()
    }

    private fun getPrivacy() {
        // viewLifecycleOwner drops the observer when the view is destroyed, so a recreated view
        // does not stack observers.
        vm.privacy().observe(viewLifecycleOwner, {
            // The two-argument fromHtml exists only from API 24; older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.privacy.text =
                    Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.privacy.text = Html.fromHtml(it)
            }

        })
    }

    private fun setBindingVariables() {
        binding.apply {
            // Lets layout expressions observe LiveData.
            lifecycleOwner = viewLifecycleOwner
            fragment = this@PrivacyFragment
            vm = this@PrivacyFragment.vm
        }
    }
}

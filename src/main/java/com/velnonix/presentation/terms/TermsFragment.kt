/*
 * Shows the terms text from TermsViewModel as formatted HTML. onCreateView inflates the
 * data-binding layout and gives it the lifecycle owner, this fragment and the view model.
 * onViewCreated then observes the terms LiveData and renders each emitted string into the terms
 * view.
 */
package com.velnonix.presentation.terms

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.databinding.FragmentTermsBinding

class TermsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing container with attachToRoot false gives the layout its parameters without
        // attaching it. The binding must be assigned here, before setBindingVariables reads the
        // lateinit field.
        binding =  DataBindingUtil.inflate<FragmentTermsBinding>(
            inflater, R.layout.fragment_terms, container, false)
        setBindingVariables()



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getTerms()
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    /**
     * Observing with viewLifecycleOwner drops the observer when the view is destroyed. Each new
     * view calls terms() again and gets a fresh LiveData.
     */
    private fun getTerms() = vm.terms().observe(viewLifecycleOwner, Observer {
        // The fromHtml overload that takes flags exists only from API 24 (N), so older devices use
        // the deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.terms.text = Html.fromHtml(it,Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            binding.terms.text = Html.fromHtml(it)
        }
    })

    private fun setBindingVariables() {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@TermsFragment
            vm = this@TermsFragment.vm
        }
    }

    private lateinit var binding:FragmentTermsBinding

    private val vm by lazy {
        ViewModelProvider(this).get(TermsViewModel::class.java)
    }


}

/*
 * Shows the screen for a finished e-lesson: it reads a title, a subtitle and a week number from
 * the fragment arguments and writes them into a data-bound layout once the view exists. Its back
 * button hands control to the activity's back handling, and the binding is valid only from
 * onCreateView to onDestroyView.
 */
package com.velnonix.presentation.eLessons.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.velnonix.R
import com.velnonix.databinding.FragmentELessonCompletedBinding
import com.velnonix.mazbootx.toStringNumber

class ELessonCompletedFragment : Fragment() {
    /**
     * Throws if the fragment has no arguments, or if the "title" string is missing or null; the
     * first read happens in onViewCreated.
     */
    private val titleArg: String by lazy {
        requireArguments().getString("title")!!
    }
    private val subTitleArg: String by lazy {
        requireArguments().getString("subTitle")!!
    }
    /**
     * Bundle.getInt returns 0 for an absent key, so a missing week shows up as 0 instead of
     * failing.
     */
    private val weekNumber: Int by lazy {
        requireArguments().getInt("weekNumber")
    }

    private var _binding: FragmentELessonCompletedBinding? = null
    /**
     * Throws after onDestroyView clears _binding, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e_lesson_completed,
            container,
            false,
        )
        // Ties binding observers to the view lifecycle, which can end while the fragment itself
        // stays alive.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.toolbarTitleTextView.text = titleArg
        binding.subTitleTextView.text = subTitleArg
        binding.descriptionTextView.text = getString(R.string.e_lesson_completed_mgs, weekNumber.toStringNumber(this.requireContext()))

        binding.backToAppButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}

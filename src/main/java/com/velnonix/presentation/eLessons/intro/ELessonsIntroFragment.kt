/*
 * Displays the e-lesson intro list with a pull-to-refresh spinner and a welcome line built from
 * the user's name. The view model is taken from the enclosing MainFragment, so its state outlives
 * this fragment's view and is shared with that parent. One observer drives the screen: InProgress
 * shows the spinner, Success fills the adapter, and Failure shows an error. A swipe calls
 * getELessons, and its result comes back through that same observer. Tapping a lesson whose status
 * is "open" navigates with its id, titles and a week number.
 */
package com.velnonix.presentation.eLessons.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velnonix.R
import com.velnonix.databinding.FragmentELessonsIntroBinding
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.findParentFragment
import com.velnonix.mazbootx.showError
import com.velnonix.presentation.main.MainFragment

class ELessonsIntroFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentELessonsIntroBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! operator.
     */
    private val binding get() = _binding!!

    private val mainFragment: MainFragment? by lazy { findParentFragment(MainFragment::class) }

    /**
     * Needs a MainFragment ancestor; if the lookup gives null, the first access throws.
     */
    internal val viewModel by lazy { ViewModelProvider(mainFragment!!)[ELessonsIntroViewModel::class.java] }

    internal val adapter: ELessonsIntroAdapter by lazy { ELessonsIntroAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_e_lessons_intro, container, false
        )
        // Lets LiveData used in the layout update the view and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainFragment?.showToolbar()

        fun showLoading() {
            binding.swipeRefreshLayout.isRefreshing = true
        }

        fun hideLoading() {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        fun initELessonsList() {
            binding.list.layoutManager = LinearLayoutManager(requireContext())
            binding.list.adapter = adapter
            adapter.setOnItemClickListener { eLesson, itemPosition ->
                if (eLesson.status != "open") return@setOnItemClickListener
                findMainActivityNavController().navigate(
                    R.id.action_global_ELessonsFragment,
                    Bundle().apply {
                        putString("e_lesson_id", eLesson.id.toString())
                        putString("title", eLesson.title)
                        putString("subTitle", eLesson.subTitle)
                        // The week comes from the row position, so position 0 becomes week 1 and
                        // position 2 becomes week 3.
                        putInt("weekNumber", itemPosition + 1)
                    }
                )

            }
        }

        fun setRefreshListener() {
            binding.swipeRefreshLayout.setOnRefreshListener(this)
        }

        fun observeELessonsIntroData() {
            viewModel.eLessonsIntroData.observe(viewLifecycleOwner) { result ->
                when (result) {
                    InProgress -> showLoading()

                    is Success -> {
                        hideLoading()
                        // The Success payload's list replaces everything the adapter showed
                        // before.
                        result.data.let { adapter.updateAdapter(it.list) }
                    }

                    is Failure -> {
                        hideLoading()
                        showError(result)
                    }
                }
            }
        }

        fun observeUserName() {
            viewModel.getUserName().observe(viewLifecycleOwner) { name ->
                binding.welcomeTextView.text = getString(R.string.e_lessons_welcome_message, name)
            }
        }

        // The adapter is attached before observing, so the first Success result has somewhere to
        // go.
        initELessonsList()
        setRefreshListener()
        observeELessonsIntroData()
        observeUserName()
    }

    override fun onDestroyView() {
        // Removes this fragment as the refresh listener before the binding is dropped, so a late
        // swipe cannot reach a fragment without a view.
        binding.swipeRefreshLayout.setOnRefreshListener(null)
        _binding = null
        super.onDestroyView()
    }

    override fun onRefresh() {
        // Has no return value here; the new data and the spinner state arrive through the
        // eLessonsIntroData observer.
        viewModel.getELessons()
    }
}

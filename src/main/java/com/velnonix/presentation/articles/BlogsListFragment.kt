/*
 * Shows a two-column grid of blogs for one section and category, read from the fragment arguments,
 * plus a search box that suggests blogs as the user types. On view creation the fragment asks
 * BlogsListViewModel for the section, the category and the blog list. It asks again when the grid
 * scrolls to the bottom and on swipe-to-refresh. LiveData from the view model feeds the grid
 * adapter, the list's loading flag and the suggestion adapter. Tapping a grid item or a suggestion
 * navigates to the blog screen with blog, section and category ids.
 */
package com.velnonix.presentation.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.velnonix.R
import com.velnonix.databinding.FragmentBlogsListBinding
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.hideSoftInput
import com.velnonix.presentation.articles.adapters.AutoCompleteSearchBlogsAdapter
import com.velnonix.presentation.articles.adapters.BlogsListAdapter
import com.velnonix.presentation.articles.viewModels.BlogsListViewModel

class BlogsListFragment : Fragment() {

    private var _binding: FragmentBlogsListBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView, because `_binding` is null outside that
     * window and the `!!` throws.
     */
    private val binding: FragmentBlogsListBinding get() = _binding!!

    private val blogsListViewModel: BlogsListViewModel by lazy {
        ViewModelProvider(this).get(BlogsListViewModel::class.java)
    }

    private val sectionId: String by lazy {
        // Both ids must be present in the arguments: a missing "section_id" or "category_id"
        // throws on first access.
        requireArguments().getString("section_id")!!
    }
    private val categoryId: String by lazy {
        requireArguments().getString("category_id")!!
    }

    private val blogsListAdapter: BlogsListAdapter by lazy {
        BlogsListAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_blogs_list, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.vm = blogsListViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        blogsListViewModel.getSectionForId(sectionId)
        blogsListViewModel.getCategoryForId(categoryId)
        // The true flag is passed here and on refresh, while the scroll-to-bottom request in
        // setupBlogsList omits it.
        blogsListViewModel.getBlogsList(sectionId, categoryId, true)
        // Suggestions are requested after a single typed character.
        binding.searchBlogsAutoCompleteTextView.threshold = 1
        binding.searchBlogsAutoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                binding.searchBlogsAutoCompleteTextView.hideSoftInput()
                // Position indexes the current autoCompleteSearchBlogs value, the same list the
                // suggestion adapter was built from. If that value is null, the tap does nothing.
                val blog = blogsListViewModel.autoCompleteSearchBlogs.value?.get(position)
                if (blog != null) {
                    // Suggestions navigate with the blog's own section and category ids, which may
                    // differ from this screen's.
                    findMainActivityNavController().navigate(
                        R.id.action_global_blogFragment,
                        bundleOf(
                            Pair(
                                "blog_id", blog.id.toString()
                            ), Pair(
                                "section_id", blog.sectionId.toString()
                            ), Pair(
                                "category_id", blog.categoryId.toString()
                            )
                        )
                    )
                }
            }

        setupBlogsList()
        setupSrl()
        observeLoading()
        observeBlogsListData()
        observeAutoCompleteSearchBlogs()
    }

    private fun setupBlogsList() {
        binding.blogsList.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = blogsListAdapter
            addOnScrollToBottomListener {
                blogsListViewModel.getBlogsList(sectionId, categoryId)
            }
        }

        // Grid items pass this screen's section and category ids, since the grid was loaded for
        // them.
        blogsListAdapter.setOnItemClickListener {
            findMainActivityNavController().navigate(
                R.id.action_global_blogFragment,
                bundleOf(
                    Pair(
                        "blog_id", it.id.toString()
                    ), Pair(
                        "section_id", sectionId
                    ), Pair(
                        "category_id", categoryId
                    )
                )
            )
        }
    }

    private fun setupSrl() {
        binding.srl.setOnRefreshListener {
            blogsListViewModel.getBlogsList(sectionId, categoryId, true)
        }
    }

    private fun observeLoading() {
        blogsListViewModel.loading.observe(viewLifecycleOwner) {
            // Mirrors the view model's loading state onto the list widget.
            binding.blogsList.isLoading = it
        }
    }

    private fun observeBlogsListData() {
        blogsListViewModel.blogsListData.observe(viewLifecycleOwner) {
            it?.also {
                // Replaces the grid contents with the page list; null emissions are ignored.
                blogsListAdapter.updateAdapter(it.list)
            }
        }
    }

    private fun observeAutoCompleteSearchBlogs() {
        blogsListViewModel.autoCompleteSearchBlogs.observe(viewLifecycleOwner) {
            // A new suggestion adapter is built for each emission rather than updating the
            // previous one.
            binding.searchBlogsAutoCompleteTextView.setAdapter(
                AutoCompleteSearchBlogsAdapter(
                    requireContext(),
                    it
                )
            )
        }
    }

    override fun onDestroyView() {
        // The refresh listener is cleared before the binding is dropped, so the lambda that
        // captures this fragment is not left attached to the view.
        binding.srl.setOnRefreshListener(null)
        _binding = null
        super.onDestroyView()
    }

    /**
     * The binding receives this fragment as its `fragment` variable, so the layout can call this
     * to reach the activity's back handling.
     */
    fun onBackPressed() {
        requireActivity().onBackPressed()
    }
}

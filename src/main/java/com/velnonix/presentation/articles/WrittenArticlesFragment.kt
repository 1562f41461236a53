/*
 * Shows an articles screen with a looping video pager and a list of blogs, both filled from the
 * activity-scoped ArticlesViewModel's getBlogsData. Pull-to-refresh calls vm.getBlogs, and the
 * view model's loading LiveData drives the refresh spinner. Blog taps and readMore navigate
 * through the main activity's nav controller, passing ids as strings in a Bundle. The two popup
 * methods change the section and category selected in the view model. The binding exists only
 * between onCreateView and onDestroyView, so view code must run inside that window.
 */
package com.velnonix.presentation.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnonix.R
import com.velnonix.databinding.FragmentWrittenArticlesBinding
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.entity.remote.GetBlogsResponse
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.showSimpleMenu
import com.velnonix.mazbootx.watchYoutubeVideo
import com.velnonix.presentation.articles.adapters.BlogsAdapter
import com.velnonix.presentation.articles.adapters.MazbootVideosLoopingPagerAdapter
import com.velnonix.presentation.articles.viewModels.ArticlesViewModel

class WrittenArticlesFragment : Fragment() {

    private var _binding: FragmentWrittenArticlesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding: FragmentWrittenArticlesBinding
        get() = _binding!!

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * selected section and category.
     */
    internal val vm by lazy {
        ViewModelProvider(requireActivity()).get(ArticlesViewModel::class.java)
    }

    /**
     * Starts empty and lives in a field, so it outlasts view recreation; the getBlogsData observer
     * refills it.
     */
    internal val loopingVideoPagerAdapter by lazy {
        MazbootVideosLoopingPagerAdapter(requireContext(), mutableListOf())
    }

    internal val blogsAdapter by lazy {
        BlogsAdapter(mutableListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogEventManager.logScreenView("articles_read")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_written_articles,
            container,
            false
        )
        // Uses the view lifecycle so layout-bound LiveData stops updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        // Gives the layout access to this fragment's public methods.
        binding.fragment = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One lambda serves both blog click listeners; the numeric id is converted to a string,
        // while section and category ids pass through unchanged.
        val openBlogDetails = { blog: GetBlogsResponse.Data.ListItem.Blog ->
            findMainActivityNavController().navigate(R.id.action_global_blogFragment, Bundle().apply {
                putString("blog_id", blog.id.toString())
                putString("section_id", blog.sectionId)
                putString("category_id", blog.categoryId)
            })
        }

        binding.srl.setOnRefreshListener {
            vm.getBlogs()
        }

        binding.mazbootVideosViewPager.adapter = loopingVideoPagerAdapter
        loopingVideoPagerAdapter.setOnItemClickListener {
            requireContext().watchYoutubeVideo(it.link)
        }

        vm.getBlogsData.observe(viewLifecycleOwner) {
            // A null value is ignored, so both adapters keep whatever they last showed.
            it?.run {
                loopingVideoPagerAdapter.setItemList(videos)
                blogsAdapter.updateAdapter(list)
            }
        }

        vm.loading.observe(viewLifecycleOwner) {
            binding.srl.isRefreshing = it
        }

        // Runs after the pager's adapter is set, so the indicator attaches to a pager that already
        // has its adapter.
        binding.dotsIndicator.setViewPager(binding.mazbootVideosViewPager)

        binding.blogsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.blogsRecyclerView.adapter = blogsAdapter
        blogsAdapter.setOnFirstBlogItemClickListener(openBlogDetails)
        blogsAdapter.setOnSecondBlogItemClickListener(openBlogDetails)
    }

    override fun onResume() {
        // Auto-scroll runs only while the fragment is resumed; onPause stops it again.
        binding.mazbootVideosViewPager.resumeAutoScroll()
        super.onResume()
    }

    override fun onPause() {
        binding.mazbootVideosViewPager.pauseAutoScroll()
        super.onPause()
    }

    override fun onDestroyView() {
        // The listener is cleared while the binding is still readable, before _binding is nulled.
        binding.srl.setOnRefreshListener(null)
        _binding = null
        super.onDestroyView()
    }

    fun readMore() {
        findMainActivityNavController().navigate(R.id.action_global_blogsListFragment, Bundle().apply {
            // Throws if no section or category has been selected yet.
            putString("section_id", vm.selectedBlogSection.value.run { this!!.id.toString() })
            putString("category_id", vm.selectedBlogCategory.value.run { this!!.id.toString() })
        })
    }

    fun showBlogsSectionsPopupList() {
        // The menu opens from the observer, so it appears only once merged sections and categories
        // are available; the observer then goes, so each tap opens one menu.
        vm.blogsSectionsAndBlogsCategoriesMerger.observe(viewLifecycleOwner) {
            vm.blogsSectionsAndBlogsCategoriesMerger.removeObservers(viewLifecycleOwner)
            val (sections, categories) = it
            requireContext().showSimpleMenu(
                items = sections.map { it.title },
                objects = sections,
                anchorView = binding.menuAnchor
            ) { item ->
                vm.selectedBlogSection.value = item
                // Switching section also selects the first category belonging to it
                vm.selectedBlogCategory.value = categories.first { it.sectionId == item.id }
            }
        }
    }

    fun showBlogsCategoriesPopupList() {
        // Uses the same one-shot observer as the sections menu. Categories are filtered by the
        // section selected when the data arrives, so the menu lists only that section's
        // categories.
        vm.blogsCategories.observe(viewLifecycleOwner) {
            vm.blogsCategories.removeObservers(viewLifecycleOwner)
            val items = it.filter { it.sectionId == vm.selectedBlogSection.value?.id }
            requireContext().showSimpleMenu(
                items = items.map { it.title },
                objects = items,
                anchorView = binding.menuAnchor
            ) { item ->
                vm.selectedBlogCategory.value = item
            }
        }
    }
}

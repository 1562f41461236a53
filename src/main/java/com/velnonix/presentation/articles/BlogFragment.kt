/*
 * Shows one blog article as HTML in a WebView, with a side drawer of other blogs, text-size
 * buttons and a share button. The ids arrive as string arguments. The current blog id lives on the
 * view model, so in-article links, drawer picks and pull-to-refresh all load through
 * getBlogDetails, and the blogDetails observer renders whatever arrives. That id is saved to and
 * restored from instance state. Scroll changes on nsv slide the share button in at the top and out
 * elsewhere.
 */
package com.velnonix.presentation.articles

import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.velnonix.R
import com.velnonix.databinding.BlogFragmentBinding
import com.velnonix.mazbootx.shareURL
import com.velnonix.presentation.articles.adapters.ArticlesSideMenuAdapter
import com.velnonix.presentation.articles.viewModels.BlogViewModel

class BlogFragment : Fragment(), ViewTreeObserver.OnScrollChangedListener {
    private var _binding: BlogFragmentBinding? = null
    /**
     * Each argument is required: the !! throws on first access if its key is missing or null.
     */
    private val sectionId by lazy { requireArguments().getString("section_id")!! }
    private val categoryId by lazy { requireArguments().getString("category_id")!! }
    private val blogId by lazy { requireArguments().getString("blog_id")!! }
    private val blogViewModel by lazy { ViewModelProvider(this).get(BlogViewModel::class.java) }
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored id wins over the argument, so after recreation the fragment reopens the last
        // article the user moved to rather than the first one.
        blogViewModel.blogId = savedInstanceState?.getString("blog_id") ?: blogId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("blog_id", blogViewModel.blogId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.blog_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.vm = blogViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.nsv.viewTreeObserver.addOnScrollChangedListener(this)

        blogViewModel.getSectionForId(sectionId)
        blogViewModel.getCategoryForId(categoryId)
        // Loads by the view model's id, not the argument, since onCreate may have restored a
        // different one.
        blogViewModel.getBlogDetails(blogViewModel.blogId)

        binding.srl.setOnRefreshListener {
            blogViewModel.getBlogDetails(blogViewModel.blogId)
        }

        blogViewModel.blogDetails.observe(viewLifecycleOwner) {
            // The HTML is sent as Base64 so characters such as '#' or '%' in the article are not
            // read as URL syntax by loadData.
            binding.webView.loadData(
                Base64.encodeToString(
                    it.description.toByteArray(Charsets.UTF_8), Base64.NO_PADDING
                ), "text/html", "base64"
            )

            // Section and category are fetched again from the loaded article because a linked or
            // drawer-picked blog may belong to different ones than the arguments.
            blogViewModel.getSectionForId(it.sectionId)
            blogViewModel.getCategoryForId(it.categoryId)
        }

        binding.webView.run {
            webViewClient = object : WebViewClient() {
                // Links inside the article open the linked blog in place, keyed by the last path segment
                override fun shouldOverrideUrlLoading(
                    view: WebView, request: WebResourceRequest
                ): Boolean {
                    request.url.lastPathSegment?.let { id ->
                        blogViewModel.blogId = id
                        blogViewModel.getBlogDetails(id)
                    }

                    // Returning true for every URL keeps the WebView from navigating itself, and a
                    // URL with no path segment is simply ignored.
                    return true
                }
            }
            // The text size starts at 50 on each new view, and the buttons below step it by 10
            // within 40 to 100: from 50, five presses of plus reach 100 and further presses do
            // nothing.
            settings.textZoom = 50
        }

        binding.minus.setOnClickListener {
            if (binding.webView.settings.textZoom <= 40) return@setOnClickListener
            binding.webView.settings.textZoom -= 10
        }

        binding.plus.setOnClickListener {
            if (binding.webView.settings.textZoom >= 100) return@setOnClickListener
            binding.webView.settings.textZoom += 10
        }

        binding.shareArticle.setOnClickListener {
            // Nothing is shared until details have loaded at least once.
            blogViewModel.blogDetails.value?.let {
                requireContext().shareURL(it.shareUrl)
            }
        }

        // The drawer list is keyed by the argument ids, so it does not change when an opened
        // article belongs elsewhere.
        blogViewModel.getBlogsFor(categoryId, sectionId).observe(viewLifecycleOwner) {
            val adapter = ArticlesSideMenuAdapter(it.map { blog -> blog.title }.toMutableList())
            binding.menuList.adapter = adapter
            adapter.setItemClick { position ->
                binding.drawerLayout.closeDrawer(Gravity.START)
                // it is the list captured when this adapter was built, so a position always
                // matches the title shown at it.
                blogViewModel.blogId = it[position].id.toString()
                blogViewModel.getBlogDetails(blogViewModel.blogId)
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are detached before the binding is cleared so no later callback reaches a null
        // binding, and onScrollChanged reads _binding safely for the same reason.
        binding.srl.setOnRefreshListener(null)
        binding.nsv.viewTreeObserver.removeOnScrollChangedListener(this)
        _binding = null
        super.onDestroyView()
    }

    fun onMenuSideClick() {
        binding.drawerLayout.openDrawer(Gravity.START)
    }

    override fun onScrollChanged() {
        _binding?.nsv?.scrollY?.let {
            if (it == 0) showBottomContainer()
            else hideBottomContainer()
        }
    }

    private fun showBottomContainer() {
        binding.shareArticle.animate()
            .translationY(0f)
            .setDuration(150)
            .start()
    }

    private fun hideBottomContainer() {
        // Slides the share button down by the bottom container's height while the page is away
        // from the top.
        binding.shareArticle.animate()
            .translationY(binding.bottomContainerLinearLayout.height.toFloat())
            .setDuration(150)
            .start()
    }
}

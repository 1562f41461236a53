/*
 * Draws each blog autocomplete suggestion as a data-bound row. It reuses a recycled row's binding
 * when one is given and inflates a fresh one otherwise.
 */
package com.velnonix.presentation.articles.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.velnonix.R
import com.velnonix.databinding.BlogsAutoCompleteSearchItemBinding
import com.velnonix.entity.remote.AutoCompleteSearchBlog
import com.velnonix.mazbootx.adapters.AutoCompleteSearchAdapter

class AutoCompleteSearchBlogsAdapter(
    context: Context,
    private val items: List<AutoCompleteSearchBlog>
) :
    AutoCompleteSearchAdapter(context, R.layout.blogs_auto_complete_search_item, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let {
            // The !! assumes any recycled view came from this adapter's own inflation and so
            // already has a BlogsAutoCompleteSearchItemBinding; a plain view would throw here.
            DataBindingUtil.getBinding<BlogsAutoCompleteSearchItemBinding>(it)!!
        }
            ?: DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.blogs_auto_complete_search_item,
                parent,
                false
            ) as BlogsAutoCompleteSearchItemBinding

        binding.apply {
            autoCompleteSearchBlog = items[position]
            // Applies the binding now so the row holds the item's values before getView returns
            // it.
            executePendingBindings()
        }
        return binding.root
    }
}

/*
 * Lists blog rows in which each row shows one ListItem with two blog cards. A tap on either card
 * hands the matching Blog to that card's own optional listener. The row list belongs to the caller
 * and is refilled in place by updateAdapter, which redraws every row.
 */
package com.velnonix.presentation.articles.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velnonix.R
import com.velnonix.databinding.BlogsHomeBlogItemBinding
import com.velnonix.entity.remote.GetBlogsResponse

class BlogsAdapter(private val items: MutableList<GetBlogsResponse.Data.ListItem>) :
    RecyclerView.Adapter<BlogsAdapter.BlogsViewHolder>() {
    /**
     * There are separate callbacks for the first and second card; leaving either one null makes
     * taps on that card do nothing.
     */
    private var onFirstBlogItemClickListener: ((GetBlogsResponse.Data.ListItem.Blog) -> Unit)? = null
    private var onSecondBlogItemClickListener: ((GetBlogsResponse.Data.ListItem.Blog) -> Unit)? = null

    class BlogsViewHolder(val binding: BlogsHomeBlogItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogsViewHolder {
        return BlogsViewHolder(
            DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.blogs_home_blog_item,
        parent,
        false
    )
        )
    }

    override fun onBindViewHolder(holder: BlogsViewHolder, position: Int) {
        holder.binding.apply {
            blogItem = items[position]
            executePendingBindings()
            firstBlogCardView.setOnClickListener {
                // The item is read from items when tapped, not when bound; an empty blogs list
                // makes first() throw NoSuchElementException.
                onFirstBlogItemClickListener?.invoke(items[position].blogs.first())
            }
            secondBlogCardView.setOnClickListener {
                // This needs at least two blogs in the item; with only one, blogs[1] throws
                // IndexOutOfBoundsException on tap.
                onSecondBlogItemClickListener?.invoke(items[position].blogs[1])
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setOnFirstBlogItemClickListener(onFirstBlogItemClickListener: (GetBlogsResponse.Data.ListItem.Blog) -> Unit) {
        this.onFirstBlogItemClickListener = onFirstBlogItemClickListener
    }

    fun setOnSecondBlogItemClickListener(onSecondBlogItemClickListener: (GetBlogsResponse.Data.ListItem.Blog) -> Unit) {
        this.onSecondBlogItemClickListener = onSecondBlogItemClickListener
    }

    fun updateAdapter(items: List<GetBlogsResponse.Data.ListItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}

/*
 * Shows blogs in a RecyclerView, one data-bound row per Blog, and passes the tapped Blog to an
 * optional listener. It starts from an empty list unless one is supplied, and updateAdapter
 * replaces the contents in place before redrawing all rows.
 */
package com.velnonix.presentation.articles.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velnonix.R
import com.velnonix.databinding.BlogsListBlogItemBinding
import com.velnonix.entity.remote.GetBlogsListResponse

class BlogsListAdapter(
    private val dataList: MutableList<GetBlogsListResponse.Data.Blog> = mutableListOf()
) : RecyclerView.Adapter<BlogsListAdapter.BlogsListItemViewHolder>() {

    /**
     * Null until setOnItemClickListener runs, so taps before that are dropped.
     */
    private var onItemClickListener: ((GetBlogsListResponse.Data.Blog) -> Unit)? = null

    class BlogsListItemViewHolder(val binding: BlogsListBlogItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogsListItemViewHolder {
        return BlogsListItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.blogs_list_blog_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BlogsListItemViewHolder, position: Int) {
        holder.binding.apply {
            blog = dataList[position]
            executePendingBindings()
            root.setOnClickListener {
                // The Blog is fetched from dataList at tap time using the position captured at
                // bind time, so after an update the tap returns whatever now sits at that index.
                onItemClickListener?.invoke(dataList[position])
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun updateAdapter(dataList: List<GetBlogsListResponse.Data.Blog>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: (GetBlogsListResponse.Data.Blog) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }
}

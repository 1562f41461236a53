/*
 * Shows a list of text labels in a RecyclerView and reports which row was tapped by its index. The
 * adapter keeps the caller's mutable list and refills that same list in place on update, so the
 * caller's reference sees the new contents too.
 */
package com.velnonix.presentation.articles.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velnonix.R
import com.velnonix.databinding.BlogsSideMenuItemBinding

class ArticlesSideMenuAdapter(val data: MutableList<String>) :
    RecyclerView.Adapter<ArticlesSideMenuAdapter.MenuItemHolder>() {
    /**
     * Stays null until setItemClick is called, so taps before then do nothing.
     */
    private var itemClick: ((Int) -> Unit)? = null


    fun updateAdapter(data: List<String>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setItemClick(itemClick: (Int) -> Unit) {
        this.itemClick = itemClick
    }

    inner class MenuItemHolder(binding: BlogsSideMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val menuText: AppCompatTextView = binding.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemHolder {
        return MenuItemHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.blogs_side_menu_item,
            parent,
            false
        )
        )

    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
        holder.menuText.text = data[position]

        holder.itemView.setOnClickListener {
            // Reports the index captured when this row was bound, not the label, so the receiver
            // must look the label up in data.
            itemClick?.invoke(position)
        }
    }
}

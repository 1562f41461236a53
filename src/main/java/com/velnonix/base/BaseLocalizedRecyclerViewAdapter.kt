package com.velnonix.base

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * A list adapter whose rows are laid out in the direction of the given language (right to left
 * for Arabic). Subclasses give the row layout and the view holder per view type.
 */
abstract class BaseLocalizedRecyclerViewAdapter<T, VH : BaseLocalizedRecyclerViewAdapter.BaseRecyclerViewHolder<T>>(
    private val language: Locale
) : RecyclerView.Adapter<VH>() {

    val data: MutableList<T> = mutableListOf()

    abstract fun getViewHolder(view: View, type: Int): VH

    abstract fun getLayout(type: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(getLayout(viewType), parent, false)
        view.layoutDirection = TextUtils.getLayoutDirectionFromLocale(language)
        return getViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.onBind(data[position])

    override fun getItemCount(): Int = data.size

    /**
     * Replaces the shown items with items.
     */
    fun setItems(items: List<T>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Appends items after the shown ones.
     */
    fun addItems(items: List<T>) {
        val start = data.size
        data.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    abstract class BaseRecyclerViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onBind(item: T)
    }
}

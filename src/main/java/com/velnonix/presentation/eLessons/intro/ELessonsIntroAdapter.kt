/*
 * Shows e-lesson entries in a RecyclerView, inflating each row through data binding and handing
 * the tapped item and its position to one optional click callback. The adapter owns a single
 * mutable list: updateAdapter replaces its contents, and both getItemCount and onBindViewHolder
 * read from that same list. The callback is looked up only when a row is clicked, so setting it
 * after rows are bound still works.
 */
package com.velnonix.presentation.eLessons.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R
import com.velnonix.databinding.ELessonsIntroItemBinding
import com.velnonix.entity.remote.GetELessonsIntroResponse

class ELessonsIntroAdapter(private val eLessonsIntro: MutableList<GetELessonsIntroResponse.Data.ELesson> = mutableListOf()) :
    RecyclerView.Adapter<ELessonsIntroAdapter.ELessonViewHolder>() {

    class ELessonViewHolder(val binding: ELessonsIntroItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ELessonViewHolder {
        val binding = DataBindingUtil.inflate<ELessonsIntroItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.e_lessons_intro_item,
            parent,
            false
        )
        return ELessonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ELessonViewHolder, position: Int) {
        holder.binding.run {
            eLesson = eLessonsIntro[position]
            root.setOnClickListener {
                // The listener field is read at click time, so a callback set later still fires;
                // with none set, the click does nothing.
                onItemClickListener?.invoke(eLessonsIntro[position], position)
            }
            // Applies the new eLesson value right away, so a recycled row does not briefly show
            // the previous item.
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return eLessonsIntro.size
    }

    fun updateAdapter(
        eLessonsIntro: List<GetELessonsIntroResponse.Data.ELesson>,
    ) {
        // Copies the given items into the owned list, so later changes to the caller's list don't
        // affect the adapter; an empty list empties it.
        this.eLessonsIntro.run {
            clear()
            addAll(eLessonsIntro)
            // Every row is redrawn because there is no per-item diff.
            notifyDataSetChanged()
        }
    }

    private var onItemClickListener: ((GetELessonsIntroResponse.Data.ELesson, Int) -> Unit)? = null

    fun setOnItemClickListener(onItemClickListener: (GetELessonsIntroResponse.Data.ELesson, Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

}

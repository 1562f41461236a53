/*
 * Shows a quiz's answer rows in a RecyclerView, with one data-binding layout for correct answers,
 * one for wrong answers and one for hints. Each Entry's type picks the row layout through
 * getItemViewType, which feeds onCreateViewHolder. A tap on any row marks the quiz as answered and
 * posts QuestionAnswered on the default EventBus. It then sets the display flags on every entry
 * and rebinds the whole list, so all rows switch to their revealed state together. New data
 * replaces the contents of the adapter's own list in place through updateAdapter.
 */
package com.velnonix.presentation.eLessons.intro

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velnonix.R
import com.velnonix.databinding.QuizItemCorrectAnswerBinding
import com.velnonix.databinding.QuizItemHintBinding
import com.velnonix.databinding.QuizItemWrongAnswerBinding
import com.velnonix.presentation.eLessons.ELessonsFragment

import org.greenrobot.eventbus.EventBus

class QuizAnswersAdapter(private val entries: MutableList<Entry> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only showHints writes this field, and it only sets it to true, so updateAdapter loading new
     * entries does not reset it.
     */
    var isAnswered = false

    companion object {
        /**
         * An Entry.type must be one of these three values, because getItemViewType returns the
         * type unchanged.
         */
        const val TYPE_CORRECT_ANSWER = 0
        const val TYPE_WRONG_ANSWER = 1
        const val TYPE_HINT = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any other type value reaches the else branch and throws IllegalArgumentException when
        // the row is created.
        return when (viewType) {
            TYPE_CORRECT_ANSWER -> CorrectAnswerViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.quiz_item_correct_answer,
                    parent,
                    false
                )
            )
            TYPE_WRONG_ANSWER -> WrongAnswerViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.quiz_item_wrong_answer,
                    parent,
                    false
                )
            )
            TYPE_HINT -> HintViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.quiz_item_hint,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // All three branches bind the same way, and executePendingBindings applies the new entry
        // at once, so a recycled row does not briefly show its old entry.
        if (holder is HintViewHolder) {
            holder.binding.apply {
                entry = entries[position]
                executePendingBindings()
                // Tapping any row, including a correct answer, reveals every row, not just the
                // tapped one.
                root.setOnClickListener {
                    showHints()
                }

            }
        } else if (holder is WrongAnswerViewHolder) {
            holder.binding.apply {
                entry = entries[position]
                executePendingBindings()
                root.setOnClickListener {
                    showHints()
                }

            }
        } else if (holder is CorrectAnswerViewHolder) {
            holder.binding.apply {
                entry = entries[position]
                executePendingBindings()
                root.setOnClickListener {
                    showHints()
                }

            }
        }
    }

    private fun showHints() {
        isAnswered = true
        EventBus.getDefault().post(ELessonsFragment.QuestionAnswered)
        // Every entry is flagged, whatever its state. For example, with four entries all eight
        // flags end up true and then all four rows are rebound.
        entries.forEach {
            it.isStateShown = true
            it.isShown = true
        }
        // A full refresh is used because every entry may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = entries.size

    /**
     * For example, an entry with type 2 (TYPE_HINT) is created as a HintViewHolder using
     * quiz_item_hint.
     */
    override fun getItemViewType(position: Int): Int {
        return entries[position].type
    }

    fun updateAdapter(entries: List<Entry>) {
        // The list is cleared and refilled in place, so the adapter keeps its own list instance
        // rather than holding the caller's.
        this.entries.clear()
        this.entries += entries
        notifyDataSetChanged()

    }

    private class CorrectAnswerViewHolder(val binding: QuizItemCorrectAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class WrongAnswerViewHolder(val binding: QuizItemWrongAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class HintViewHolder(val binding: QuizItemHintBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The fields are vars so showHints can change the flags on existing entries without building
     * new ones.
     */
    data class Entry(
        var title: String,
        var type: Int,
        var isStateShown: Boolean,
        var isShown: Boolean
    )
}

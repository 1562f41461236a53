/*
 * Shows one quiz question page built from a quiz, a total count and a zero-based index passed
 * through newInstance arguments. onViewCreated fills the titles, a "question N of total" counter,
 * the progress chart and a RecyclerView. The list holds one entry per answer, followed by a final
 * explanation entry. The adapter belongs to the fragment rather than the view, so it survives view
 * re-creation and gets a fresh entry list each time the view is rebuilt. isAnswered lets a host
 * read the adapter's answered state.
 */
package com.velnonix.presentation.eLessons.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnonix.R
import com.velnonix.databinding.FragmentELessonQuizBinding
import com.velnonix.entity.remote.GetELessonsResponse
import com.velnonix.presentation.eLessons.intro.QuizAnswersAdapter

class ELessonQuizFragment : Fragment() {

    companion object {
        private const val QUIZ_ARG_KEY = "quiz"
        private const val TOTAL_COUNT_ARG_KEY = "total_count"
        private const val CURRENT_INDEX_KEY = "current_index"

        /**
         * Stores the quiz and its position in a Bundle so they survive re-creation; currentIndex
         * is zero-based.
         */
        fun newInstance(
            quiz: GetELessonsResponse.Data.Quiz,
            totalCount: Int,
            currentIndex: Int
        ): ELessonQuizFragment {
            return ELessonQuizFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(QUIZ_ARG_KEY, quiz)
                    putInt(TOTAL_COUNT_ARG_KEY, totalCount)
                    putInt(CURRENT_INDEX_KEY, currentIndex)
                }
            }
        }
    }

    private val totalCount: Int by lazy {
        requireArguments().getInt(TOTAL_COUNT_ARG_KEY)
    }

    private val currentIndex: Int by lazy {
        requireArguments().getInt(CURRENT_INDEX_KEY)
    }

    private val quizArg: GetELessonsResponse.Data.Quiz by lazy {
        // The !! throws if the quiz argument is missing, which happens when the fragment is not
        // built through newInstance.
        requireArguments().getParcelable(QUIZ_ARG_KEY)!!
    }

    /**
     * Starts empty; onViewCreated supplies its entries. Because it is lazy, it is created once per
     * fragment and reused across views.
     */
    private val quizAdapter: QuizAnswersAdapter by lazy {
        QuizAnswersAdapter(arrayListOf())
    }

    private var _binding: FragmentELessonQuizBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Reads straight from the adapter, so it works without a live view, though it reflects only
     * entries loaded so far.
     */
    val isAnswered: Boolean get() = quizAdapter.isAnswered

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e_lesson_quiz,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarTitleTextView.text = quizArg.mainTitle
        binding.subTitleTextView.text = quizArg.subTitle
        binding.quizCountTextView.text =
            getString(R.string.question_number, currentIndex + 1, totalCount)
        binding.quizTextView.text = quizArg.question
        val currentLevel = currentIndex + 1
        binding.barChart.apply {
            isRTL = true
            total = totalCount
            this.currentLevel = currentLevel
        }
        binding.answerRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = quizAdapter
        }

        // Only a type of exactly "correct" becomes TYPE_CORRECT_ANSWER; every other value maps to
        // TYPE_WRONG_ANSWER.
        quizArg.answers
            .map { answer ->
                QuizAnswersAdapter.Entry(
                    answer.answer,
                    when (answer.type) {
                        "correct" -> QuizAnswersAdapter.TYPE_CORRECT_ANSWER
                        else -> QuizAnswersAdapter.TYPE_WRONG_ANSWER
                    },
                    false,
                    true
                )

            }
            .toMutableList()
            .also { it.add(QuizAnswersAdapter.Entry(quizArg.explanationAnswer, QuizAnswersAdapter.TYPE_HINT, false, false)) }
            .also { quizAdapter.updateAdapter(it) }
    }

    override fun onDestroyView() {
        // Only the binding is cleared; the adapter is kept for the next view.
        _binding = null
        super.onDestroyView()
    }
}

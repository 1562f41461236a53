/*
 * Shows one question with Yes and No buttons and reports the tapped answer, with the question's
 * id, to the parent fragment. newInstance stores the id and question text in the arguments Bundle,
 * and the lazy properties read them back under the same keys when the view is set up.
 */
package com.velnonix.presentation.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.velnonix.R

class YesNoQuestionFragment : Fragment() {

    /**
     * The cast runs lazily on the first tap, so a parent fragment that does not implement
     * YesNoCallback fails only then, with a ClassCastException.
     */
    private val callback: YesNoCallback by lazy { requireParentFragment() as YesNoCallback }
    private val questionId: Int by lazy { requireArguments().getInt("question_id") }
    /**
     * The !! throws when the question text is missing, so build this fragment through newInstance.
     */
    private val questionText: String by lazy { requireArguments().getString("question")!! }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_yes_no_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    private fun setupViews() {

        view!!.findViewById<AppCompatTextView>(R.id.questionTextView).text = questionText

        view!!.findViewById<AppCompatButton>(R.id.yesButton).setOnClickListener {
            callback.onYesClick(questionId)
        }
        view!!.findViewById<AppCompatButton>(R.id.noButton).setOnClickListener {
            callback.onNoClick(questionId)
        }
    }

    companion object {
        fun newInstance(
            questionId: Int, question: String
        ): YesNoQuestionFragment {
            val fragment = YesNoQuestionFragment()
            val bundle = Bundle()
            bundle.putInt("question_id", questionId)
            bundle.putString("question", question)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Implemented by the parent fragment, which receives the questionId from newInstance to know
     * which question was answered.
     */
    interface YesNoCallback {
        fun onYesClick(questionId: Int)
        fun onNoClick(questionId: Int)
    }
}

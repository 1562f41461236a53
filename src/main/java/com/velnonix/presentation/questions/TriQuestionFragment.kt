/*
 * Shows one question with three answer buttons and reports a tap, together with the question's id,
 * to the parent fragment. newInstance packs the id, question and answer texts into the arguments
 * Bundle under fixed keys, and the lazy properties read them back under the same keys when
 * onViewCreated calls setupViews. The parent fragment must implement TriQuestionCallback, because
 * the cast runs on the first tap and fails there otherwise.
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

class TriQuestionFragment : Fragment() {
	
	private val callback: TriQuestionCallback by lazy { requireParentFragment() as TriQuestionCallback }
	/**
	 * getInt falls back to 0 when "question_id" is absent, so a fragment built without newInstance
	 * reports id 0.
	 */
	private val questionId: Int by lazy { requireArguments().getInt("question_id") }
	/**
	 * The !! throws when setupViews first reads a missing string, so the arguments must carry
	 * every key written in newInstance.
	 */
	private val questionText: String by lazy { requireArguments().getString("question")!! }
	private val answerOne: String by lazy { requireArguments().getString("answer_one")!! }
	private val answerTwo: String by lazy { requireArguments().getString("answer_two")!! }
	private val answerThree: String by lazy { requireArguments().getString("answer_three")!! }
	
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_tri_question, container, false)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		setupViews()
	}
	
	private fun setupViews() {
		
		// This runs from onViewCreated, after onCreateView has returned the view, so each view!!
		// finds the inflated layout.
		view!!.findViewById<AppCompatTextView>(R.id.questionTextView).text = questionText
		view!!.findViewById<AppCompatButton>(R.id.answerOneButton).text = answerOne
		view!!.findViewById<AppCompatButton>(R.id.answerTwoButton).text = answerTwo
		view!!.findViewById<AppCompatButton>(R.id.answerThreeButton).text = answerThree
		view!!.findViewById<AppCompatButton>(R.id.answerOneButton)
			.setOnClickListener { callback.onAnswerOneClick(questionId) }
		view!!.findViewById<AppCompatButton>(R.id.answerTwoButton)
			.setOnClickListener { callback.onAnswerTwoClick(questionId) }
		view!!.findViewById<AppCompatButton>(R.id.answerThreeButton)
			.setOnClickListener { callback.onAnswerThreeClick(questionId) }
	}
	
	companion object {
		fun newInstance(
			questionId: Int, question: String,
			answerOne: String, answerTwo: String, answerThree: String
		): TriQuestionFragment {
			val fragment = TriQuestionFragment()
			val bundle = Bundle()
			bundle.putInt("question_id", questionId)
			bundle.putString("question", question)
			bundle.putString("answer_one", answerOne)
			bundle.putString("answer_two", answerTwo)
			bundle.putString("answer_three", answerThree)
			fragment.arguments = bundle
			return fragment
		}
	}
	
	/**
	 * Each method receives the questionId given to newInstance, so one parent can tell apart
	 * several of these fragments.
	 */
	interface TriQuestionCallback {
		fun onAnswerOneClick(questionId: Int)
		fun onAnswerTwoClick(questionId: Int)
		fun onAnswerThreeClick(questionId: Int)
	}
}

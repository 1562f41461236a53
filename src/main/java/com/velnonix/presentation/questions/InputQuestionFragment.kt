/*
 * Shows one free-text question inside a parent fragment and sends the typed answer to that parent,
 * which must implement InputCallback. The question id, text and hint travel in the arguments
 * bundle built by newInstance and are read lazily once the view exists. Answers reach the parent
 * in two ways. The keyboard Done action reports any non-blank text. A text watcher reports after
 * every change that leaves a whole number above zero, so the parent can get several calls for one
 * answer.
 */
package com.velnonix.presentation.questions

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.velnonix.R
import com.velnonix.mazbootx.hideSoftInput

class InputQuestionFragment : Fragment() {

    /**
     * The cast runs on first use. It throws IllegalStateException if this fragment has no parent
     * fragment, and ClassCastException if the parent does not implement InputCallback.
     */
    private val callback: InputCallback by lazy { requireParentFragment() as InputCallback }

    private val questionId by lazy { requireArguments().getInt("question_id") }
    /**
     * The !! makes a missing "question" or "hint" argument throw on first access; newInstance
     * always sets both.
     */
    private val questionText by lazy { requireArguments().getString("question")!! }
    private val hint by lazy { requireArguments().getString("hint")!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_input_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    private fun setupViews() {
        requireView().findViewById<AppCompatTextView>(R.id.questionTextView).text = questionText
        requireView().findViewById<TextInputEditText>(R.id.textInputEditText).hint = hint
        requireView().findViewById<TextInputEditText>(R.id.textInputEditText)
            .setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    requireView().findViewById<TextInputEditText>(R.id.textInputEditText).hideSoftInput()
                    val inputText = requireView().findViewById<TextInputEditText>(R.id.textInputEditText).text

                    // Blank text is not reported. Returning false leaves the Done action
                    // unconsumed, and the keyboard has already been hidden.
                    if (inputText.isNullOrBlank()) {
                        return@setOnEditorActionListener false
                    }

                    callback.onDoneAction(
                        questionId = questionId,
                        input = requireView().findViewById<TextInputEditText>(R.id.textInputEditText).text.toString()
                    )
                    // Returning true marks the Done action as handled by this listener.
                    return@setOnEditorActionListener true
                }

                false
            }
        requireView().findViewById<TextInputEditText>(R.id.textInputEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // Reports the input as soon as it holds a positive number
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val text = s?.toString() ?: ""

                    // Example: typing "170" reports "1", then "17", then "170". "0", "-5", "12.5"
                    // and "abc" are never reported, because toIntOrNull gives 0, a negative
                    // number, or null, which is turned into 0.
                    if (
                        text.isNotBlank() &&
                        (text.toIntOrNull() ?: 0) > 0
                    ) {
                        callback.onDoneAction(
                            questionId = questionId,
                            input = requireView().findViewById<TextInputEditText>(R.id.textInputEditText).text.toString()
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit

            })
    }

    interface InputCallback {

        fun onDoneAction(questionId: Int, input: String)
    }

    companion object {

        /**
         * The bundle keys written here must match the keys read by the lazy properties above.
         */
        fun newInstance(questionId: Int, question: String, hint: String) =
            InputQuestionFragment()
                .apply {
                    arguments = Bundle().also {
                        it.putInt("question_id", questionId)
                        it.putString("question", question)
                        it.putString("hint", hint)
                    }
                }
    }
}

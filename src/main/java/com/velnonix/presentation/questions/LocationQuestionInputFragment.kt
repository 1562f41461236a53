/*
 * Lets the user pick a governorate and then a city from two auto-complete fields, and reports both
 * ids to the parent fragment, which must implement OnAutoCompleteItemSelected. The first field
 * offers every title in items. Choosing one stores its id and refills the second field with the
 * entries of items1 whose cityId equals that id. Choosing a city reports the pair only if a
 * governorate id has been set. A watcher on the first field shows the second field's container
 * only while the typed text exactly matches a governorate title; otherwise it clears the city text
 * and the city id.
 */
package com.velnonix.presentation.questions

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.velnonix.R
import com.velnonix.entity.Area
import com.velnonix.mazbootx.hideSoftInput

class LocationQuestionInputFragment : Fragment() {

    /**
     * Cast on first use; it throws if there is no parent fragment or if the parent does not
     * implement the callback.
     */
    private val callback: OnAutoCompleteItemSelected by lazy { requireParentFragment() as OnAutoCompleteItemSelected }
    private val questionId by lazy { requireArguments().getInt("question_id") }

    /**
     * Both lists come from the arguments bundle: items feeds the first field and items1 the
     * second. The !! makes a missing key throw on first access.
     */
    private val items by lazy { requireArguments().getParcelableArrayList<AutoCompleteItem>("auto_complete_items")!! }
    private val items1 by lazy { requireArguments().getParcelableArrayList<AutoCompleteItem>("auto_complete_items_1")!! }

    /**
     * -1 means nothing has been chosen in that field yet.
     */
    private var selectedGovernorateId = -1
    private var selectedCityId = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_auto_complete_input, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    private fun setupViews() {
        requireView().findViewById<AppCompatTextView>(R.id.questionTextView).text =
            getString(R.string.choose_governorate_question)

        with(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView)) {
            setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.simple_text_1,
                    com.hbb20.R.id.text,
                    items
                        .map { it.title }
                )
            )
        }

        with(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView)) {
            setOnItemClickListener { parent, _, position, _ ->
                this@LocationQuestionInputFragment.hideSoftInput()

                // The id is found by matching the clicked title back to the list, so with
                // duplicate titles the first match wins. first throws NoSuchElementException if no
                // title matches.
                val selectedId = items
                    .first { it.title == parent.getItemAtPosition(position).toString() }.id

                selectedGovernorateId = selectedId

                // Offer only the cities of the selected governorate
                with(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView1)) {
                    // Every items1 entry is cast to Area, and the cast throws for an entry of any
                    // other type. Example: choosing a governorate with id 3 leaves only the areas
                    // whose cityId is 3.
                    setAdapter(
                        ArrayAdapter(
                            requireContext(),
                            R.layout.simple_text_1,
                            com.hbb20.R.id.text,
                            items1
                                .map { it as Area }
                                .filter { it.cityId == selectedId }
                                .map { it.title }
                        )
                    )
                }
            }
        }

        with(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView1)) {
            setOnItemClickListener { parent, _, position, _ ->
                val selectedId = items1
                    .first { it.title == parent.getItemAtPosition(position).toString() }.id

                // The title lookup above scans all of items1, not the filtered list, so a title
                // shared by areas of two governorates resolves to the first one found in items1.
                selectedCityId = selectedId

                // The watcher below resets only the city id. A governorate chosen earlier
                // therefore stays set even after the first field is edited.
                if (selectedGovernorateId != -1) {
                    callback.onAutoCompleteItemSelected(
                        questionId = questionId,
                        governorateId = selectedGovernorateId,
                        cityId = selectedCityId
                    )
                }
            }
        }

        with(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView)) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                // Runs after every edit of the first field, including the text set when a
                // suggestion is picked. Example: typing a partial title hides input1, empties the
                // city field and resets selectedCityId to -1, while selectedGovernorateId keeps
                // its last value.
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    val containsText = items
                        .map { it.title }
                        .contains(text)

                    if (containsText) {
                        requireView().findViewById<LinearLayout>(R.id.input1).isVisible = true
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.input1).isVisible = false
                        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView1)
                            .setText("")
                        selectedCityId = -1
                    }
                }
            })
        }
    }

    interface OnAutoCompleteItemSelected {

        fun onAutoCompleteItemSelected(questionId: Int, governorateId: Int, cityId: Int)
    }

    companion object {

        /**
         * Both lists are copied into ArrayLists because the bundle stores Parcelable array lists.
         * The bound on T makes every element an AutoCompleteItem and therefore Parcelable.
         */
        fun <T : AutoCompleteItem> newInstance(
            questionId: Int,
            autoCompleteItems: List<T>,
            autoCompleteItems1: List<T>
        ) =
            LocationQuestionInputFragment()
                .apply {
                    arguments = Bundle().also {
                        it.putInt("question_id", questionId)
                        it.putParcelableArrayList(
                            "auto_complete_items",
                            ArrayList(autoCompleteItems)
                        )
                        it.putParcelableArrayList(
                            "auto_complete_items_1",
                            ArrayList(autoCompleteItems1)
                        )
                    }
                }
    }

    /**
     * Each entry supplies the id that gets reported and the title that is shown and matched
     * against the user's pick.
     */
    interface AutoCompleteItem : Parcelable {

        val id: Int

        val title: String
    }
}

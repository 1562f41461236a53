/*
 * Shows the details of one meal whose integer id comes from the fragment arguments. On view
 * creation it wires swipe-to-refresh and the back button, attaches the ingredients adapter and
 * subscribes to the view model's result stream, and only then asks for the data. An InProgress
 * result turns the refresh spinner on. A Success result fills the image, type, date, tinted status
 * icon, optional coach comment and component list, then stops the spinner and reveals the scroll
 * view. A Failure result only stops the spinner, and a swipe repeats the load with force set to
 * true.
 */
package com.velnonix.presentation.list.meals

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.animateShow
import com.velnonix.mazbootx.loadUrl
import kotlinx.android.synthetic.main.fragment_meal_details.*

class MealDetailsFragment : Fragment() {


    // Read lazily on first use. requireArguments throws if the fragment has no arguments, and
    // getInt yields 0 when the "id" key is absent.
    private val mealId by lazy {
        requireArguments().getInt("id")
    }

    // Scoped to this fragment through ViewModelProvider(this), so the same instance and its result
    // stream outlive a recreated view.
    private val mealDetailsViewModel: MealDetailsViewModel by lazy {
        ViewModelProvider(this).get(MealDetailsViewModel::class.java)
    }

    // Starts empty and gets rows only through updateAdapter on a Success result; being lazy, one
    // instance is reused if the view is recreated.
    private val adapter: MealComponentsAdapter by lazy {
        MealComponentsAdapter(arrayListOf())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_meal_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setupSwipeToRefresh()
        setupBack()
        setMealIngredientsAdapter()
        observeMealDetails()

        getMealDetails()


    }

    private fun setupSwipeToRefresh() {
        srl.setOnRefreshListener {
            // Passes force = true, while the first load from onViewCreated uses the default false.
            getMealDetails(true)
        }
    }

    private fun setMealIngredientsAdapter() {
        mealIngredients.adapter = adapter
    }

    private fun observeMealDetails() {
        // Bound to viewLifecycleOwner so the observer is dropped when the view is destroyed and
        // the views below are not touched afterwards.
        mealDetailsViewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                // InProgress is matched as a single object, whereas Success and Failure are
                // matched by type.
                InProgress -> srl.isRefreshing = true
                is Success -> {

                    // Only the first image is used; an empty images list makes firstOrNull pass
                    // null to loadUrl.
                    mealImage.loadUrl(
                        result.data.images.firstOrNull(),
                        R.drawable.ic_gallery, R.drawable.ic_gallery
                    )

                    meal.text = result.data.type

                    // The pattern gives a full weekday and month name with a 12-hour clock and an
                    // AM/PM marker.
                    date.text = MazbootDate.formatDateToString(
                        result.data.date,
                        "EEEE - dd MMMM - yyyy - hh:mm a"
                    )

                    // Color.parseColor throws IllegalArgumentException for text it cannot parse,
                    // and SRC_ATOP tints only the icon's opaque pixels.
                    noteIcon.setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor(result.data.color),
                            BlendModeCompat.SRC_ATOP
                        )
                    )

                    note.text = result.data.status

                    // The coach block needs isPremium to be exactly 1 and a comment with
                    // non-whitespace text; for example, isPremium 1 with a comment of "  " hides
                    // it.
                    if (result.data.isPremium == 1 && result.data.mealComment.isNotBlank()) {

                        coachImage.loadUrl(
                            result.data.coachPhoto,
                            R.drawable.ic_nurse, R.drawable.ic_nurse
                        )

                        coachName.text = result.data.coachName

                        commentDate.text = MazbootDate.formatDateToString(
                            result.data.commentDate,
                            "EEEE - dd MMMM - yyyy - hh:mm a"
                        )

                        coachComment.text = result.data.mealComment

                        coachName.text = result.data.coachName

                        // The else branch sets GONE, so the block takes no layout space and a
                        // block shown by an earlier Success is hidden again.
                        coachCommentContainer.visibility = View.VISIBLE


                    } else coachCommentContainer.visibility = View.GONE

                    adapter.updateAdapter(result.data.component)

                    // The spinner is stopped only after every field has been filled.
                    srl.isRefreshing = false

                    scrollView.animateShow { }

                }
                is Failure -> srl.isRefreshing = false
            }
        }
    }


    // The id is resolved from the arguments here on the first call.
    private fun getMealDetails(force: Boolean = false) {
        mealDetailsViewModel.getMealDetails(mealId, force)
    }

    private fun setupBack() {
        back.setOnClickListener {
            // activity is null once the fragment is detached, in which case the click does
            // nothing.
            activity?.onBackPressed()
        }
    }


}

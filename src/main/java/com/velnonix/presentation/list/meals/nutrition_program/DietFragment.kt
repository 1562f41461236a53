/*
 * Shows one day of a coach-led diet plan: the coach's name, photo and WhatsApp button, a week
 * label with its date range, a strip of seven day circles, and that day's meals. onViewCreated
 * wires the click listeners first, then observes the view model's dietResult. Its InProgress,
 * Success and Failure states drive the refresh spinner and the content. Each Success writes the
 * shown week and day back into mWeek and mDay, which the refresh gesture, the day circles and the
 * arrows read when they request the next result.
 */
package com.velnonix.presentation.list.meals.nutrition_program

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velnonix.R
import com.velnonix.entity.remote.DietData
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.custom_view.DietMealItem
import com.velnonix.mazbootx.loadUrl

import de.hdodenhof.circleimageview.CircleImageView

class DietFragment : Fragment() {

    /**
     * Scoped to this fragment through ViewModelProvider, so the instance, with its mWeek and mDay,
     * survives configuration changes.
     */
    private val vm by lazy { ViewModelProvider(this)[DietViewModel::class.java] }

    /**
     * Resolved once, on first use by resetOtherDays, which requires an attached fragment; that
     * single Drawable instance then becomes the background of every unselected circle.
     */
    private val circleBorderDrawable by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.circle_border)
    }
    private val blueCircleDrawable by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.blue_circle)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_diet, container, false)
    }

    /**
     * setupViews dereferences view with !!, which is non-null only from here, after onCreateView
     * has returned the layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeDietResult()
    }

    private fun observeDietResult() {
        vm.dietResult.observe(viewLifecycleOwner, { result ->
            when (result) {
                // Only turns the spinner on; whatever the last Success filled in stays visible.
                InProgress -> {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
                }
                is Success<*> -> {
                    view!!.findViewById<NestedScrollView>(R.id.rootView).visibility = View.VISIBLE
                    view!!.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
                    // Success is expected to carry DietData; any other payload fails this cast
                    // with ClassCastException.
                    val data = (result.data as DietData)
                    view!!.findViewById<AppCompatTextView>(R.id.coachName).text =
                            data.coachInfo.coachName
                    view!!.findViewById<CircleImageView>(R.id.coachImage).loadUrl(
                            data.coachInfo.coachPhoto, R.drawable.ic_nurse, R.drawable.ic_nurse
                    )
                    view!!.findViewById<AppCompatTextView>(R.id.weekNumber).text =
                            data.current.week
                    // Joins the from label, the start date, the to label and the end date with
                    // spaces. Each label is bold at 1.2 times size (1f + 0.2f) across its whole
                    // length, and MazbootDate formats both dates with the given pattern.
                    view!!.findViewById<AppCompatTextView>(R.id.fromToDay).text = TextUtils.concat(
                            SpannableString(getString(R.string.from)).apply {
                                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                setSpan(RelativeSizeSpan(1f.plus(0.2f)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            },
                            " ", MazbootDate.formatDateToString(data.current.dateFrom, "EEEE - dd MMMM - yyyy"),
                            " ", SpannableString(getString(R.string.to)).apply {
                        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(RelativeSizeSpan(1f.plus(0.2f)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    },
                            " ", MazbootDate.formatDateToString(data.current.dateTo, "EEEE - dd MMMM - yyyy")
                    )
                    // Worked example for the highlighted circle: week 2 with day 10 gives 7 - (14
                    // - 10) = 3, so day3 turns blue. A null week or day falls back to 1. A result
                    // outside 1..7 matches no circle and leaves all seven gray.
                    vm.mWeek = data.current.weekNumber
                    vm.mDay = data.current.day
                    // Position of the current day within the displayed week (1..7)
                    resetOtherDays(
                            "day${7.minus((vm.mWeek ?: 1).times(7).minus(vm.mDay ?: 1))}"
                    )
                    // days must hold at least seven entries or indexing throws; each value is
                    // truncated with toInt, and the day listeners later parse these labels back.
                    view!!.findViewById<AppCompatTextView>(R.id.day1).text =
                            data.days[0].toInt().toString()
                    view!!.findViewById<AppCompatTextView>(R.id.day2).text =
                            data.days[1].toInt().toString()
                    view!!.findViewById<AppCompatTextView>(R.id.day3).text =
                            data.days[2].toInt().toString()
                    view!!.findViewById<AppCompatTextView>(R.id.day4).text =
                            data.days[3].toInt().toString()
                    view!!.findViewById<AppCompatTextView>(R.id.day5).text =
                            data.days[4].toInt().toString()
                    view!!.findViewById<AppCompatTextView>(R.id.day6).text =
                            data.days[5].toInt().toString()
                    view!!.findViewById<AppCompatTextView>(R.id.day7).text =
                            data.days[6].toInt().toString()

                    // Rebound on every Success, so it captures that result's data. It stops once
                    // mWeek reaches weekLast; otherwise it moves to the following week, starting
                    // one past the last shown day. For example, days ending at 14 give day 15 in
                    // week weekNumber + 1.
                    view!!.findViewById<AppCompatImageView>(R.id.next).setOnClickListener {
                        if ((vm.mWeek ?: 1) >= data.current.weekLast) return@setOnClickListener
                        vm.mWeek = data.current.weekNumber.plus(1)
                        vm.mDay = data.days.last().toInt().plus(1)
                        vm.getDiet()
                    }
                    // Mirrors next: it stops at week 1; otherwise it steps back a week to the day
                    // before the first shown. For example, days starting at 8 give day 7.
                    view!!.findViewById<AppCompatImageView>(R.id.previous).setOnClickListener {
                        if ((vm.mWeek ?: 1) <= 1) return@setOnClickListener
                        vm.mWeek = data.current.weekNumber.minus(1)
                        vm.mDay = data.days.first().toInt().minus(1)
                        vm.getDiet()
                    }

                    // Cleared first so each Success replaces the meal list instead of appending;
                    // one DietMealItem is then added per meal, in list order.
                    view!!.findViewById<LinearLayout>(R.id.mealsContainer)
                            .removeAllViews()
                    data.meals.forEach { meal ->
                        view!!.findViewById<LinearLayout>(R.id.mealsContainer)
                                .addView(DietMealItem(requireContext()).apply {
                                    fillView(meal.slug, meal.content)
                                })
                    }
                }
                is Failure -> {
                    // Only stops the spinner; the views keep the last successful data.
                    view!!.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
                }
            }
        })
    }

    private fun setupViews() {
        // Acts only while the current result is a Success, so before the first load or after a
        // failure the tap does nothing. The coach's whatsapp field is appended to a fixed prefix
        // and opened with ACTION_VIEW.
        view!!.findViewById<AppCompatButton>(R.id.whatsApp).setOnClickListener {
            val result = vm.dietResult.value
            if (result is Success<*>) {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://wa.me/${(result.data as DietData).coachInfo.whatsapp}")
                })
            }
        }
        // Re-requests the week and day stored by the last Success; both stay null until one
        // arrives.
        view!!.findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // Refresh diet
            vm.getDiet(vm.mWeek, vm.mDay)
        }
        // Each circle requests its own day by parsing its label back to an Int while keeping the
        // current week. A label that isn't a whole number throws NumberFormatException.
        view!!.findViewById<AppCompatTextView>(R.id.day1).setOnClickListener {
            vm.getDiet(
                    vm.mWeek,
                    view!!.findViewById<AppCompatTextView>(R.id.day1).text.toString().toInt()
            )
        }
        view!!.findViewById<AppCompatTextView>(R.id.day2).setOnClickListener {
            vm.getDiet(
                    vm.mWeek,
                    view!!.findViewById<AppCompatTextView>(R.id.day2).text.toString().toInt()
            )
        }
        view!!.findViewById<AppCompatTextView>(R.id.day3).setOnClickListener {
            vm.getDiet(
                    vm.mWeek,
                    view!!.findViewById<AppCompatTextView>(R.id.day3).text.toString().toInt()
            )
        }
        view!!.findViewById<AppCompatTextView>(R.id.day4).setOnClickListener {
            vm.getDiet(
                    vm.mWeek,
                    view!!.findViewById<AppCompatTextView>(R.id.day4).text.toString().toInt()
            )
        }
        view!!.findViewById<AppCompatTextView>(R.id.day5).setOnClickListener {
            vm.getDiet(
                    vm.mWeek,
                    view!!.findViewById<AppCompatTextView>(R.id.day5).text.toString().toInt()
            )
        }
        view!!.findViewById<AppCompatTextView>(R.id.day6).setOnClickListener {
            vm.getDiet(
                    vm.mWeek,
                    view!!.findViewById<AppCompatTextView>(R.id.day6).text.toString().toInt()
            )
        }
        view!!.findViewById<AppCompatTextView>(R.id.day7).setOnClickListener {
            vm.getDiet(
                    vm.mWeek,
                    view!!.findViewById<AppCompatTextView>(R.id.day7).text.toString().toInt()
            )
        }
    }

    /**
     * Finds the circles by resource name day1..day7 through getIdentifier, so those ids must exist
     * in the layout. The circle whose name equals inId gets white text on the blue circle; the
     * rest get gray text on the border ring.
     */
    private fun resetOtherDays(inId: String) {
        (1..7).map { "day$it" }.forEach {
            val v = requireView().findViewById<AppCompatTextView>(
                    resources.getIdentifier(it, "id", requireContext().packageName)
            )
            if (inId != it) {
                v.background = circleBorderDrawable
                v.setTextColor(Color.GRAY)
            } else {
                v.setTextColor(Color.WHITE)
                v.background = blueCircleDrawable
            }
        }
    }
}

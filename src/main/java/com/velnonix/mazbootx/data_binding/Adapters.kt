/*
 * Data binding adapters that let layout XML attributes drive image loading, inline field
 * validation, enabling or disabling action buttons, picker dialogs on text fields, spinner and
 * radio group binding, and small display updates. Each function is a top-level extension that the
 * generated binding code calls again whenever its bound expressions change, so each call
 * recomputes its result from the current values alone and no state is shared between adapters. The
 * TextInputLayout validators clear the error on empty input, so a field the user has not typed in
 * shows no message. The enable/disable adapters call enable() or disable() on every pass, and the
 * picker adapters cast their listener to Fragment, so the bound object must be both.
 */
package com.velnonix.mazbootx.data_binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velnonix.R
import com.velnonix.entity.Drug
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.animateHide
import com.velnonix.mazbootx.animateShow
import com.velnonix.mazbootx.custom_view.CircleStars
import com.velnonix.mazbootx.diabetesTypes
import com.velnonix.mazbootx.disableSoftInputFromAppearing
import com.velnonix.mazbootx.disable
import com.velnonix.mazbootx.enable
import com.velnonix.mazbootx.isNotValidEmail
import com.velnonix.mazbootx.isNotValidFirstName
import com.velnonix.mazbootx.isNotValidLastName
import com.velnonix.mazbootx.isNotValidPassword
import com.velnonix.mazbootx.isNotValidPhoneNumber
import com.velnonix.mazbootx.isNotValidPhoneNumberEmail
import com.velnonix.mazbootx.isValidDate
import com.velnonix.mazbootx.isValidDiabetesType
import com.velnonix.mazbootx.isValidEmail
import com.velnonix.mazbootx.isValidFirstName
import com.velnonix.mazbootx.isValidLastName
import com.velnonix.mazbootx.isValidPassword
import com.velnonix.mazbootx.isValidPhoneNumber
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showDatePickerDialog
import com.velnonix.mazbootx.showDatePickerDialogFromNow
import com.velnonix.mazbootx.showDateTimerPickerDialog
import com.velnonix.mazbootx.showSimpleListPopupMenu
import com.velnonix.presentation.base.OnDiabetesTypeSetListener
import com.velnonix.presentation.base.OnSpinnerItemSelected
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import java.io.File

/**
 * With requireAll true, the binding calls this adapter only when a view sets all three attributes.
 */
@BindingAdapter(
    value = ["image_url", "place_holder_drawable", "error_drawable"],
    requireAll = true
)
fun ImageView.safeLoadUrl(url: String?, placeHolderDrawable: Drawable, errorDrawable: Drawable) {
    // A null or blank URL is collapsed to null, so loadUrl receives one "no image" value; for
    // example "   " becomes null while "a.png" passes through unchanged.
    val rUrl = if (url.isNullOrBlank()) {
        null
    } else {
        url
    }
    loadUrl(rUrl, placeHolderDrawable, errorDrawable)
}

/**
 * Single-attribute variant that loads the same cleaned URL without placeholder or error drawables.
 */
@BindingAdapter("image_url_no_place_holder", requireAll = true)
fun ImageView.safeLoadUrlNoPlaceholder(url: String?) {
    val rUrl = if (url.isNullOrBlank()) {
        null
    } else {
        url
    }
    loadUrl(rUrl)
}


@BindingAdapter("validate_phone_number_email")
fun TextInputLayout.validatePhoneNumberEmail(phoneNumberEmail: String) {
    // An empty field clears any earlier error and returns before validation, so the rule is
    // applied only once the user has typed something.
    if (phoneNumberEmail.isEmpty()) {
        error = null
        return
    }
    error = if (phoneNumberEmail.isNotValidPhoneNumberEmail()) {
        context.getString(R.string.phone_number_email_error)
    } else {
        null
    }
}

/**
 * Same empty-clears-error pattern as the phone/email validator, using the password rule and
 * message.
 */
@BindingAdapter("validate_password")
fun TextInputLayout.validatePassword(password: String) {
    if (password.isEmpty()) {
        error = null
        return
    }
    error = if (password.isNotValidPassword()) {
        context.getString(R.string.password_error)
    } else {
        null
    }
}

@BindingAdapter("validate_first_name")
fun TextInputLayout.validateFirstName(firstName: String) {
    if (firstName.isEmpty()) {
        error = null
        return
    }
    error = if (firstName.isNotValidFirstName()) {
        context.getString(R.string.first_name_error)
    } else {
        null
    }
}

@BindingAdapter("validate_last_name")
fun TextInputLayout.validateLastName(lastName: String) {
    if (lastName.isEmpty()) {
        error = null
        return
    }
    error = if (lastName.isNotValidLastName()) {
        context.getString(R.string.last_name_error)
    } else {
        null
    }
}

@BindingAdapter("validate_email")
fun TextInputLayout.validateEmail(email: String) {
    if (email.isEmpty()) {
        error = null
        return
    }
    error = if (email.isNotValidEmail()) {
        context.getString(R.string.email_error)
    } else {
        null
    }
}

/**
 * Unlike the layout validators, an empty email is not short-circuited here; it goes through
 * isValidEmail like any other value.
 */
@BindingAdapter("is_send_email_code_enabled")
fun View.isSendEmailCodeEnable(email: String) {
    if (email.isValidEmail()) {
        enable()
    } else {
        disable()
    }
}

@BindingAdapter("validate_phone_number")
fun TextInputLayout.validatePhoneNumber(phoneNumber: String) {
    if (phoneNumber.isEmpty()) {
        error = null
        return
    }
    error = if (phoneNumber.isNotValidPhoneNumber()) {
        context.getString(R.string.phone_number_error)
    } else {
        null
    }
}

/**
 * These attribute names match the single-field validators; this adapter needs all four set on the
 * same view.
 */
@BindingAdapter(
    value = [
        "validate_first_name",
        "validate_last_name",
        "validate_password",
        "validate_birthdate",
    ],
    requireAll = true
)
fun View.isNextEnabledInSignUp(
    firstName: String,
    lastName: String,
    password: String,
    birthdate: String,
) {
    // Every rule must pass; for example, valid names and password with an empty birthdate leave
    // the view disabled.
    if (firstName.isValidFirstName() &&
        lastName.isValidLastName() &&
        password.isValidPassword() &&
        birthdate.isValidDate()
    ) {
        enable()
    } else {
        disable()
    }
}

@BindingAdapter(
    value = [
        "validate_diabetes_type",
        "validate_diagnoses_date",
    ],
    requireAll = true
)
fun View.isNextEnabledInSignUpPatientInfo(
    diabetesType: Int,
    diagnosesDate: String,
) {
    // Both the diabetes type id and the diagnosis date string must be valid for the view to be
    // enabled.
    if (diabetesType.isValidDiabetesType() && diagnosesDate.isValidDate()) {
        enable()
    } else {
        disable()
    }
}

/**
 * The same attribute on a TextInputLayout sets an error message; here it toggles whether the view
 * is enabled.
 */
@BindingAdapter("validate_phone_number", requireAll = true)
fun View.isSendCodeEnabled(phoneNumber: String) {
    if (phoneNumber.isValidPhoneNumber()) {
        enable()
    } else {
        disable()
    }
}

@BindingAdapter("on_date_set_listener")
fun TextInputEditText.showDatePicker(onDateSetListener: DatePickerDialog.OnDateSetListener) {
    // The listener must also be a Fragment, otherwise this cast throws ClassCastException when
    // binding.
    val onDateSetListenerFragment = onDateSetListener as Fragment
    // The keyboard is suppressed so the field acts only as a trigger for the picker dialog.
    this.disableSoftInputFromAppearing()
    // Focus and click both open the picker: the tap that first focuses the field fires the focus
    // listener, and later taps on the already-focused field fire the click listener.
    onFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                onDateSetListenerFragment.showDatePickerDialog()
            }
        }
    }
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            onDateSetListenerFragment.showDatePickerDialog()
        }
    })
}

/**
 * Same setup as the date picker above, but the dialog is opened through
 * showDatePickerDialogFromNow.
 */
@BindingAdapter("on_date_set_listener_from_now")
fun TextInputEditText.showDatePickerFromNow(onDateSetListener: DatePickerDialog.OnDateSetListener) {
    val onDateSetListenerFragment = onDateSetListener as Fragment
    this.disableSoftInputFromAppearing()
    onFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                onDateSetListenerFragment.showDatePickerDialogFromNow()
            }
        }
    }
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            onDateSetListenerFragment.showDatePickerDialogFromNow()
        }
    })
}

/**
 * Both attributes are required by default; the listener is passed through to the dialog at each
 * click.
 */
@BindingAdapter("on_date_time_set_listener", "fragment")
fun View.showDateTimerPicker(listener: SlideDateTimeListener, fragment: Fragment) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.showDateTimerPickerDialog(listener)
        }
    })
}

@BindingAdapter("on_diabetes_type_set_listener")
fun TextInputEditText.showDiabetesTypePicker(onDiabetesTypeSetListener: OnDiabetesTypeSetListener) {
    // The listener must also be a Fragment, since the popup menu is shown from it.
    val onDateSetListenerFragment = onDiabetesTypeSetListener as Fragment
    context?.apply {
        // The list is built once per binding call, so the popup labels and the position lookup in
        // the callback both use the same list.
        val diabetesTypes = this.diabetesTypes()

        this@showDiabetesTypePicker.disableSoftInputFromAppearing()
        onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                if (hasFocus) {
                    onDateSetListenerFragment.showSimpleListPopupMenu(
                        diabetesTypes.map { diabetesType -> diabetesType.name },
                        this@showDiabetesTypePicker,
                        { position ->
                            onDiabetesTypeSetListener.onDiabetesTypeSet(diabetesTypes[position].id)
                        },
                    )
                }
            }
        }
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onDateSetListenerFragment.showSimpleListPopupMenu(
                    diabetesTypes.map { diabetesType -> diabetesType.name },
                    this@showDiabetesTypePicker,
                    { position ->
                        onDiabetesTypeSetListener.onDiabetesTypeSet(diabetesTypes[position].id)
                    },
                )
            }
        })
    }
}

@BindingAdapter("stars")
fun CircleStars.setStars(stars: Int) {
    numberOfStars = stars
}

@BindingAdapter("spinner_items", "spinner_on_item_click")
fun AppCompatSpinner.setup(items: List<String>, onSpinnerItemSelected: OnSpinnerItemSelected) {
    // A new adapter is set on every binding pass, so the spinner always shows the latest items
    // list.
    adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The position indexes into the items list captured at setup, which is the same list
            // given to the adapter.
            onSpinnerItemSelected.onItemSelected(position, items[position])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

/**
 * Any checked-state change notifies the binding, which then reads the new value back through
 * get().
 */
@BindingAdapter("selected_positionAttrChanged")
fun RadioGroup.onSelectedPosition(listener: InverseBindingListener) {
    setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            listener.onChange()
        }
    })
}

@BindingAdapter("selected_position")
fun RadioGroup.set(position: Int) {
    // -1 means no selection, so nothing is changed; any other position must index a RadioButton
    // child.
    if (position == -1) {
        return
    }
    (getChildAt(position) as RadioButton).isChecked = true
}

// Index of the checked child RadioButton, or -1 when none is checked.
@InverseBindingAdapter(attribute = "selected_position")
fun RadioGroup.get(): Int {
    // Every child is assumed to be a RadioButton; the first checked one wins.
    for ((index, view) in children.withIndex()) {
        if ((view as RadioButton).isChecked) {
            return index
        }
    }
    return -1
}

@BindingAdapter(
    value = [
        "glucose_measurement",
        "last_meal",
        "mental_state",
    ],
    requireAll = true
)
fun View.isAddGlucoseMeasurementEnabled(
    glucoseMeasurement: String,
    lastMeal: Int,
    mentalState: Int,
) {
    // The toIntOrNull test runs first, so toInt never throws; -1 marks an unselected radio group.
    // For example "19" disables and "20" enables when both groups have a choice.
    if (lastMeal == -1 ||
        mentalState == -1 ||
        (glucoseMeasurement.toIntOrNull() == null) ||
        glucoseMeasurement.toInt() !in 20..970
    ) {
        disable()
    } else {
        enable()
    }
}

@BindingAdapter("meal_type")
fun View.isAddMealEnabled(mealType: Int) {
    if (mealType == -1) {
        disable()
    } else {
        enable()
    }
}

@BindingAdapter("systolic", "diastolic")
fun View.isAddBloodPressureEnabled(systolic: String, diastolic: String) {
    // Both bounds are inclusive: "120" over "80" enables, while "80" over "80" disables because
    // systolic is below 90.
    if (systolic.toIntOrNull() == null ||
        systolic.toInt() !in 90..250 ||
        diastolic.toIntOrNull() == null ||
        diastolic.toInt() !in 60..140
    ) {
        disable()
    } else {
        enable()
    }
}

@BindingAdapter("checkup_type", "a1c", "photo")
fun View.isAddCheckupEnabled(checkupType: Int, a1c: String, photo: File?) {
    // Type 0 needs an A1c value from 5.0 to 13.0, and type 1 needs a photo; any other type leaves
    // the enabled state as it was.
    when (checkupType) {
        0 -> {
            if (a1c.toFloatOrNull() == null || a1c.toFloat() !in 5.0f..13.0f) {
                disable()
            } else {
                enable()
            }
        }

        1 -> {
            if (photo != null) {
                enable()
            } else {
                disable()
            }
        }
    }
}

@BindingAdapter(
    "drugs",
    "drug",
    "drug_name",
    "stock_count",
    "receive_days",
    "times_count"
)
fun View.isAddDrugEnabled(
    drugs: List<Drug>,
    drug: Drug?,
    drugName: String,
    stockCount: String,
    receiveDays: Int,
    timesCount: Int,
) {
    // The typed name must exactly match a title in drugs, and only drugType 1 needs a positive
    // stock count; for example stock "0" with drugType 1 disables, but drugType 2 ignores the
    // stock field.
    if (drug == null ||
        drugName !in drugs.map { drugItem -> drugItem.title } ||
        (drug.drugType == 1 && (stockCount.toIntOrNull() == null || stockCount.toInt() <= 0)) ||
        receiveDays == -1 ||
        timesCount == 0
    ) {
        disable()
    } else {
        enable()
    }
}

@BindingAdapter("content")
fun View.isContactUsEnabled(content: String) {
    // Any non-empty text, including whitespace only, enables the view.
    if (content.isNotEmpty()) {
        enable()
    } else {
        disable()
    }
}

@BindingAdapter("drawable")
fun ImageView.setImageRes(drawable: Drawable) {
    setImageDrawable(drawable)
}

@BindingAdapter("chatbotTime")
fun TextView.setChatbotTime(time: Long) {
    // The pattern gives a 12-hour clock with an AM/PM marker, e.g. "03:45 PM".
    text = MazbootDate.formatDateToString(time, "hh:mm a")
}

@BindingAdapter("visibilityAnimated")
fun View.setVisibilityAnimated(visibility: Int) {
    // INVISIBLE and GONE are both passed to animateHide, and any other value, such as VISIBLE, is
    // shown with animateShow.
    if (visibility == View.INVISIBLE || visibility == View.GONE)
        animateHide(visibility){}
    else
        animateShow {  }
}

@BindingAdapter("isLoading")
fun SwipeRefreshLayout.setLoading(isLoading: Boolean) {
    // Drives the refresh spinner directly from the bound loading flag.
    isRefreshing = isLoading
}

@BindingAdapter("eLessonStatusDrawable")
fun ImageView.setELessonStatusDrawable(status: String) {
    // Matching is exact and case-sensitive; any status other than "open" or "completed" shows the
    // locked icon.
    setImageResource(
        when (status) {
            "open" -> R.drawable.ic_unlocked
            "completed" -> R.drawable.ic_trophy
            else -> R.drawable.ic_locked
        }
    )
}

/*
 * Extension helpers that let any Context build a themed date picker, list diabetes types with
 * localized labels, vibrate, convert between dp and pixels, load the app font, show a popup menu
 * and pass URLs, video ids or share text to other apps. None of them keep state, and each handles
 * a missing service, app or activity in its own way: it ignores it, falls back, or throws.
 */
package com.velnonix.mazbootx

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ShareCompat
import androidx.core.content.res.ResourcesCompat
import com.velnonix.R
import com.velnonix.entity.DiabetesType
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.util.Calendar

/**
 * Bounds default to the Date lower limits up to today, read fresh on every call; month indexes are
 * zero-based, so with no arguments the range runs from MIN_YEAR January 1 to today, and today is
 * preselected.
 */
fun Context.createDatePickerDialog(
    callback: DatePickerDialog.OnDateSetListener,
    minYear: Int = Date.MIN_YEAR,
    maxYear: Int = Calendar.getInstance().get(Calendar.YEAR),
    minMonthIndex: Int = Date.MIN_MONTH_INDEX,
    maxMonthIndex: Int = Calendar.getInstance().get(Calendar.MONTH),
    minDay: Int = Date.MIN_DAY,
    maxDay: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
): DatePickerDialog {
    val defaultCalendar = Calendar.getInstance()
    val defaultYear = defaultCalendar.get(Calendar.YEAR)
    val defaultMonth = defaultCalendar.get(Calendar.MONTH)
    val defaultDay = defaultCalendar.get(Calendar.DAY_OF_MONTH)
    // The same style is given as the spinner theme and wrapped around the context, so both the
    // spinners and the dialog are themed.
    return SpinnerDatePickerDialogBuilder()
        .spinnerTheme(R.style.MazbootDatePickerStyle)
        .context(ContextThemeWrapper(this, R.style.MazbootDatePickerStyle))
        .callback(callback)
        .showDaySpinner(true)
        .defaultDate(defaultYear, defaultMonth, defaultDay)
        .maxDate(maxYear, maxMonthIndex, maxDay)
        .minDate(minYear, minMonthIndex, minDay)
        .build()
}

/**
 * Always two entries, type one first; the labels follow the current locale's string resources.
 */
fun Context.diabetesTypes() = listOf(
    DiabetesType(Mazboot.Diabetes.TYPE_ONE, getString(R.string.diabetes_type_one)),
    DiabetesType(Mazboot.Diabetes.TYPE_TWO, getString(R.string.diabetes_type_two))
)

fun Context.vibrate(duration: Long = DEFAULT_VIBRATE_DURATION) {
    // A safe cast, so a missing or unexpected service makes the call do nothing.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

    vibrator?.let {
        // API 26+ needs a one-shot VibrationEffect at default amplitude; older devices use the
        // plain duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            it.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        else
            it.vibrate(duration)
    }
}

/**
 * Example: at density 2.0, 16 dp gives 32.0 px.
 */
fun Context.dpToPx(dp: Int): Float {
    val displayMetrics = resources.displayMetrics
    return dp * displayMetrics.density
}

/**
 * Inverse of dpToPx: at density 2.0, 32 px gives 16.0 dp.
 */
fun Context.pxToDp(px: Int): Float {
    val displayMetrics = resources.displayMetrics
    return px / displayMetrics.density
}

fun Context.getDefaultFont(): Typeface {
    // The !! throws if the font resource cannot be loaded.
    return ResourcesCompat.getFont(this, R.font.droid_kufi_regular)!!
}

fun Context.openUrl(url: String) {
    // Any failure, such as no app for the URL, is swallowed and nothing opens.
    runCatching {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

fun Context.openChromeTab(url: String) {
    val customTabsIntent = CustomTabsIntent.Builder()
        .build()
    // No fallback here, so a failure to launch reaches the caller.
    customTabsIntent.launchUrl(this, Uri.parse(url))
}

fun Context.watchYoutubeVideo(id: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$id"))
    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$id"))
    // Prefers an app that handles the youtube scheme and falls back to the web page; the fallback
    // call is not guarded.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(webIntent)
    }
}

/**
 * Items and objects are matched by position, so objects must be at least as long as items or a
 * click throws.
 */
fun <T> Context.showSimpleMenu(items: List<String>, objects: List<T>, anchorView: View, onItemClick: (T) -> Unit) {
    val popup = ListPopupWindow(this)
    popup.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, items))
    popup.anchorView = anchorView
    popup.setOnItemClickListener { _, _, position, _ ->
        val selectedItem = objects[position]
        onItemClick(selectedItem)
        popup.dismiss()
    }
    popup.show()
}

fun Context.shareURL(url: String) {
    // Throws ClassCastException when the receiver is not an Activity.
    val shareIntent = ShareCompat.IntentBuilder.from(this as Activity)
        .setType("text/plain")
        .setText(url)
        .intent
    // Starts only if some app can handle the share; otherwise nothing happens.
    if (shareIntent.resolveActivity(packageManager) != null) startActivity(shareIntent)
}

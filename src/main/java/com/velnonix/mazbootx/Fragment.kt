/*
 * Collects Fragment extension helpers for the app's screens: finding nav controllers by host tag,
 * getting view models, running activity transitions, hiding the keyboard, showing dialogs, popups,
 * alerts and showcase tours. Dialog helpers use tags in childFragmentManager, so repeated calls
 * don't stack copies. The usual flow is handleInProgress showing the progress dialog, then
 * handleSuccessOneTime or handleFailureOneTime closing it and running the callback. Those handlers
 * store each result's id under a caller key in the arguments Bundle of the main activity's nav
 * host fragment, so the same result delivered again skips the callback.
 */
package com.velnonix.mazbootx

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker
import com.velnonix.R
import com.velnonix.entity.DiabetesType
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.Success
import com.velnonix.entity.result.toMessage
import com.velnonix.presentation.date.DatePickerDialogFragment
import com.velnonix.presentation.date.FromNowDatePickerDialogFragment
import com.velnonix.presentation.loading.InProgressDialogFragment
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnDismissedListener
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.tapadoo.alerter.Alerter
import java.util.Date
import kotlin.reflect.KClass
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig

/**
 * Looks up the nav host among this fragment's children by tag; the cast throws if no fragment has
 * that tag.
 */
fun Fragment.findMainFragmentNavController(): NavController =
    (childFragmentManager.findFragmentByTag("mainFragmentNavHostFragment") as NavHostFragment).findNavController()

fun Fragment.findMainFragmentNavHostFragment(): Fragment =
    childFragmentManager.findFragmentByTag("mainFragmentNavHostFragment") as NavHostFragment

/**
 * Searches the activity's fragment manager instead, and `activity!!` throws when the fragment is
 * detached.
 */
fun Fragment.findMainActivityNavController(): NavController =
    (activity!!.supportFragmentManager.findFragmentByTag("mainActivityNavHostFragment") as NavHostFragment).findNavController()


/**
 * The reified T lets callers omit the class; passing a parent fragment or the activity as owner
 * returns the instance that owner already holds for T.
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(
    factory: ViewModelProvider.Factory,
    owner: ViewModelStoreOwner = this
): T = ViewModelProvider(owner, factory)[T::class.java]

inline fun <reified T : ViewModel> Fragment.getViewModel(
    owner: ViewModelStoreOwner = this
): T = ViewModelProvider(owner)[T::class.java]


/**
 * Does nothing when the fragment has no activity.
 */
fun Fragment.finishActivityWithFadeOutAnimation() {
    (activity as AppCompatActivity?)?.let {
        it.finishActivityWithFadeOutAnimation()
    }
}

fun Fragment.startActivityWithFadeInAnimation(intent: Intent) {
    (activity as AppCompatActivity?)?.let {
        it.startActivityWithFadeInAnimation(intent)
    }
}

/**
 * Requests the finish first and then starts the new activity from the same host, so both steps are
 * skipped together when detached.
 */
fun Fragment.restartActivityWithFadeAnimation(intent: Intent) {
    finishActivityWithFadeOutAnimation()
    startActivityWithFadeInAnimation(intent)
}

/**
 * The hide is posted on the view and runs after `delay` milliseconds; nothing is scheduled if the
 * fragment has no view or context at call time.
 */
fun Fragment.hideSoftInput(delay: Long = SHOW_HIDE_SOFT_INPUT_NO_DELAY) {
    view?.let { v ->
        context?.let { ctx ->
            v.postDelayed(
                {
                    (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                        ?.hideSoftInputFromWindow(v.windowToken, 0)
                },
                delay
            )
        }
    }
}

fun Fragment.showDatePickerDialog() {
    // Both date pickers use this one tag, so while either is showing, a call to either function is
    // ignored.
    if (childFragmentManager.findFragmentByTag("DatePickerDialogFragment") == null) {
        DatePickerDialogFragment.newInstance()
            .show(childFragmentManager, "DatePickerDialogFragment")
    }
}

fun Fragment.showDatePickerDialogFromNow() {
    if (childFragmentManager.findFragmentByTag("DatePickerDialogFragment") == null) {
        FromNowDatePickerDialogFragment.newInstance()
            .show(childFragmentManager, "DatePickerDialogFragment")
    }
}

/**
 * The picker opens at the current time, and each call builds and shows a new one.
 */
fun Fragment.showDateTimerPickerDialog(listener: SlideDateTimeListener) {
    SlideDateTimePicker.Builder(childFragmentManager)
        .setListener(listener)
        .setInitialDate(Date())
        .build()
        .show()
}

fun Fragment.showInProgressDialog() {
    // The tag check keeps at most one progress dialog open.
    if (childFragmentManager.findFragmentByTag("InProgressDialogFragment") == null) {
        InProgressDialogFragment()
            .show(childFragmentManager, "InProgressDialogFragment")
    }
}

/**
 * Does nothing when no dialog carries the tag.
 */
fun Fragment.hideInProgressDialog() {
    (childFragmentManager.findFragmentByTag("InProgressDialogFragment") as InProgressDialogFragment?)?.dismiss()
}

private fun Fragment.showMessage(message: String, backgroundColor: Int, enableVibration: Boolean = false) {
    // Skips the alert when detached, since Alerter is created from the activity.
    if (activity != null) {
        Alerter.create(activity)
            .setBackgroundColorRes(backgroundColor)
            .setText(message)
            .setTextAppearance(R.style.MazbootAlertStyle)
            .enableVibration(enableVibration)
            .hideIcon()
            .show()
    }
}

fun Fragment.showError(message: String, enableVibration: Boolean = false) {
    showMessage(message, R.color.colorError, enableVibration)
}

fun Fragment.showError(result: Failure<Error>, enableVibration: Boolean = false) {
    // A context is needed to turn the error into text, so no alert appears when detached.
    context?.let {
        val message = result.data.toMessage(it)
        showError(message, enableVibration)
    }
}

fun Fragment.showSuccess(message: String, enableVibration: Boolean = false) {
    showMessage(message, R.color.colorSuccess, enableVibration)
}

// The last handled result id per key is kept in the arguments of the main activity's nav host fragment.
private fun Fragment.setResultHandled(id: String, key: String) {
    val fragment =
        activity!!.supportFragmentManager.findFragmentByTag(
            "mainActivityNavHostFragment"
        )!!

    if (fragment.arguments == null) {
        fragment.arguments = Bundle()
    }
    // The key now maps to this id, replacing any earlier one, so only the latest id per key is
    // remembered.
    fragment.requireArguments().putString(key, id)
}

private fun Fragment.isResultHandled(inId: String, key: String): Boolean {

    // A missing fragment, Bundle or key gives null, which counts as not handled, but `activity!!`
    // still throws when detached.
    val id = activity!!.supportFragmentManager.findFragmentByTag(
        "mainActivityNavHostFragment"
    )?.arguments?.getString(key)

    // Example: with "a1" stored under "save", a result with id "a1" is skipped, while "b2" runs
    // and then replaces it.
    return id != null && inId == id
}

fun <S> Fragment.handleSuccessOneTime(success: Success<S>, key: String, onSuccess: () -> Unit = {}) {
    // Runs before the duplicate check, so the progress dialog closes even for a repeated result.
    hideInProgressDialog()

    if (isResultHandled(success.id, key)) {
        return
    }

    // The id is marked before onSuccess runs, so it stays marked even if the callback throws.
    setResultHandled(success.id, key)

    onSuccess()
}

/**
 * Success and failure share one id slot per key, so using the same key for both remembers only the
 * latest result of either kind.
 */
fun Fragment.handleFailureOneTime(failure: Failure<out Error>, key: String, onFailure: () -> Unit = {}) {
    hideInProgressDialog()

    if (isResultHandled(failure.id, key)) {
        return
    }

    setResultHandled(failure.id, key)

    onFailure()
}

fun Fragment.handleInProgress() {
    showInProgressDialog()
}

/**
 * Empty when detached, which makes the lookups below find nothing.
 */
fun Fragment.diabetesTypes(): List<DiabetesType> = context?.diabetesTypes() ?: listOf()

fun Fragment.diabetesNameForType(id: Int): String {
    // An unknown id, or a detached fragment, gives an empty string.
    return diabetesTypes().find { it.id == id }?.name ?: ""
}

/**
 * Relies on the list holding type one at index 0 and type two at index 1. Any other value throws,
 * and a detached fragment's empty list throws on indexing.
 */
fun Fragment.toDiabetesType(type: Int): DiabetesType =
    when (type) {
        Mazboot.Diabetes.TYPE_ONE -> diabetesTypes()[0]
        Mazboot.Diabetes.TYPE_TWO -> diabetesTypes()[1]
        else -> throw IllegalArgumentException()
    }

fun Fragment.showSimpleListPopupMenu(
    items: List<String>,
    anchor: View,
    onItemSelected: (Int) -> Unit = {},
    onDismissListener: () -> Unit = {}
) {
    // Nothing is shown when detached. The callback gets the item's index in `items`.
    context?.let { ctx ->
        PowerMenu.Builder(ctx)
            .addItemList(items.map { PowerMenuItem(it) })
            .setOnMenuItemClickListener(object : OnMenuItemClickListener<PowerMenuItem> {
                override fun onItemClick(position: Int, item: PowerMenuItem) {
                    onItemSelected(position)
                }
            })
            .setOnDismissListener(object : OnDismissedListener {
                override fun onDismissed() {
                    onDismissListener()
                }
            })
            .setAutoDismiss(true)
            .setAnimation(MenuAnimation.SHOW_UP_CENTER)
            .build()
            .showAtCenter(anchor)
    }
}

/**
 * commitNow applies the replacement at once, so the new fragment is attached when this returns.
 */
fun Fragment.replaceFragment(containerId: Int, fragment: Fragment) {
    childFragmentManager
        .beginTransaction()
        .replace(containerId, fragment)
        .commitNow()
}

fun Fragment.showSimpleAlertDialog(content: String, actionText: String, action: () -> Unit) {
    AlertDialog.Builder(requireContext()).apply {
        setView(R.layout.simple_dialog_with_action)
    }.create().apply {
        // show() must come first, because the custom layout's views exist only after the dialog is
        // shown. The `!!` calls assume the layout has both ids.
        show()
        findViewById<AppCompatTextView>(R.id.content)!!.text = content
        findViewById<AppCompatButton>(R.id.btn)!!.text = actionText
        findViewById<AppCompatButton>(R.id.btn)!!.setOnClickListener {
            // Closes the dialog before the action runs.
            dismiss()
            action()
        }
    }
}

fun Fragment.showMaterialShowCase(
    seqId: String,
    contentText: List<String>,
    target: List<View>,
    ids: List<String>,
    textSize: Float = 16f
) {
    // The library uses seqId to identify this tour.
    val sequence = MaterialShowcaseSequence(requireActivity(), seqId)

    val config = ShowcaseConfig()
    // A zero delay shows each step at once.
    config.setDelay(0)
    sequence.setConfig(config)

    // contentText sets the step count, so target and ids need at least as many entries or indexing
    // throws. singleUse with ids[index] makes each step show only once for that id.
    contentText.forEachIndexed { index, s ->
        sequence.addSequenceItem(
            MaterialShowcaseView.Builder(requireActivity())
                .setTarget(target[index])
                .setDismissText(android.R.string.ok)
                .setContentText(s)
                .setContentTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                .setDismissTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                .setDismissTextColor(Color.WHITE)
                .singleUse(ids[index])
                .setDelay(0)
                .build()
        )

    }

    sequence.start()
}

/**
 * The walk stops when a parent matches, when depth reaches 1 or when there is no parent. With the
 * default 10, up to ten ancestors are checked.
 */
fun <T : Fragment> Fragment.findParentFragment(kClass: KClass<T>, depth: Int = 10): T? =
    if (kClass.isInstance(parentFragment) || depth == 1) {
        (parentFragment as? T)
    } else {
        // Each call moves up one level and lowers depth by one.
        parentFragment?.findParentFragment(kClass, depth - 1)
    }

/*
 * Handles drug alarm broadcasts: it unpacks the drug and slot index from the intent, posts a
 * take-now or snoozed notification depending on the action and snooze count, then re-arms the next
 * daily or weekly alarm through DrugAlarm. The notification step runs before rescheduling, and
 * both read the same intent extras.
 */
package com.velnonix.domain.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import com.velnonix.R
import com.velnonix.domain.notification.MazbootNotificationManager
import com.velnonix.entity.Drug

class DrugAlarmReceiver : BroadcastReceiver() {

	companion object {
		private const val TAG = "DrugAlarm"
	}

	override fun onReceive(context: Context, intent: Intent) {
		handleDrugAlarmAction(context, intent)
	}

	private fun handleDrugAlarmAction(context: Context, intent: Intent) {
		// Both the bundle and its "drug" entry are forced non-null, so an intent built without
		// them throws here before anything is shown or rescheduled.
		val bundle = intent.getBundleExtra("bundle_key")!!
		val drug = bundle.getParcelable<Parcelable>("drug")!! as Drug
		val timeCount = intent.getIntExtra("time_count_key", 0)
		// Actions are matched by prefix, so action strings with a suffix still match; the two
		// checks are independent of each other.
		if (intent.action!!.startsWith("alarm_drug_time_to_take_action")) {
			notifyDrugTimeToTake(context, timeCount, drug, 0)
		}
		if (intent.action!!.startsWith("alarm_drug_snooze_action")) {
			val snoozeCount = intent.getIntExtra("snooze_count", 0)
			// After more than two snoozes the snoozed notification is shown instead
			if (snoozeCount > 2) {
				notifyDrugTimeSnoozed(context, drug, timeCount, snoozeCount)
			} else {
				notifyDrugTimeToTake(context, timeCount, drug, snoozeCount)
			}
		}
		// A missing type becomes empty, which matches neither branch, so no alarm is re-armed; a
		// missing time skips both rescheduling and the log.
		val type = intent.getStringExtra("repeating_type_key") ?: ""
		val time = intent.getStringExtra("time_key")
		if (time != null) {
			when (type) {
				"daily"  -> {
					DrugAlarm.setRepeatingDailyAlarm(timeCount, time, drug)
				}
				"weekly" -> {
					val dayOfWeek = intent.getIntExtra("day_key", -1)
					// -1 is the default when no day was passed; returning here also skips the log
					// line.
					if (dayOfWeek == -1) return
					DrugAlarm.setRepeatingWeeklyAlarm(timeCount, dayOfWeek, time, drug)
				}
			}
			logD("handleDrugAlarmAction type = $type |drug = $drug | action = ${intent.action}")
		}
	}

	private fun notifyDrugTimeSnoozed(context: Context, drug: Drug, timeCount: Int, snooze: Int) {
		// Unlike notifyDrugTimeToTake, this passes the "drug_time_to_take_snoozed" tag; the other
		// arguments are built the same way.
		MazbootNotificationManager.notifyDrugAlert(null,context.getString(R.string.time_to_take_drug),
		                                           drug.title,
		                                           "drug_time_to_take_snoozed",
		                                           drug.id.toString(),
		                                           "0",
		                                           "",
		                                           timeCount,
		                                           snooze,null)
	}

	private fun notifyDrugTimeToTake(context: Context, timeCount: Int, drug: Drug, snoozeCount: Int) {
		MazbootNotificationManager.notifyDrugAlert(null,context.getString(R.string.time_to_take_drug),
		                                           drug.title,
		                                           "drug_time_to_take",
		                                           drug.id.toString(),
		                                           "0",
		                                           "",
		                                           timeCount,
		                                           snoozeCount,null)
	}

	private fun logD(msg: String) {
		Log.d(TAG, msg)
	}
}

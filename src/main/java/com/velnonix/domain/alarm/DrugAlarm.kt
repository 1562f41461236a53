package com.velnonix.domain.alarm

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.velnonix.entity.Drug
import org.koin.core.KoinComponent
import java.util.Calendar

/**
 * Drug reminders through AlarmManager. Each alarm is a one-shot alarm at the next time it is due;
 * DrugAlarmReceiver shows it and arms the next one from the type, time and day it carries. An
 * alarm is known by its drug and its time count (1..n), which are kept in a small preference file
 * so that one drug's alarms, or all of them, can be cancelled.
 */
object DrugAlarm : KoinComponent {
	private const val TIME_TO_TAKE_ACTION = "alarm_drug_time_to_take_action"
	private const val SNOOZE_ACTION = "alarm_drug_snooze_action"
	private const val SNOOZE_MINUTES = 10
	private const val PREF_NAME = "drug_alarms"
	private const val PREF_KEYS = "alarm_keys"

	private val app: Application get() = getKoin().rootScope.get()

	private val alarmManager: AlarmManager
		get() = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager

	private val pref
		get() = app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

	/**
	 * time is "HH:mm". Fires every day at that time.
	 */
	fun setRepeatingDailyAlarm(timeCount: Int, time: String, drug: Drug) {
		val at = nextTime(time, null)
		set(at, timeCount, drug, TIME_TO_TAKE_ACTION) {
			putExtra("repeating_type_key", "daily")
			putExtra("time_key", time)
		}
	}

	/**
	 * dayOfWeek is 0 for Sunday up to 6 for Saturday (the app's day id minus one). Fires every
	 * week on that day at time ("HH:mm").
	 */
	fun setRepeatingWeeklyAlarm(timeCount: Int, dayOfWeek: Int, time: String, drug: Drug) {
		val at = nextTime(time, dayOfWeek)
		set(at, timeCount, drug, TIME_TO_TAKE_ACTION) {
			putExtra("repeating_type_key", "weekly")
			putExtra("time_key", time)
			putExtra("day_key", dayOfWeek)
		}
	}

	/**
	 * Reminds again in SNOOZE_MINUTES; the receiver shows the snoozed variant once snoozeCount is
	 * above two. A snooze carries no time, so it arms nothing after it.
	 */
	fun snoozeAlarm(snoozeCount: Int, count: Int, drug: Drug) {
		val at = System.currentTimeMillis() + SNOOZE_MINUTES * 60_000L
		set(at, count, drug, SNOOZE_ACTION) {
			putExtra("snooze_count", snoozeCount)
		}
	}

	fun cancelAlarm(drug: Drug) {
		val keys = pref.getStringSet(PREF_KEYS, emptySet())!!
		val drugKeys = keys.filter { it.substringBefore('_') == drug.id.toString() }
		drugKeys.forEach { cancel(it) }
		pref.edit().putStringSet(PREF_KEYS, keys - drugKeys).apply()
	}

	fun cancelAllAlarms() {
		pref.getStringSet(PREF_KEYS, emptySet())!!.forEach { cancel(it) }
		pref.edit().remove(PREF_KEYS).apply()
	}

	private fun set(at: Long, timeCount: Int, drug: Drug, action: String, extras: Intent.() -> Unit) {
		val key = "${drug.id}_$timeCount"
		val intent = intent(action, key).apply {
			putExtra("bundle_key", Bundle().apply { putParcelable("drug", drug) })
			putExtra("time_count_key", timeCount)
			extras()
		}
		val pendingIntent =
			PendingIntent.getBroadcast(app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pendingIntent)
		else
			alarmManager.setExact(AlarmManager.RTC_WAKEUP, at, pendingIntent)
		val keys = pref.getStringSet(PREF_KEYS, emptySet())!!
		pref.edit().putStringSet(PREF_KEYS, keys + key).apply()
	}

	private fun cancel(key: String) {
		listOf(TIME_TO_TAKE_ACTION, SNOOZE_ACTION).forEach { action ->
			PendingIntent.getBroadcast(app, 0, intent(action, key), PendingIntent.FLAG_NO_CREATE)
				?.let {
					alarmManager.cancel(it)
					it.cancel()
				}
		}
	}

	/**
	 * The key is part of the action, so each drug and time count gets its own PendingIntent; the
	 * receiver matches the action by prefix.
	 */
	private fun intent(action: String, key: String) =
		Intent(app, DrugAlarmReceiver::class.java).setAction("${action}_$key")

	/**
	 * The next moment after now at time ("HH:mm"), on dayOfWeek (0 = Sunday) if given.
	 */
	private fun nextTime(time: String, dayOfWeek: Int?): Long {
		val (hour, minute) = time.replace(" ", "").split(":").map { it.toInt() }
		val now = Calendar.getInstance()
		val next = (now.clone() as Calendar).apply {
			set(Calendar.HOUR_OF_DAY, hour)
			set(Calendar.MINUTE, minute)
			set(Calendar.SECOND, 0)
			set(Calendar.MILLISECOND, 0)
		}
		if (dayOfWeek == null) {
			if (!next.after(now)) next.add(Calendar.DAY_OF_YEAR, 1)
		} else {
			next.add(Calendar.DAY_OF_YEAR, (Calendar.SUNDAY + dayOfWeek - next.get(Calendar.DAY_OF_WEEK) + 7) % 7)
			if (!next.after(now)) next.add(Calendar.DAY_OF_YEAR, 7)
		}
		return next.timeInMillis
	}
}

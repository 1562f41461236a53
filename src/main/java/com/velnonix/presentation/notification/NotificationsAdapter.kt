/*
 * Shows a list of notifications in a RecyclerView and turns a tap on a row into the action that
 * the row's slug names. onBindViewHolder fills each row from the NotificationItem at that
 * position. It also installs a click listener that either opens a dialog fragment on the hosting
 * NotificationsFragment's child fragment manager or navigates through the main activity's
 * NavController. The adapter holds the caller's MutableList directly, and updateAdapter replaces
 * that list's contents in place before asking for a full rebind, so the list and the adapter
 * change together.
 */
package com.velnonix.presentation.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.velnonix.R
import com.velnonix.entity.remote.NotificationItem
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showA1cAlertDialog
import com.velnonix.presentation.add.blood_pressure.AddBloodPressureFragment
import com.velnonix.presentation.add.checkup.AddCheckupFragment
import com.velnonix.presentation.add.drug.AddDrugFragment
import com.velnonix.presentation.add.glucose.AddGlucoseMeasurementFragment
import com.velnonix.presentation.add.meal.AddMealFragment
import com.velnonix.presentation.add.weight.AddWeightFragment
import com.velnonix.presentation.notification.drugs.DrugAlmostEmptyFragment
import com.velnonix.presentation.notification.drugs.DrugEmptyStockFragment
import com.velnonix.presentation.notification.drugs.DrugTimeToTakeFragment
import com.velnonix.presentation.notification.drugs.DrugTimeToTakeSnoozedFragment

import de.hdodenhof.circleimageview.CircleImageView

class NotificationsAdapter(
  private val fragment: NotificationsFragment,
  private val items: MutableList<NotificationItem>
) : RecyclerView.Adapter<NotificationsAdapter.Holder>() {

  /**
   * The holder keeps no view references, so onBindViewHolder looks up every child with
   * findViewById on each bind.
   */
  class Holder(view: View) : RecyclerView.ViewHolder(view)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
    return Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.notifications_item, parent,
            false))
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: Holder, position: Int) {
    val supportFragmentManager = fragment.childFragmentManager
    with(holder.itemView) {
      val item = items[position]
      // read == 0 shows the filled gray circle as the unread marker; any other value, not only 1,
      // shows the empty circle.
      findViewById<AppCompatImageView>(R.id.status).setImageResource(if (item.read == 0) R.drawable.gray_circle else R.drawable.gray_circle_empty)
      findViewById<AppCompatTextView>(R.id.title).text = item.title
      findViewById<AppCompatTextView>(R.id.content).text = item.content
      // The pattern yields the year, the full month name, the day, the weekday and a 12-hour time
      // with an AM/PM marker, separated by " - ".
      findViewById<AppCompatTextView>(R.id.date).text =
          MazbootDate.formatDateToString(item.sendAt, "yyyy - MMMM dd - EEEE - hh:mm a")
      findViewById<CircleImageView>(R.id.image1).loadUrl(item.photo, R.drawable.logo_with_circle,
          R.drawable.logo_with_circle)
      // All four drug notification slugs share the drugs icon. Slugs with no branch here,
      // including a1c_alert, daily_page and add_blood_pressure, fall through to 0, which leaves
      // the icon view with no image.
      findViewById<AppCompatImageView>(R.id.image2).setImageResource(
          when (item.slug) {
            "add_medication" -> {
              R.drawable.ic_listing_drugs_active
            }
            "add_meal" -> {
              R.drawable.ic_listing_meal_active
            }
            "add_glucose_measurements" -> {
              R.drawable.ic_listing_glucose_active
            }
            "add_weight" -> {
              R.drawable.ic_listing_physical_active
            }
            "add_checkup" -> {
              R.drawable.ic_listing_tests_active
            }
            "drug_empty_stock" -> {
              R.drawable.ic_listing_drugs_active
            }
            "drug_time_to_take_snoozed" -> {
              R.drawable.ic_listing_drugs_active
            }
            "drug_almost_empty" -> {
              R.drawable.ic_listing_drugs_active
            }
            "drug_time_to_take" -> {
              R.drawable.ic_listing_drugs_active
            }
            else -> {
              0
            }
          }
      )
      // The listener captures this position's item and is replaced on every bind; a slug that
      // matches no branch makes the tap do nothing.
      setOnClickListener {
        when (item.slug) {
          "a1c_alert" -> {
            fragment.showA1cAlertDialog()
          }
          "daily_page" -> {
            // Without an id the tap is ignored; with id 42, the bundle gets id 42 and ids as the
            // one-element array [42].
            item.id?.let {
              fragment.findMainActivityNavController()
                  .navigate(
                      R.id.action_global_glucoseOverviewFragment,
                      Bundle().apply {
                        putInt("id", it)
                        putIntArray("ids", arrayOf(it).toIntArray())
                      }
                  )
            }
          }
          "add_medication" -> {
            // Each add form opens as a dialog on the notifications fragment's child fragment
            // manager, with no tag.
            AddDrugFragment().show(supportFragmentManager, null)
          }
          "add_meal" -> {
            AddMealFragment().show(supportFragmentManager, null)
          }
          "add_glucose_measurements" -> {
            AddGlucoseMeasurementFragment().show(supportFragmentManager, null)
          }
          "add_checkup" -> {
            AddCheckupFragment().show(supportFragmentManager, null)
          }
          "add_blood_pressure" -> {
            AddBloodPressureFragment().show(supportFragmentManager, null)
          }
          "add_weight" -> {
            AddWeightFragment().show(supportFragmentManager, null)
          }
          "drug_empty_stock" -> {
            // Drug notifications already marked read (read == 1) ignore taps, and a null id also
            // makes the tap do nothing; the id is passed to newInstance as a String.
            if (item.read == 1) return@setOnClickListener
            item.id?.toString()?.let { id ->
              DrugEmptyStockFragment.newInstance(id).show(supportFragmentManager, null)
            }
          }
          "drug_almost_empty" -> {
            if (item.read == 1) return@setOnClickListener
            item.id?.toString()?.let { id ->
              DrugAlmostEmptyFragment.newInstance(id).show(supportFragmentManager, null)
            }
          }
          "drug_time_to_take_snoozed" -> {
            if (item.read == 1) return@setOnClickListener
            // Both id and timeId must be non-null for the dialog to open; the two -1 arguments are
            // passed as fixed values.
            item.id?.toString()?.let { id ->
              item.timeId?.toString()?.let { timeId ->
                DrugTimeToTakeSnoozedFragment.newInstance(id, timeId, -1, -1)
                    .show(supportFragmentManager, null)
              }
            }
          }
          "drug_time_to_take" -> {
            if (item.read == 1) return@setOnClickListener
            item.id?.toString()?.let { id ->
              item.timeId?.toString()?.let { timeId ->
                DrugTimeToTakeFragment.newInstance(id, timeId, -1, -1)
                    .show(supportFragmentManager, null)
              }
            }
          }
        }
      }
    }
  }

  /**
   * Replaces the contents of the shared list rather than the list reference. notifyDataSetChanged
   * then rebinds every visible row, since no per-item change is reported.
   */
  fun updateAdapter(otherItems: List<NotificationItem>) {
    items.clear()
    items.addAll(otherItems)
    notifyDataSetChanged()
  }
}

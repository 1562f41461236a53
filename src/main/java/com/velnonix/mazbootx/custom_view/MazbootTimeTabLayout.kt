/*
 * TabLayout fixed to three period tabs (week, month, three months), added in that order by every
 * constructor; their positions map to the strings "week", "month" and "3-month". A single stored
 * listener turns tab selections into those strings and can later be detached, and getTime reads
 * the current selection. The selected tab position is saved alongside the base state and
 * reselected on restore.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.velnonix.R

class MazbootTimeTabLayout : TabLayout {
    /**
     * Holds only the latest listener from setTimeListener, which is the one removeTimeListener
     * detaches.
     */
    private var listener: OnTabSelectedListener? = null

    constructor(context: Context) : super(context) {
        addTab(newTab().setText(context.getString(R.string.week)))
        addTab(newTab().setText(context.getString(R.string.month)))
        addTab(newTab().setText(context.getText(R.string.three_months)))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addTab(newTab().setText(context.getString(R.string.week)))
        addTab(newTab().setText(context.getString(R.string.month)))
        addTab(newTab().setText(context.getText(R.string.three_months)))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addTab(newTab().setText(context.getString(R.string.week)))
        addTab(newTab().setText(context.getString(R.string.month)))
        addTab(newTab().setText(context.getText(R.string.three_months)))
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()

        val ss = Bundle()
        ss.putInt("selectedTabPosition", selectedTabPosition)
        ss.putParcelable("superState", superState)
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle: Bundle = (state as Bundle)
        super.onRestoreInstanceState(bundle.getParcelable("superState"))
        // Selecting the tab here runs any attached onTabSelected listeners, so the time callback
        // may fire during restore.
        getTabAt(bundle.getInt("selectedTabPosition"))!!.select()
    }

    fun setTimeListener(onSelected: (String) -> Unit) {
        listener = object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab) {
            }

            override fun onTabUnselected(tab: Tab) {
            }

            // Only selection changes reach the callback, and reselecting the current tab does
            // nothing. Use getTime for the initial value.
            override fun onTabSelected(tab: Tab) {
                onSelected(tabPositionToTime(tab.position))
            }
        }
        listener?.let { addOnTabSelectedListener(it) }
    }


    fun removeTimeListener() {
        listener?.let { removeOnTabSelectedListener(it) }
    }

    fun getTime() = tabPositionToTime(selectedTabPosition)

    /**
     * Any position other than 0 or 1 maps to "3-month", including -1 when no tab is selected.
     */
    private fun tabPositionToTime(position: Int) = when (position) {
        0 -> "week"
        1 -> "month"
        else -> "3-month"
    }
}

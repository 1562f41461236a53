/*
 * Adapts a list of strings to a spinner. The closed spinner shows the selected item in white text
 * and each drop-down row is gray. Both are built by makeLayout from the same single TextView
 * layout.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsSpinner
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velnonix.R

class MazbootSpinnerAdapter(
    context: Context, resource: Int, textViewResourceId: Int, val objects: List<String>
) : ArrayAdapter<String>(context, resource, textViewResourceId, objects) {


    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Inside a spinner the parent is an AdapterView, so the closed view shows the currently
        // selected entry rather than the row that was asked for. Other parents fall back to
        // position.
        val finalPosition = if (parent is AdapterView<*>) {
            parent.selectedItemPosition
        } else if (parent is AbsSpinner) {
            parent.selectedItemPosition
        } else {
            position
        }

        return makeLayout(finalPosition, convertView, parent).apply {
            setTextColor(Color.WHITE)
        }
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return makeLayout(position, convertView, parent).apply {
            setTextColor(ContextCompat.getColor(context, R.color.colorGray))
        }
    }

    /**
     * Reuses convertView when one is given, and it must then be a TextView. Otherwise it inflates
     * simple_text_1 with the parent's layout params without attaching it. Either way it sets the
     * text from the item at position.
     */
    private fun makeLayout(position: Int, convertView: View?, parent: ViewGroup): TextView {
        return (if (convertView != null) {
            convertView as TextView
        } else {
            LayoutInflater.from(context).inflate(R.layout.simple_text_1, parent, false) as TextView
        }).apply { text = getItem(position) }
    }
}

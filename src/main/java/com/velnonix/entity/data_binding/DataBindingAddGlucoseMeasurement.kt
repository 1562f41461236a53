/*
 * Holds a glucose-measurement form's state as bindable properties for Android data binding. Each
 * setter stores the value and then calls notifyPropertyChanged with its generated BR id so bound
 * views refresh, and newInstance builds the empty starting form.
 */
package com.velnonix.entity.data_binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velnonix.BR
import com.velnonix.mazbootx.MazbootDate

class DataBindingAddGlucoseMeasurement(
    measurement: String,
    unit: Int,
    lastMeal: Int,
    mentalState: Int,
    date: String,
) :
    BaseObservable() {

    @get: Bindable
    var measurement: String = measurement
        set(value) {
            field = value
            notifyPropertyChanged(BR.measurement)
        }

    @get: Bindable
    var unit: Int = unit
        set(value) {
            field = value
            notifyPropertyChanged(BR.unit)
        }

    @get: Bindable
    var mentalState: Int = mentalState
        set(value) {
            field = value
            notifyPropertyChanged(BR.mentalState)
        }

    @get: Bindable
    var lastMeal: Int = lastMeal
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastMeal)
        }

    @get: Bindable
    var date: String = date
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }

    companion object {

        fun newInstance(): DataBindingAddGlucoseMeasurement {
            // lastMeal and mentalState start at -1 and unit at 0, and map() adds one to each,
            // giving 0, 0 and 1. The date pattern here must match the one map() parses.
            return DataBindingAddGlucoseMeasurement("", 0, -1, -1,
                MazbootDate.nowDate("EEEE - dd MMMM - yyyy - hh:mm a"))
        }

    }


}

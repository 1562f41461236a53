package com.velnonix.entity.data_binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velnonix.mazbootx.MazbootDate

// The ids passed to notifyPropertyChanged are the generated data-binding BR field ids.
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
            // Notifies on every assignment, even when the new value equals the old one.
            notifyPropertyChanged(33)
        }

    @get: Bindable
    var unit: Int = unit
        set(value) {
            field = value
            notifyPropertyChanged(48)
        }

    @get: Bindable
    var mentalState: Int = mentalState
        set(value) {
            field = value
            notifyPropertyChanged(35)
        }

    @get: Bindable
    var lastMeal: Int = lastMeal
        set(value) {
            field = value
            notifyPropertyChanged(26)
        }

    @get: Bindable
    var date: String = date
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

    companion object {

        fun newInstance(): DataBindingAddGlucoseMeasurement {
            // The mapper adds 1 to lastMeal, mentalState and unit, so the -1 defaults become 0 and
            // unit 0 becomes 1. The date pattern must stay identical to the one Mapper parses.
            return DataBindingAddGlucoseMeasurement("", 0, -1, -1,
                MazbootDate.nowDate("EEEE - dd MMMM - yyyy - hh:mm a"))
        }

    }


}

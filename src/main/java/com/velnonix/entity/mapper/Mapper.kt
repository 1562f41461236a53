/*
 * Turns the measurement and meal form objects into AddGlucoseMeasurement and AddMeal entities. It
 * passes 0 as the first argument and passes isSynced, which defaults to false, through unchanged.
 */
package com.velnonix.entity.mapper

import com.velnonix.entity.AddGlucoseMeasurement
import com.velnonix.entity.AddMeal
import com.velnonix.entity.data_binding.DataBindingAddGlucoseMeasurement
import com.velnonix.entity.data_binding.DataBindingAddMeal
import com.velnonix.mazbootx.MazbootDate

fun DataBindingAddGlucoseMeasurement.map(isSynced : Boolean = false): AddGlucoseMeasurement {
    // measurement.toInt() throws NumberFormatException if the text is empty, as in a fresh form,
    // or is not an integer.
    return AddGlucoseMeasurement(
        0,
        measurement.toInt(),
        lastMeal + 1,
        mentalState + 1,
        MazbootDate.toTimestampInSec(date, "EEEE - dd MMMM - yyyy - hh:mm a"),
        isSynced,
        unit + 1
    )
}

fun DataBindingAddMeal.map(isSynced : Boolean = false): AddMeal {
    // Form indices shift up by one here, as in the glucose mapping: -1 becomes 0 and 2 becomes 3.
    return AddMeal(
        0,
        mealType + 1,
        mealPhoto,
        mealIngredients,
        MazbootDate.toTimestampInSec(date, "EEEE - dd MMMM - yyyy - hh:mm a"),
        isSynced
    )
}

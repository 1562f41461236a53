/*
 * Models the data object of the home response: Gson maps each annotated JSON key onto a field,
 * nesting the chart model and six summary blocks.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName
import com.velnonix.entity.HomeBloodPressure
import com.velnonix.entity.HomeCheckup
import com.velnonix.entity.HomeDrug
import com.velnonix.entity.HomeFitness
import com.velnonix.entity.HomeGlucoseMeasurements
import com.velnonix.entity.HomeMeal

/**
 * Points is declared in the class body as a nullable var, so a payload without a points key leaves
 * it null.
 */
data class HomeData(
    @SerializedName("chart")
    val homeChart: HomeChart,
    @SerializedName("glucose_measurements")
    val homeGlucoseMeasurements: HomeGlucoseMeasurements,
    @SerializedName("meal")
    val homeMeal: HomeMeal,
    @SerializedName("drug")
    val homeDrug: HomeDrug,
    @SerializedName("blood_pressure")
    val homeBloodPressure: HomeBloodPressure,
    @SerializedName("checkup")
    val homeCheckup: HomeCheckup,
    @SerializedName("fitness")
    val fitness: HomeFitness
){
    // Declared outside the constructor, so it is left out of equals, hashCode, toString and copy
    @SerializedName("points")
    var points: HomePoints? = null
}

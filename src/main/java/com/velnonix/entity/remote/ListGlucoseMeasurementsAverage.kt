/*
 * Pairs a sort string with an integer average; not a data class.
 */
package com.velnonix.entity.remote

class ListGlucoseMeasurementsAverage(val sort: String, val average: Int)

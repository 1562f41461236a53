/*
 * Carries the list of City objects found under the JSON key "cities" and packs it into a Parcel as
 * a count, then each City in turn.
 */
package com.velnonix.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CitiesList(
        @SerializedName("cities")
        val cities: List<City>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CitiesList> = object : Parcelable.Creator<CitiesList> {
            override fun createFromParcel(parcel: Parcel): CitiesList {
                val cities = arrayListOf<City>()
                // Reads the count once to bound the loop, then rebuilds each City with
                // City.CREATOR in written order.
                for (i in 0 until parcel.readInt()) cities.add(City.CREATOR.createFromParcel(parcel))
                return CitiesList(
                        cities
                )
            }

            override fun newArray(size: Int): Array<CitiesList?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so that createFromParcel knows how many City records follow.
        parcel.writeInt(cities.size)
        val cities = cities
        for (i in cities.indices) cities[i].writeToParcel(parcel, 0)
    }
}

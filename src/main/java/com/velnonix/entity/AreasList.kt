/*
 * Carries the list of Area objects found under the JSON key "area" and packs it into a Parcel as a
 * count, then each Area in turn.
 */
package com.velnonix.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AreasList(
        @SerializedName("area")
        val area: List<Area>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AreasList> {
            override fun createFromParcel(parcel: Parcel): AreasList {
                val area = arrayListOf<Area>()
                // Reads the count once, then that many Areas via Area.CREATOR, in the order they
                // were written; a count of 0 gives an empty list.
                for (i in 0 until parcel.readInt()) area.add(Area.CREATOR.createFromParcel(parcel))
                return AreasList(
                        area
                )
            }

            override fun newArray(size: Int): Array<AreasList?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(area.size)
        val area = area
        for (i in 0 until area.size) area[i].writeToParcel(parcel, 0)
    }
}

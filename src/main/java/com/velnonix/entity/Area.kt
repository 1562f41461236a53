/*
 * Describes an area within a city, decoded by Gson and offered as an item in the location
 * question's autocomplete list through the overridden id and title. As a Parcelable, writeToParcel
 * writes cityId, id and then title, and Creator reads them back in that order.
 */
package com.velnonix.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velnonix.presentation.questions.LocationQuestionInputFragment

data class Area(
        @SerializedName("city_id") val cityId: Int,
        @SerializedName("id") override val id: Int,
        @SerializedName("title") override val title: String,
) : Parcelable, LocationQuestionInputFragment.AutoCompleteItem {
    class Creator : Parcelable.Creator<Area> {
        override fun createFromParcel(parcel: Parcel): Area {
            // Named arguments are evaluated in the order written here, and that order must match
            // the parcel layout. A null title throws.
            return Area(
                    cityId = parcel.readInt(),
                    id = parcel.readInt(),
                    title = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Area?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cityId)
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Area> = Creator()
    }
}

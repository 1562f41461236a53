/*
 * A city with a numeric id and a title, read from JSON and usable as an autocomplete entry for
 * LocationQuestionInputFragment; it packs into a Parcel as the id, then the title.
 */
package com.velnonix.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velnonix.presentation.questions.LocationQuestionInputFragment

data class City(
        @SerializedName("id")
        override val id: Int,
        @SerializedName("title")
        override val title: String
) : LocationQuestionInputFragment.AutoCompleteItem, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<City> {
            override fun createFromParcel(parcel: Parcel): City {
                // Fields must be read in the same order writeToParcel writes them: the id as an
                // int, then the title as a string.
                return City(
                        parcel.readInt(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }
}

/*
 * Describes a drug with an id, photo, drug type and title mapped from JSON keys, and packs itself
 * into a Parcel field by field.
 */
package com.velnonix.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Drug(
        @SerializedName("id") val id: Int,
        @SerializedName("photo") val photo: String,
        @SerializedName("drug_type") val drugType: Int,
        @SerializedName("title") val title: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Drug> {
            override fun createFromParcel(parcel: Parcel): Drug {
                // Reads int, string, int, string to match writeToParcel: id, photo, drugType,
                // title; swapping any step would shift every later field.
                return Drug(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Drug?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(photo)
        parcel.writeInt(drugType)
        parcel.writeString(title)
    }
}

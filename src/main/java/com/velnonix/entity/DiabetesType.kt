/*
 * A diabetes type given by an id and a name, with no JSON key names, that packs into a Parcel as
 * the id, then the name.
 */
package com.velnonix.entity

import android.os.Parcel
import android.os.Parcelable

data class DiabetesType(
        val id: Int,
        val name: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiabetesType> {
            override fun createFromParcel(parcel: Parcel): DiabetesType {
                // Reads the id, then the name, which is the order writeToParcel uses.
                return DiabetesType(
                        parcel.readInt(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DiabetesType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }
}

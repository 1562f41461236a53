/*
 * Holds one glucose reading with its meal, mental state, unit and sync flag, and lets Android pass
 * it between components as a Parcelable. writeToParcel writes the seven fields in declaration
 * order, and Creator reads them back in the same order, so both sides must change together.
 */
package com.velnonix.entity

import android.os.Parcel
import android.os.Parcelable

data class AddGlucoseMeasurement(
    val id: Int = 0,
    val measurement: Int,
    val lastMealId: Int,
    val mentalStateId: Int,
    val date: Long,
    val isSynced: Boolean,
    val unit: Int
) : Parcelable {
    class Creator : Parcelable.Creator<AddGlucoseMeasurement> {
        override fun createFromParcel(parcel: Parcel): AddGlucoseMeasurement {
            // Reads the values by position in the order writeToParcel wrote them; the sixth value
            // becomes isSynced, which is true for any nonzero int.
            return AddGlucoseMeasurement(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AddGlucoseMeasurement?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(measurement)
        parcel.writeInt(lastMealId)
        parcel.writeInt(mentalStateId)
        parcel.writeLong(date)
        parcel.writeInt(if (isSynced) 1 else 0)
        parcel.writeInt(unit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddGlucoseMeasurement> = Creator()
    }
}

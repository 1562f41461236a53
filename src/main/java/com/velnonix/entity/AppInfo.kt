/*
 * Holds app-level details that Gson fills by the JSON field names, and carries them between
 * Android components as a Parcelable. Creator rebuilds the object by reading an int, two strings
 * and two ints in exactly the order writeToParcel writes them.
 */
package com.velnonix.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("id") val id: Int = 1,
    @SerializedName("app_version_android") val appVersionAndroid: String,
    @SerializedName("app_version_ios") val appVersionIos: String,
    @SerializedName("is_profile_complete") val isProfileComplete: Int,
    @SerializedName("is_social_account") val isSocialAccount: Int
) : Parcelable {
    class Creator : Parcelable.Creator<AppInfo> {
        override fun createFromParcel(parcel: Parcel): AppInfo {
            // Both version strings are asserted non-null, so a parcel that holds a null string at
            // either slot throws NullPointerException.
            return AppInfo(
                id = parcel.readInt(),
                appVersionAndroid = parcel.readString()!!,
                appVersionIos = parcel.readString()!!,
                isProfileComplete = parcel.readInt(),
                isSocialAccount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(appVersionAndroid)
        parcel.writeString(appVersionIos)
        parcel.writeInt(isProfileComplete)
        parcel.writeInt(isSocialAccount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppInfo> = Creator()
    }
}

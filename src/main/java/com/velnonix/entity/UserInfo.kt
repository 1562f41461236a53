/*
 * Holds one user's account record as read from JSON: Gson binds each property to the snake_case
 * key in its SerializedName, and Parcelize makes it Parcelable so it can travel between Android
 * components in an Intent or Bundle.
 */
package com.velnonix.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds writeToParcel and CREATOR from this primary constructor; id falls back to 1
 * only when Kotlin code constructs the object without passing it.
 */
@Parcelize
data class UserInfo(
    @SerializedName("id")
    val id:Int=1,

    @SerializedName("city_name")
    val cityName: String,

    @SerializedName("country_name")
    val countryName: String,

    @SerializedName("area_name")
    val areaName: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("full_name")
    val fullName: String,

    @SerializedName("last_login")
    val lastLogin: Long,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("phone_country_code")
    val phoneCountryCode: String,

    @SerializedName("phone_verified")
    val phoneVerified: Int,

    @SerializedName("token")
    val token: String,

    @SerializedName("username")
    val userName: String,

    @SerializedName("photo")
    val photoUrl: String,

    @SerializedName("is_premium")
    val isPremium: Int,

    @SerializedName("premium_type")
    val premiumType: PremiumType


) : Parcelable

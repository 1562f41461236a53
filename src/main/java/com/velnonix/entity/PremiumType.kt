/*
 * Describes a premium period with Long fromDate and toDate values and a type string, Gson-mapped
 * and Parcelable.
 */
package com.velnonix.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumType(
    @SerializedName("from_date")
    val fromDate: Long,
    @SerializedName("to_date")
    val toDate: Long,
    @SerializedName("type")
    val type: String
):Parcelable

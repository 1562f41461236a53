/*
 * Gson model of one plan, read from a package's plans array.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * Price, after-discount price and discount percentage are kept as strings, so any arithmetic needs
 * parsing first; active, plan and id are integers and discountExpire is a Long.
 */
data class PackageType (
    @SerializedName("active")
    val active: Int,
    @SerializedName("after_discount")
    val afterDiscount: String,
    @SerializedName("package_plan_id")
    val packagePlanId: String,
    @SerializedName("discount_expire")
    val discountExpire: Long,
    @SerializedName("plan")
    val plan: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("discount_percentage")
    val discountPercentage: String,
    @SerializedName("price")
    val price: String
)

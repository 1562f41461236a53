/*
 * Maps a purchase record from JSON whose camelCase keys match the property names one to one, so
 * each @SerializedName repeats its property's name.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * All properties are non-nullable, and purchaseState stays a raw Int code.
 */
data class GooglePlayPurchaseResponse (
    @SerializedName("acknowledged")
    val acknowledged: Boolean,
    @SerializedName("autoRenewing")
    val autoRenewing: Boolean,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("purchaseState")
    val purchaseState: Int,
    @SerializedName("purchaseTime")
    val purchaseTime: Long,
    @SerializedName("purchaseToken")
    val purchaseToken: String,
)

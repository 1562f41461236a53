/*
 * Holds one glucose overview entry as Gson maps it from JSON, with each property bound to its
 * snake_case key by @SerializedName. Entries arrive inside GlucoseOverviewDataList, which
 * GlucoseOverviewResponse carries as its data payload.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable except components, so callers must null-check the rest. Flags such as
 * isPremium and status are kept as raw Int codes, and date, commentDate and time are Long values.
 */
data class GlucoseOverviewData(
    @SerializedName("active_time")
    val activeTime: Int?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("coach_comment")
    val coachComment: String?,
    @SerializedName("coach_photo")
    val coachPhoto: String?,
    @SerializedName("coach_name")
    val coachName: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("date")
    val date: Long?,
    @SerializedName("comment_date")
    val commentDate: Long?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_premium")
    val isPremium: Int?,
    @SerializedName("last_meal")
    val lastMeal: String?,
    @SerializedName("psychological_state")
    val psychologicalState: String?,
    @SerializedName("psychological_state_id")
    val psychologicalStateId: Int?,
    @SerializedName("section")
    val section: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("steps")
    val steps: Int?,
    @SerializedName("store_qty")
    val storeQty: String?,
    @SerializedName("time")
    val time: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("weight")
    val weight: Float?,
    @SerializedName("components")
    val components: List<String>,
    @SerializedName("type")
    val type: String?,
)

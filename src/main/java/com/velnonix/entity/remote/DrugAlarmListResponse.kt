/*
 * Gson shape for a drug alarm reply: nested Data holds alarm items, each with its dates.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class DrugAlarmListResponse(
    override val status: String,
    override val message: String,
    override val error: String?,
    override val data: Data,
) : Response<DrugAlarmListResponse.Data>() {
    /**
     * Only the list key is read; Gson skips any other keys inside data.
     */
    data class Data(
        @SerializedName("list")
        val list: List<DrugAlarmItem>
    ) {
        /**
         * An alarm tied to a drug by drugId; alarmType stays the raw server string.
         */
        data class DrugAlarmItem(
            @SerializedName("alarm_type")
            val alarmType: String,
            @SerializedName("dates")
            val dates: List<Date>,
            @SerializedName("drug_id")
            val drugId: Int,
            @SerializedName("id")
            val id: Int,
            @SerializedName("qty")
            val qty: Int
        ) {
            /**
             * One scheduled slot; drugTime is kept as the server's text and is never parsed here.
             */
            data class Date(
                @SerializedName("day_id")
                val dayId: Int,
                @SerializedName("drug_time")
                val drugTime: String,
                @SerializedName("id")
                val id: Int
            )
        }
    }
}

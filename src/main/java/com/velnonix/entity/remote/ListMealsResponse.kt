/*
 * Wraps meal-list data in the shared Response envelope, overriding its four fields with
 * Gson-mapped JSON keys.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ListMealsResponse(
    @SerializedName("data")
    override val data: ListMealsData,
    @SerializedName("status")
    override val status: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("error")
    override val error: String
) : Response<ListMealsData>()

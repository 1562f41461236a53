/*
 * Wraps the array found under the "list" key of a challenges reply's data.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class NewChallengesData(
    @SerializedName("list")
    val list: List<NewChallengesItem>
)

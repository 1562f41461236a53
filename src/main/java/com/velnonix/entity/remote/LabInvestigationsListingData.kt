/*
 * Pairs the available checkup types with the investigation entries of one listing payload.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class LabInvestigationsListingData(
        @SerializedName("checkup_types") val checkupTypes: List<CheckupType>,
        @SerializedName("list") val list: List<InvestigationItem>
)

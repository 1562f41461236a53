/*
 * Wraps a remote lab investigations listing payload with an Int id that defaults to 0.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.LabInvestigationsListingData

data class LabInvestigationsListingDataTable(
    val id: Int = 0,
    val data:
    LabInvestigationsListingData
)

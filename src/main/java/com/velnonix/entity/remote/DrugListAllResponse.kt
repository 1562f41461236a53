/*
 * Envelope of status, message and error fields around one DrugListAllData payload.
 */
package com.velnonix.entity.remote

data class DrugListAllResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: DrugListAllData
) : Response<DrugListAllData>()

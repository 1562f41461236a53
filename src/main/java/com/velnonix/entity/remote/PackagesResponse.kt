/*
 * Response envelope whose data property holds the PackagesData wrapper.
 */
package com.velnonix.entity.remote

data class PackagesResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: PackagesData
) : Response<PackagesData>()

/*
 * Stores one page of DoctorsListData together with its page number.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.DoctorsListData

data class DoctorsListDataTable(
        val page: Int,
        val data: DoctorsListData
)

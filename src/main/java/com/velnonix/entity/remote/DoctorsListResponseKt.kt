/*
 * Joins two doctor pages in order, keeping the second's pagination.
 */
package com.velnonix.entity.remote

operator fun DoctorsListData.plus(other: DoctorsListData): DoctorsListData = DoctorsListData(
    list = list.toMutableList().also { it.addAll(other.list) },
    pagination = other.pagination
)

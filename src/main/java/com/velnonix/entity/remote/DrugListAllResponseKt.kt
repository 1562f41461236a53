/*
 * Merges drug pages: lists append; chart and pagination take other's, currentDrugs keeps this
 * one's.
 */
package com.velnonix.entity.remote

operator fun DrugListAllData.plus(other: DrugListAllData): DrugListAllData = DrugListAllData(
    chart = other.chart,
    currentDrugs = currentDrugs,
    list = list.toMutableList().also { it.addAll(other.list) },
    pagination = other.pagination
)

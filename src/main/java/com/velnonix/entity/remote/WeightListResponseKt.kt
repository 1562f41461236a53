/*
 * Adds a plus operator that merges WeightListData pages.
 */
@file:JvmName("WeightListResponseKt")

package com.velnonix.entity.remote

/**
 * The new list holds this page's items, then other's; every other field comes from other.
 */
operator fun WeightListData.plus(other: WeightListData) = WeightListData(
    activeMinutes = other.activeMinutes,
    activePercentage = other.activePercentage,
    currentWeight = other.currentWeight,
    list = list.toMutableList().apply { addAll(other.list) },
    pagination = other.pagination,
    steps = other.steps,
    weightLine = other.weightLine,
)

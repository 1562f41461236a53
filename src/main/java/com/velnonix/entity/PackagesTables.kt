/*
 * Wraps one PackagesData value with an integer id that defaults to zero.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.PackagesData

data class PackagesTables(
    val id:Int=0,
    val data:PackagesData
)

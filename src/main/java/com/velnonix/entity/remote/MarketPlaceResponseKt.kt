/*
 * Keeps only featured entries in a marketplace payload and returns new copies, leaving the
 * original Data and its cart count unchanged.
 */
@file:JvmName("MarketPlaceResponseKt")

package com.velnonix.entity.remote

fun MarketPlaceResponse.Data.featuredOnly(): MarketPlaceResponse.Data {
    return this.copy(
        list = this.list.run {
            // Matches featured == 1 exactly, so other values are dropped and empty lists stay
            // empty.
            val section1 = section1.filter { it.featured == 1 }
            val section2 = section2.filter { it.featured == 1 }
            val section3 = section3.filter { it.featured == 1 }
            copy(
                section1 = section1,
                section2 = section2,
                section3 = section3
            )
        }
    )
}

/*
 * Mutable record of one meal entry; the no-argument constructor gives zeros, no photo and no
 * ingredients.
 */
package com.velnonix.entity

import java.io.File

data class AddMeal(
    var id: Int = 0,
    var mealType: Int,
    var mealPhoto: File? = null,
    var mealIngredients: List<String>,
    var date: Long,
    var isSynced: Boolean
) {
    constructor() : this(0, 0, null, emptyList(), 0L, false)
}

package com.velnonix.mazbootx

/**
 * Converts the value to a gender code: 1 for true, 2 for false
 * */
fun Boolean.toGender(): Int {
    return if (this) Mazboot.Gender.MALE else Mazboot.Gender.FEMALE
}

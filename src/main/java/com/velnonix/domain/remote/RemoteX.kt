/*
 * Tells whether a string equals the lowercase success marker exactly, case-sensitively.
 */
package com.velnonix.domain.remote

private const val SUCCESS = "success"

fun String.isSuccess() : Boolean = when(this){
    SUCCESS -> true
    else -> false
}

/*
 * Error branch of Result, tagged with a random id unless one is given.
 */
package com.velnonix.entity.result

import java.util.UUID

data class Failure<E>(
        val data: E,
        val id: String = UUID.randomUUID().toString()
): Result<Nothing, E>()

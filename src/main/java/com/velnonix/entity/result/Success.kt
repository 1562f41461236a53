package com.velnonix.entity.result

import java.util.UUID

data class Success<S>(
        val data: S,
        val id: String = UUID.randomUUID().toString()
): Result<S, Nothing>()

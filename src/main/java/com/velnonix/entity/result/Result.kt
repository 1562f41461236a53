/*
 * Covariant base of Success, Failure and InProgress, so their Nothing-typed sides fit any Result.
 */
package com.velnonix.entity.result

sealed class Result<out S, out E>

/*
 * Tells, by a type check, whether a Cache policy is CacheOnFail.
 */
@file:JvmName("CacheKt")

package com.velnonix.domain.remote

fun Cache.cacheOnFail() = this is Cache.CacheOnFail

/*
 * Sealed cache policy type whose sole case is CacheOnFail.
 */
package com.velnonix.domain.remote

sealed class Cache {
    object CacheOnFail : Cache()
}

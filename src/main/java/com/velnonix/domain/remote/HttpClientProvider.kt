/*
 * Generic holder exposing one HTTP client of caller-chosen type T.
 */
package com.velnonix.domain.remote

interface HttpClientProvider<T> {
    val httpClient: T
}

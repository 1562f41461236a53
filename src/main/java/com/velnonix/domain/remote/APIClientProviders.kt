/*
 * Groups an HTTP client provider, a REST client provider and a service.
 */
package com.velnonix.domain.remote

interface APIClientProviders<S, U, V> {
    val httpClientProvider: HttpClientProvider<S>
    val restClientProvider: RestClientProvider<U>
    val service: V
}

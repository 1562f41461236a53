/*
 * Generic contract that exposes one REST client of the chosen type.
 */
package com.velnonix.domain.remote

interface RestClientProvider<RestClientType> {
    val restClient : RestClientType
}

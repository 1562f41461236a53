/*
 * Fixes HttpClientProvider's client type to OkHttp's OkHttpClient.
 */
package com.velnonix.domain.remote

import okhttp3.OkHttpClient

interface OkHttpClientProvider : HttpClientProvider<OkHttpClient> {
    override val httpClient: OkHttpClient
}

/*
 * Binds the generic API client provider contract to OkHttp as the HTTP client, Retrofit as the
 * REST client and Service.
 */
package com.velnonix.domain.remote

import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface OkHttpRetrofitAPIClientProviders : APIClientProviders<OkHttpClient, Retrofit, Service> {
    override val httpClientProvider: OkHttpClientProvider
    override val restClientProvider: RetrofitClientProvider
    override val service: Service
}

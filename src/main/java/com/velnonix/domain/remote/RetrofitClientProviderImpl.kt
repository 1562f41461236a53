/*
 * Builds one Retrofit instance at construction that resolves paths against baseUrl, parses bodies
 * with Gson and returns RxJava 2 types.
 */
package com.velnonix.domain.remote

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClientProviderImpl(baseUrl: String, okHttpClientProvider: OkHttpClientProvider) : RetrofitClientProvider{
    override val restClient = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClientProvider.httpClient)
            .build()
}

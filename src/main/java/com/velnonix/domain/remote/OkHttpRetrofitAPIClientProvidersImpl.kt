/*
 * Creates the Service implementation once, at construction, from the Retrofit instance held by the
 * given REST provider.
 */
package com.velnonix.domain.remote

class OkHttpRetrofitAPIClientProvidersImpl(
    override val httpClientProvider: OkHttpClientProvider,
    override val restClientProvider: RetrofitClientProvider
) : OkHttpRetrofitAPIClientProviders {
    override val service: Service = restClientProvider.restClient.create(Service::class.java)
}

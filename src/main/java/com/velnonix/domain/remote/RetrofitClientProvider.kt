/*
 * Narrows the generic REST client provider to a Retrofit client.
 */
package com.velnonix.domain.remote

import retrofit2.Retrofit

interface RetrofitClientProvider : RestClientProvider<Retrofit>{
    override val restClient: Retrofit
}

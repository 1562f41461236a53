/*
 * Builds the one OkHttp client behind the app's REST calls, with timeouts from API constants and
 * two inner interceptors. ErrorHandlerInterceptor refuses to send while offline, logs the code of
 * each 4xx/5xx response and turns it into a typed exception. RequestBuilderInterceptor stamps
 * requests with auth, key, device, language and version headers taken from Pref, Locale and API.
 */
package com.velnonix.domain.remote

import android.app.Application
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.itkacher.okhttpprofiler.OkHttpProfilerInterceptor
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.locale.Locale
import com.velnonix.entity.result.ClientException
import com.velnonix.entity.result.InternalServerException
import com.velnonix.entity.result.NoConnectionException
import com.velnonix.entity.result.NotFoundException
import com.velnonix.mazbootx.API
import com.velnonix.mazbootx.isDebug
import com.velnonix.mazbootx.isNotConnectedToInternet
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.KoinComponent
import org.koin.core.inject

class OkHttpClientProviderImpl(val app: Application) : OkHttpClientProvider, KoinComponent {
    /**
     * inject() is lazy, so these resolve on the first intercepted request, not when the client is
     * built.
     */
    private val locale: Locale by inject()
    private val pref: Pref by inject()

    private inner class RequestBuilderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val requestBuilder = originalRequest.newBuilder()

            with(requestBuilder) {
                // header() replaces an existing Content-Type, but the addHeader() calls append, so
                // a name already on the request would be sent twice.
                header("Content-Type", "application/json")
                addHeader("AUTHORIZATION", pref.getMazbootToken())
                addHeader("APIKEY", API.API_KEY)
                addHeader("DEVICEKEY", pref.getFirebaseInstanceId())
                addHeader("LANG", locale.locale.toString())
                addHeader("VERSION", API.VERSION)
                method(originalRequest.method, originalRequest.body)
            }

            val request = requestBuilder.build()
            return chain.proceed(request)
        }
    }

    private inner class ErrorHandlerInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Checked before proceeding, so nothing is sent while offline.
            if (app.isNotConnectedToInternet()) {
                throw NoConnectionException()
            }

            val response = chain.proceed(chain.request())

            // Logging covers 404 too, before it is mapped below.
            if (response.code in 400..599) {
                LogEventManager.logHttpError(response.code)
            }

            try {
                when (response.code) {
                    // The first matching branch wins: 404 gives NotFoundException, 403 gives
                    // ClientException and 503 gives InternalServerException, while any other code
                    // returns the response.
                    404 -> throw NotFoundException()
                    in 400..499 -> throw ClientException()
                    in 500..599 -> throw InternalServerException()
                }

                return response

            } catch (e: Throwable) {
                // the response is not handed on, so release it here
                response.close()
                throw e
            }
        }
    }

    /**
     * Built once at construction and shared by every caller.
     */
    override val httpClient: OkHttpClient = okHttpClient()

    private fun okHttpClient(): OkHttpClient {
        val builder = OkHttpClient()
                .newBuilder()
                .connectTimeout(API.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(API.READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(API.WRITE_TIMEOUT, TimeUnit.SECONDS)

        if (isDebug) {
            builder.addInterceptor(okHttpLoggingInterceptor())
            stethoInterceptor()
            builder.addInterceptor(okHttpProfilerInterceptor())
        }

        // Interceptors run in the order added, so the debug ones sit outermost and
        // ErrorHandlerInterceptor checks connectivity before RequestBuilderInterceptor adds its
        // headers.
        return builder.addInterceptor(ErrorHandlerInterceptor())
                .addInterceptor(RequestBuilderInterceptor())
                .build()
    }

    /**
     * BODY logs headers and full bodies.
     */
    private fun okHttpLoggingInterceptor() = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    private fun okHttpProfilerInterceptor() = OkHttpProfilerInterceptor()

    private fun stethoInterceptor() = StethoInterceptor()
}

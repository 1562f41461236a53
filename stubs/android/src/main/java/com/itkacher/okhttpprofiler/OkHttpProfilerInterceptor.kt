// Stand-in for okhttpprofiler (not served): a pass-through interceptor.
package com.itkacher.okhttpprofiler

import okhttp3.Interceptor
import okhttp3.Response

class OkHttpProfilerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

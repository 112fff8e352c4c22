/*
 * Adds fixed JSON content-type and client name and version headers to each request that passes
 * through the OkHttp chain.
 */
package com.dalratix.docv.capturesdk.common.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class SdkHeaderInterceptor : Interceptor {

    /**
     * The cast requires OkHttp's RealInterceptorChain; any other Chain implementation makes this
     * throw ClassCastException.
     */
    override fun intercept(chain: Interceptor.Chain): Response = (chain as RealInterceptorChain)
        .let {
            // addHeader appends rather than replaces, so a request that already carries one of
            // these headers is sent with both values.
            it.proceed(
                it.request()
                    .newBuilder()
                    .addHeader("content-type", "application/json; charset=UTF-8")
                    .addHeader("User-Agent", "DalratixSdk Android 4.3.1")
                    .addHeader("X-Dalratix-Client-Name", "native_android")
                    .addHeader("X-Dalratix-Client-Version", "4.3.1")
                    .build()
            )
        }
}

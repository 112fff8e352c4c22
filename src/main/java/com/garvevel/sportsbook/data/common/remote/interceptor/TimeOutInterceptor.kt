/*
 * A request carrying the READ_TIMEOUT header gets that many seconds as its read timeout for this
 * call only; other requests keep the chain's current value.
 */
package com.garvevel.sportsbook.data.common.remote.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * An [Interceptor] implementation that allows adjusting the read timeout for a specific API call.
 */
class TimeOutInterceptor : Interceptor {

    companion object {
        const val HEADER_TIME_OUT_KEY = "READ_TIMEOUT"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
        val headerValue = request.header(HEADER_TIME_OUT_KEY)

        val oldTimeout = chain.readTimeoutMillis()
        val newTimeout: Int
        val timeUnit: TimeUnit

        // For a header value of "30", the call below proceeds with a 30 second read timeout.
        if (headerValue != null) {
            newTimeout = headerValue.toInt()
            timeUnit = TimeUnit.SECONDS
            // The header is removed so it never reaches the server; a non-numeric value makes
            // toInt throw NumberFormatException.
            newRequest.removeHeader(HEADER_TIME_OUT_KEY)
        } else {
            // Without the header, the chain's existing millisecond timeout is passed back
            // unchanged.
            newTimeout = oldTimeout
            timeUnit = TimeUnit.MILLISECONDS
        }
        return chain.withReadTimeout(newTimeout, timeUnit).proceed(newRequest.build())
    }
}

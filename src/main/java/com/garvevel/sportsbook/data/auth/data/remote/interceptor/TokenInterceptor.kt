/*
 * Attaches the session's current access token as a bearer Authorization header to each request in
 * the chain, then proceeds with the rebuilt request.
 */
package com.garvevel.sportsbook.data.auth.data.remote.interceptor

import com.garvevel.sportsbook.data.auth.data.SessionImpl
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor @Inject constructor(private val session: SessionImpl) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        // addHeader appends, so any Authorization header already on the request stays alongside
        // this one.
        request.addHeader("Authorization", "Bearer ${session.accessToken}")

        return chain.proceed(request.build())
    }
}

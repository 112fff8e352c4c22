/*
 * Attaches the stored compliance token to every outgoing OkHttp request as an X-COMPLIANCE header,
 * reading it fresh from ComplianceTokenManager on each call so a newly stored token applies from
 * the next request.
 */
package com.garvevel.sportsbook.core.location

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ComplianceTokenHttpInterceptor @Inject constructor(
    private val complianceTokenManager: ComplianceTokenManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Add header only if a compliance token is stored
        val complianceToken = complianceTokenManager.getComplianceToken()

        val newRequest = request.newBuilder()
            .apply {
                if (complianceToken != null) {
                    // header() replaces any X-COMPLIANCE value already on the request rather than
                    // adding a second one.
                    header(
                        "X-COMPLIANCE",
                        complianceToken
                    )
                }
            }
            .build()

        return chain.proceed(newRequest)
    }
}

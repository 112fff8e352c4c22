/*
 * Logs the outcome of AppsFlyer SDK start-up through the Appsflyer holder's logger, which must be
 * assigned before a callback runs; failures include the SDK's code and description.
 */
package com.garvevel.sportsbook.core.analytics

import com.appsflyer.attribution.AppsFlyerRequestListener
import com.garvevel.sportsbook.analytics.logTag

class AppsflyerInitListener(
    private val appsflyer: Appsflyer
) : AppsFlyerRequestListener {

    override fun onSuccess() {
        appsflyer.logger.logWithTag(logTag(), "Appsflyer SDK initialized")
    }

    override fun onError(errorCode: Int, errorDesc: String) {
        appsflyer.logger.logInfo(logTag(), "Appsflyer SDK failed to initialize: $errorCode - $errorDesc")
    }
}

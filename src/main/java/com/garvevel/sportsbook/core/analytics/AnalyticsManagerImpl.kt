/*
 * Sends one analytics event to Amplitude, AppsFlyer, both or neither, depending on which service
 * names the event carries. Typed params are first flattened to string keys. They are then merged
 * after the shared logged-in flag and current page name, which are read from the session and the
 * application store at call time. Amplitude is called directly. The AppsFlyer call reports its
 * outcome later through a listener that logs success or failure.
 */
package com.garvevel.sportsbook.core.analytics

import com.amplitude.android.Amplitude
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsManager
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.Store
import javax.inject.Inject

class AnalyticsManagerImpl @Inject constructor(
    private val session: SessionImpl,
    private val amplitude: Amplitude,
    private val appsflyer: Appsflyer,
    private val logger: Logger,
    private val appStore: Store<ApplicationState>
): AnalyticsManager {

    override fun track(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) {

        // Convert the params to plain old name-value pairs
        val rawParams = buildMap {
            // If two params share a paramName, the one met later in iteration order wins.
            params.forEach { (param, value) -> put(param.paramName, value) }
        }

        // Prepend common params such as "Logged In" and "Current Page"
        val commonParams = buildCommonParams(rawParams)

        // Track the Amplitude event, if configured
        event.amplitudeName?.also {
            amplitude.track(it, commonParams)
            logger.logWithTag(logTag(), "Amplitude event: ${event.amplitudeName} params: $commonParams")
        }

        // Track the Appsflyer event, if configured
        event.appsflyerName?.also {
            // The call below reads appsflyer.context, which throws if Appsflyer.initialize has not
            // assigned it yet.
            val params = AppsFlyerLib.getInstance()
            params.logEvent(
                appsflyer.context, it, commonParams, object: AppsFlyerRequestListener {
                    // Runs later as an SDK callback and uses the event name and merged params
                    // captured from this call.
                    override fun onSuccess() {
                        appsflyer.logger.logWithTag(logTag(), "Appsflyer event: $it params: $commonParams")
                    }

                    override fun onError(errorCode: Int, errorDesc: String) {
                        appsflyer.logger.logInfo(logTag(), "Appsflyer failed to log event '$it': $errorCode - $errorDesc")
                    }
                }
            )
        }
    }

    private fun buildCommonParams(params: Map<String, Any?>) = buildMap {
        put(AnalyticsParam.LoggedIn.paramName, session.hasAuthToken)
        put(AnalyticsParam.CurrentPage.paramName, appStore.value.currentAnalyticsPage.pageName)
        // Put last, so a caller param whose name matches the LoggedIn or CurrentPage paramName
        // replaces the shared value.
        putAll(params)
    }
}

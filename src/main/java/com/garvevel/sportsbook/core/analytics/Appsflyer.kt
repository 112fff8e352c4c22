/*
 * Starts the AppsFlyer SDK and keeps an application context and a logger for other analytics
 * classes. initialize assigns the context, and each lateinit field throws if it is read before
 * being assigned.
 */
package com.garvevel.sportsbook.core.analytics

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.garvevel.sportsbook.analytics.Logger
import javax.inject.Inject
import javax.inject.Singleton

// Holds the context and logger used for Appsflyer calls
@Singleton
class Appsflyer @Inject constructor() {
    lateinit var context: Context
    lateinit var logger: Logger

    fun initialize(application: Application) {
        context = application
        AppsFlyerLib.getInstance().init("<APPSFLYER_DEV_KEY>", null, application).start(application)
    }

    fun setCustomerUserId(id: String) = AppsFlyerLib.getInstance().setCustomerUserId(id)
}

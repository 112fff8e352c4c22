// Stand-in for the Datadog Android SDK v1 (com.datadoghq:dd-sdk-android), which no registry serves: only the members
// the app calls. Nothing is sent anywhere: the SDK keeps its settings and user, and loggers write to android.util.Log.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.v2.api.context.UserInfo

object Datadog {
    @Volatile var credentials: Credentials? = null; private set
    @Volatile var configuration: Configuration? = null; private set
    @Volatile var trackingConsent: TrackingConsent? = null; private set
    @Volatile var userInfo: UserInfo = UserInfo(); private set

    @JvmStatic
    fun initialize(context: Context, credentials: Credentials, configuration: Configuration, trackingConsent: TrackingConsent) {
        this.configuration = configuration
        this.trackingConsent = trackingConsent
        this.credentials = credentials
    }

    @JvmStatic
    fun setUserInfo(id: String? = null, name: String? = null, email: String? = null, extraInfo: Map<String, Any?> = emptyMap()) {
        userInfo = UserInfo(id, name, email, extraInfo)
    }
}

enum class DatadogSite { US1 }

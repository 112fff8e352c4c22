/*
 * Implements Logger for release builds by forwarding logs and user identity to Firebase
 * Crashlytics and a Datadog logger. Tagged debug logs are dropped, warnings go only to Datadog,
 * and info and errors go to both.
 */
package com.garvevel.sportsbook.core

import com.datadog.android.Datadog
import com.datadog.android.v2.api.context.UserInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvevel.sportsbook.analytics.Logger
import com.datadog.android.log.Logger as DatadogLogger

class ReleaseLogger(private val datadogLogger: DatadogLogger) : Logger {
    override fun logWithTag(tag: String, message: String) {
        // not logged in release builds
    }

    override fun logError(tag: String, message: String?, exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        // Crashlytics receives the Throwable itself, while Datadog receives the tag as its message
        // along with the same Throwable.
        datadogLogger.e(message = tag, throwable = exception)
    }

    override fun logWarning(tag: String, message: String) {
        datadogLogger.w(message = "$tag: $message")
    }

    override fun logInfo(tag: String, message: String) {
        FirebaseCrashlytics.getInstance().log("$tag: $message")
        datadogLogger.i(message = "$tag: $message")
    }

    override fun setUserId(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
        // Crashlytics and Datadog both receive the same user id.
        Datadog.setUserInfo(id = userId)
    }
}

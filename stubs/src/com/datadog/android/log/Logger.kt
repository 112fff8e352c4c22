// Stand-in for the Datadog Android SDK v1 logger, which no registry serves: only the members the app calls.
// Entries go to android.util.Log under the logger's name when logcat logs are on; nothing is uploaded.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(private val name: String, private val logcatEnabled: Boolean) {

    fun e(message: String, throwable: Throwable? = null) {
        if (logcatEnabled) Log.e(name, message, throwable)
    }

    fun w(message: String, throwable: Throwable? = null) {
        if (logcatEnabled) Log.w(name, message, throwable)
    }

    fun i(message: String) {
        if (logcatEnabled) Log.i(name, message)
    }

    class Builder {
        private var datadogLogsEnabled = true
        private var logcatLogsEnabled = false
        private var networkInfoEnabled = false
        private var bundleWithTraceEnabled = true
        private var loggerName = "Datadog"

        fun setDatadogLogsEnabled(enabled: Boolean) = apply { datadogLogsEnabled = enabled }
        fun setLogcatLogsEnabled(enabled: Boolean) = apply { logcatLogsEnabled = enabled }
        fun setNetworkInfoEnabled(enabled: Boolean) = apply { networkInfoEnabled = enabled }
        fun setBundleWithTraceEnabled(enabled: Boolean) = apply { bundleWithTraceEnabled = enabled }
        fun setLoggerName(name: String) = apply { loggerName = name }
        fun build() = Logger(loggerName, logcatLogsEnabled)
    }
}

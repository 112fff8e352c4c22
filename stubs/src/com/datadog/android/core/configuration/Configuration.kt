// Stand-in for the Datadog Android SDK v1 configuration, which no registry serves: only the members the app calls.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite
import com.datadog.android.rum.tracking.ViewTrackingStrategy

class Configuration private constructor(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val trackInteractions: Boolean,
    val trackLongTasks: Boolean,
    val viewTrackingStrategy: ViewTrackingStrategy?,
    val site: DatadogSite,
) {
    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean,
    ) {
        private var trackInteractions = false
        private var trackLongTasks = false
        private var viewTrackingStrategy: ViewTrackingStrategy? = null
        private var site = DatadogSite.US1

        fun trackInteractions() = apply { trackInteractions = true }
        /**
         * Unlike the Datadog SDK, whose trackLongTasks takes a long-task threshold in milliseconds
         * (100 by default), this stub takes no threshold and records only that long tasks are
         * tracked.
         */
        fun trackLongTasks() = apply { trackLongTasks = true }
        fun useViewTrackingStrategy(strategy: ViewTrackingStrategy) = apply { viewTrackingStrategy = strategy }
        fun useSite(site: DatadogSite) = apply { this.site = site }

        fun build() = Configuration(
            logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled,
            trackInteractions, trackLongTasks, viewTrackingStrategy, site,
        )
    }
}

data class Credentials(
    val clientToken: String,
    val envName: String,
    val variant: String,
    val rumApplicationId: String?,
)

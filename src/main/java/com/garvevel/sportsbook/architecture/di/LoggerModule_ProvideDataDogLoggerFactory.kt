/*
 * Starts Datadog monitoring and hands back a logger that feeds it. provideDataDogLogger builds an
 * SDK configuration with logs, traces, crash reports and RUM enabled. It derives the environment
 * name from the build flavor and initializes the SDK with that name and granted consent. It then
 * registers a global RUM monitor and an OpenTracing tracer only if none is registered yet, and
 * finally builds the Logger. Initialization runs first, so the monitor, tracer and logger are all
 * created against an SDK that is already set up.
 */
package com.garvevel.sportsbook.architecture.di

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.tracking.NavigationViewTrackingStrategy
import com.datadog.android.tracing.AndroidTracer
import com.garvevel.sportsbook.core.configs.DataDogIdProvider
import com.garvevel.sportsbook.core.featureflags.Flavor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.opentracing.util.GlobalTracer

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LoggerModule_ProvideDataDogLoggerFactory : Factory<Logger> {
    override fun get(): Logger = throw NullPointerException()

    companion object {
        // Reads the flavor through dataDogIdProvider.flavorProvider, and the context is passed
        // only to Datadog.initialize.
        @JvmStatic
        fun provideDataDogLogger(appContext: Context, dataDogIdProvider: DataDogIdProvider): Logger {
            // Taps, long tasks and navigation destinations are recorded as RUM data, and all data
            // is sent to the US1 site.
            val configuration = Configuration.Builder(
                logsEnabled = true,
                tracesEnabled = true,
                crashReportsEnabled = true,
                rumEnabled = true,
            )
                .trackInteractions()
                .trackLongTasks()
                .useViewTrackingStrategy(NavigationViewTrackingStrategy())
                .useSite(DatadogSite.US1)
                .build()

            // The when is exhaustive over Flavor, so a new flavor fails compilation until it gets
            // a name here. NONE and DEVELOPMENT both map to "develop", so those builds report
            // under one environment, while CERT gives "cert".
            val env = when (dataDogIdProvider.flavorProvider.getFlavor()) {
                Flavor.NONE -> "develop"
                Flavor.DEVELOPMENT -> "develop"
                Flavor.STAGING -> "staging"
                Flavor.CERT -> "cert"
                Flavor.PRODUCTION -> "production"
            }

            // envName tags the uploaded data with the flavor-derived name chosen above, and the
            // token and RUM application id tell the SDK where that data belongs.
            val credentials = Credentials(
                clientToken = "<DATADOG_CLIENT_TOKEN>",
                envName = env,
                variant = "",
                rumApplicationId = "<DATADOG_APPLICATION_ID>",
            )
            // With GRANTED consent the SDK collects and uploads at once instead of holding data
            // until consent is set.
            Datadog.initialize(
                appContext,
                credentials,
                configuration,
                TrackingConsent.GRANTED,
            )

            // registerIfAbsent keeps any monitor that is already registered, so a second call to
            // this method does not replace the first one.
            GlobalRum.registerIfAbsent(
                monitor = RumMonitor
                    .Builder()
                    .build(),
            )

            // The same rule applies to the OpenTracing global tracer: the Datadog tracer built
            // here is dropped if another tracer is already registered.
            GlobalTracer.registerIfAbsent(
                AndroidTracer
                    .Builder()
                    .build()
            )

            // The returned logger writes to Datadog and to logcat and attaches network info. It
            // also bundles each entry with the active trace so logs can be linked to spans.
            return com.datadog.android.log.Logger
                .Builder()
                .setDatadogLogsEnabled(true)
                .setLogcatLogsEnabled(true)
                .setNetworkInfoEnabled(true)
                .setBundleWithTraceEnabled(true)
                .setLoggerName("sportsbook-android-app")
                .build()
        }
    }
}

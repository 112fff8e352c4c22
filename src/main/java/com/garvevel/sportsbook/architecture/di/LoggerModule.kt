/*
 * Sets up logging. Datadog is initialized and a Datadog logger is built, which ReleaseLogger wraps
 * as the app's Logger; an OkHttp logging interceptor is also provided under its qualifier. Datadog
 * initialization, along with registration of the global RUM monitor and tracer, happens inside
 * provideDataDogLogger. It therefore runs when the Datadog logger or the app Logger is first
 * requested, and anything that needs Datadog ready depends on that request having happened.
 */
package com.garvevel.sportsbook.architecture.di

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.tracking.NavigationViewTrackingStrategy
import com.datadog.android.tracing.AndroidTracer
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.LoggingInterceptor
import com.garvevel.sportsbook.core.ReleaseLogger
import com.garvevel.sportsbook.core.configs.DataDogIdProvider
import com.garvevel.sportsbook.core.featureflags.Flavor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.opentracing.util.GlobalTracer
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The app logger, the Datadog logger behind it and the HTTP logging interceptor.
 */
@Module
@InstallIn(SingletonComponent::class)
class LoggerModule {

    /**
     * Singleton, so every Logger injection shares one ReleaseLogger over one Datadog logger.
     */
    @Provides
    @Singleton
    fun provideLogger(dataDogLogger: com.datadog.android.log.Logger): Logger = ReleaseLogger(dataDogLogger)

    // BASIC logs request lines and response codes only, never headers or bodies.
    @Provides
    @LoggingInterceptor
    fun provideLoggingInterceptor(): Interceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * Datadog.initialize runs before the RUM monitor, the tracer and the logger are built, because
     * those expect an initialized SDK.
     */
    @Provides
    @Singleton
    fun provideDataDogLogger(
        @ApplicationContext appContext: Context,
        dataDogIdProvider: DataDogIdProvider,
    ): com.datadog.android.log.Logger {
        // Logs, traces, crash reports and RUM are all switched on; the client token is a placeholder.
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
        // NONE reports under the same env as DEVELOPMENT.
        val env = when (dataDogIdProvider.flavorProvider.getFlavor()) {
            // The when is exhaustive over Flavor, so a new Flavor entry will not compile until it
            // gets an env name here.
            Flavor.NONE -> "develop"
            Flavor.DEVELOPMENT -> "develop"
            Flavor.STAGING -> "staging"
            Flavor.CERT -> "cert"
            Flavor.PRODUCTION -> "production"
        }
        val credentials = Credentials(
            clientToken = "<DATADOG_CLIENT_TOKEN>",
            envName = env,
            variant = "",
            rumApplicationId = "<DATADOG_APPLICATION_ID>",
        )
        // GRANTED consent means collected data is uploaded from the start, with no pending state.
        Datadog.initialize(appContext, credentials, configuration, TrackingConsent.GRANTED)
        // registerIfAbsent leaves an already registered monitor or tracer in place, so a second
        // run does not replace it.
        GlobalRum.registerIfAbsent(monitor = RumMonitor.Builder().build())
        GlobalTracer.registerIfAbsent(AndroidTracer.Builder().build())
        // Logs go both to Datadog and to logcat, with network info attached and bundled with the
        // active trace.
        return com.datadog.android.log.Logger.Builder()
            .setDatadogLogsEnabled(true)
            .setLogcatLogsEnabled(true)
            .setNetworkInfoEnabled(true)
            .setBundleWithTraceEnabled(true)
            .setLoggerName("sportsbook-android-app")
            .build()
    }
}

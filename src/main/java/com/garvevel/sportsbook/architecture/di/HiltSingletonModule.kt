/*
 * Singleton-component providers for app-wide objects: top-level navigation destinations, currency
 * and locale, formatters and date helpers, the core config, global preferences, and clients for
 * Auth0, Braze, the SignalR hub builder and PayPal. Several bindings feed each other. Currency
 * feeds CurrencyFormatter. Locale, ZoneIdProvider, the current-time lambda and the 24-hour lambda
 * feed DateUtil. Time and clock format are passed as lambdas, so they are read each time the
 * lambda runs rather than fixed when DateUtil is built.
 */
package com.garvevel.sportsbook.architecture.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.text.format.DateFormat
import androidx.navigation.ui.AppBarConfiguration
import com.auth0.android.Auth0
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.configs.Auth0ConfigProvider
import com.garvevel.sportsbook.core.configs.UrlProvider
import com.garvevel.sportsbook.core.deeplinks.BranchReferralDataProvider
import com.garvevel.sportsbook.core.featureflags.FlavorProvider
import com.garvevel.sportsbook.data.auth.domain.model.ClientType
import com.garvevel.sportsbook.data.common.AnalyticsManager
import com.garvevel.sportsbook.data.common.model.Auth0Config
import com.garvevel.sportsbook.data.common.model.CoreConfig
import com.garvevel.sportsbook.data.common.model.DalratixConfig
import com.garvevel.sportsbook.data.common.model.DeviceConfig
import com.garvevel.sportsbook.data.common.referraldata.ReferralDataProvider
import com.garvevel.sportsbook.data.common.utils.StringProvider
import com.garvevel.sportsbook.screens.responsiblegaming.TimeLimitFormatter
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import com.garvevel.sportsbook.ui.util.DateUtil
import com.garvevel.sportsbook.ui.util.ZoneIdProvider
import com.microsoft.signalr.HttpHubConnectionBuilder
import com.microsoft.signalr.HubConnectionBuilder
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.time.ZonedDateTime
import java.util.Currency
import java.util.Locale
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltSingletonModule {

    @Provides
    @Singleton
    fun provideAppBarConfiguration(): AppBarConfiguration {
        // Destinations in this set count as top level, so the app bar shows no Up button on them.
        val topLevelDestinationIds = setOf(
            R.id.historyGraph,
            R.id.home_nav_graph,
            R.id.bets
        )

        // The fallback lambda returns false, so a failed navigate-up is left unhandled here.
        return AppBarConfiguration(topLevelDestinationIds) { false }
    }

    /**
     * Qualifier for the clock-format lambda, keeping it apart from any other () -> Boolean
     * binding.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class IsSystemClock24Hour

    @Provides
    @Singleton
    fun provideCurrency(): Currency {
        // This currency is fixed regardless of the device locale, and CurrencyFormatter below is
        // built from it.
        return Currency.getInstance("USD")
    }

    @Provides
    @Singleton
    fun provideLocale(): Locale {
        // Reads the JVM default locale at the moment the binding is created; DateUtil receives
        // that value.
        return Locale.getDefault()
    }

    /**
     * Unscoped, so each injection gets a new ProdFlavorProvider, which searches for its flavor on
     * every call.
     */
    @Provides
    fun provideFlavorProvider(): FlavorProvider = ProdFlavorProvider()

    @Provides
    fun provideZoneIdProvider(): ZoneIdProvider = DefaultZoneIdProvider()

    /**
     * AnalyticsManager injections share one object. It matches what direct AnalyticsManagerImpl
     * injections get only if that class is itself scoped.
     */
    @Provides
    @Singleton
    fun provideAnalyticsManager(analyticsManager: AnalyticsManagerImpl): AnalyticsManager = analyticsManager

    /**
     * The client ID and domain come from the same Auth0ConfigProvider that also fills Auth0Config
     * in the core config.
     */
    @Provides
    @Singleton
    fun provideAuth0(auth0ConfigProvider: Auth0ConfigProvider): Auth0 =
        Auth0(auth0ConfigProvider.clientId, auth0ConfigProvider.domain)

    // Placeholder key; the SDK talks to the configured server, never to a vendor host.
    @Provides
    @Singleton
    fun provideBraze(@ApplicationContext context: Context, urlProvider: UrlProvider): Braze {
        // configure runs before getInstance so the returned instance is built with this key and
        // endpoint.
        Braze.configure(
            context,
            BrazeConfig.Builder().setApiKey("<BRAZE_API_KEY>").setCustomEndpoint(urlProvider.baseUrl).build()
        )
        return Braze.getInstance(context)
    }

    /**
     * Settings.Secure.getString can return null for ANDROID_ID, and orEmpty() turns that into an
     * empty string instead of passing null on. The Auth0 fields are copied one by one from the
     * provider that Auth0 itself uses.
     */
    @Provides
    @Singleton
    fun provideCoreConfig(
        @ApplicationContext context: Context,
        urlProvider: UrlProvider,
        auth0ConfigProvider: Auth0ConfigProvider,
    ): CoreConfig = CoreConfig(
        baseUrl = urlProvider.baseUrl,
        deviceConfig = DeviceConfig(
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
            ClientType.ANDROID,
        ),
        auth0Config = Auth0Config(
            baseUrl = auth0ConfigProvider.baseUrl,
            domain = auth0ConfigProvider.domain,
            clientId = auth0ConfigProvider.clientId,
            audience = auth0ConfigProvider.audience,
            mfaAudience = auth0ConfigProvider.mfaAudience,
        ),
        dalratixConfig = DalratixConfig("<DALRATIX_KEY>"),
    )

    @Provides
    @Singleton
    fun provideCurrencyFormatter(currency: Currency): CurrencyFormatter = CurrencyFormatter(currency)

    /**
     * Unscoped lambda that reads the clock anew on each invocation, so consumers see the current
     * time rather than the time of injection.
     */
    @Provides
    fun provideCurrentTime(): () -> ZonedDateTime = { ZonedDateTime.now() }

    /**
     * DateUtil receives lambdas for now and for the 24-hour setting. Each is evaluated again
     * whenever DateUtil invokes it.
     */
    @Provides
    @Singleton
    fun provideDateUtil(
        locale: Locale,
        zoneIdProvider: ZoneIdProvider,
        currentTime: () -> ZonedDateTime,
        @IsSystemClock24Hour isSystemClock24Hour: () -> Boolean,
        stringProvider: StringProvider,
    ): DateUtil = DateUtil(locale, zoneIdProvider, currentTime, isSystemClock24Hour, stringProvider)

    /**
     * This file is unqualified, so any plain SharedPreferences injection gets it. The feature flag
     * and geocomply files need their qualifiers.
     */
    @Provides
    @Singleton
    fun provideGlobalSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("global", Context.MODE_PRIVATE)

    /**
     * Unscoped, so each injection starts a fresh builder pointed at the hub URL, and settings on
     * one builder do not carry over to another.
     */
    @Provides
    fun provideHubConnectionBuilder(urlProvider: UrlProvider): HttpHubConnectionBuilder =
        HubConnectionBuilder.create(urlProvider.hubUrl)

    /**
     * Reads the system 24-hour setting on each call, so a change in device settings shows up
     * without a restart.
     */
    @Provides
    @IsSystemClock24Hour
    fun provideIsSystemClock24Hour(@ApplicationContext context: Context): () -> Boolean =
        { DateFormat.is24HourFormat(context) }

    @Provides
    @Singleton
    internal fun provideReferralDataProvider(provider: BranchReferralDataProvider): ReferralDataProvider = provider

    @Provides
    fun provideTimeLimitFormatter(): TimeLimitFormatter = TimeLimitFormatter()

    /**
     * The return URL is the package name plus ://paypalpay, so it follows the application ID of
     * the running build.
     */
    @Provides
    @Singleton
    fun providesPayPalCheckoutClient(application: Application): PayPalNativeCheckoutClient =
        PayPalNativeCheckoutClient(
            application,
            com.paypal.android.corepayments.CoreConfig("<PAYPAL_CLIENT_ID>"),
            "${application.packageName}://paypalpay",
        )
}

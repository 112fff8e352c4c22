/*
 * Wires the app's HTTP stack into the singleton component. Two OkHttp clients share header,
 * forced-upgrade, compliance-token, timeout and logging interceptors, and the authorized one adds
 * token and user-constraint interceptors plus a refresh authenticator. Three Retrofit instances
 * are built with createRetrofit from those clients, the shared Moshi and a URL from UrlProvider.
 * Each service interface is created from one of them, so the qualifier on a service's Retrofit
 * decides whether its calls get the auth handling. The module also supplies the network error
 * strategies and the Moshi polymorphic adapter factories for bet history and rewards hub data.
 */
package com.garvevel.sportsbook.architecture.di

import com.garvevel.sportsbook.analytics.LoggingInterceptor
import com.garvevel.sportsbook.core.configs.UrlProvider
import com.garvevel.sportsbook.core.forceupgrade.ForcedUpgradeInterceptor
import com.garvevel.sportsbook.core.location.ComplianceTokenHttpInterceptor
import com.garvevel.sportsbook.data.auth.data.remote.AuthErrorHandlingStrategy
import com.garvevel.sportsbook.data.auth.data.remote.MfaErrorHandlingStrategy
import com.garvevel.sportsbook.data.auth.data.remote.interceptor.RefreshTokenAuth0Authenticator
import com.garvevel.sportsbook.data.auth.data.remote.interceptor.TokenInterceptor
import com.garvevel.sportsbook.data.common.AuthorizedOkHttpClient
import com.garvevel.sportsbook.data.common.UnauthorizedOkHttpClient
import com.garvevel.sportsbook.data.common.di.BetHistoryPolymorphicAdapter
import com.garvevel.sportsbook.data.common.di.RewardsHubDetailsPolymorphicAdapter
import com.garvevel.sportsbook.data.common.remote.NetworkErrorHandlingStrategyProvider
import com.garvevel.sportsbook.data.common.remote.createRetrofit
import com.garvevel.sportsbook.data.common.remote.interceptor.TimeOutInterceptor
import com.garvevel.sportsbook.data.common.remote.mapper.NetworkErrorMapper
import com.garvevel.sportsbook.data.payment.data.remote.DepositErrorHandlingStrategy
import com.garvevel.sportsbook.data.profile.data.remote.ConstraintErrorHandlingStrategy
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.RgErrorHandlingStrategy
import com.garvevel.sportsbook.features.auth.data.UserConstraintsInterceptor
import com.garvevel.sportsbook.remote.HeaderInterceptor
import com.garvevel.sportsbook.remote.model.NetworkBetHistoryItem
import com.garvevel.sportsbook.remote.model.NetworkRewardsHubPromo
import com.garvevel.sportsbook.remote.services.AppReviewService
import com.garvevel.sportsbook.remote.services.BetHistoryService
import com.garvevel.sportsbook.remote.services.BetService
import com.garvevel.sportsbook.remote.services.BonusService
import com.garvevel.sportsbook.remote.services.ConfigService
import com.garvevel.sportsbook.remote.services.CustomerSupportService
import com.garvevel.sportsbook.remote.services.DescriptionService
import com.garvevel.sportsbook.remote.services.FantasyStatsService
import com.garvevel.sportsbook.remote.services.FooterService
import com.garvevel.sportsbook.remote.services.PayPalService
import com.garvevel.sportsbook.remote.services.SchemaService
import com.garvevel.sportsbook.remote.services.SuperstarSwipeService
import com.garvevel.sportsbook.remote.services.TermsAndConditionsService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class NetworkModule {

    /**
     * OkHttp runs application interceptors in the order they are added, so headers and the
     * compliance token are applied before timeout handling. The logging interceptor comes last and
     * sees the request after every other interceptor has changed it. No authenticator is set, so a
     * 401 reaches the caller as it came.
     */
    @Provides
    @Singleton
    @UnauthorizedOkHttpClient
    fun provideUnauthorizedOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        forcedUpgradeInterceptor: ForcedUpgradeInterceptor,
        complianceTokenHttpInterceptor: ComplianceTokenHttpInterceptor,
        @LoggingInterceptor loggingInterceptor: Interceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .addInterceptor(forcedUpgradeInterceptor)
        .addInterceptor(complianceTokenHttpInterceptor)
        .addInterceptor(TimeOutInterceptor())
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * Uses the same chain as the unauthorized client, with the token and user-constraints
     * interceptors inserted after the compliance token. OkHttp calls the authenticator on a 401
     * response so it can supply a retried request, and a null from it hands the 401 back to the
     * caller.
     */
    @Provides
    @Singleton
    @AuthorizedOkHttpClient
    fun provideAuthorizedOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        forcedUpgradeInterceptor: ForcedUpgradeInterceptor,
        complianceTokenHttpInterceptor: ComplianceTokenHttpInterceptor,
        tokenInterceptor: TokenInterceptor,
        userConstraintsInterceptor: UserConstraintsInterceptor,
        refreshTokenAuth0Authenticator: RefreshTokenAuth0Authenticator,
        @LoggingInterceptor loggingInterceptor: Interceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .addInterceptor(forcedUpgradeInterceptor)
        .addInterceptor(complianceTokenHttpInterceptor)
        .addInterceptor(tokenInterceptor)
        .addInterceptor(userConstraintsInterceptor)
        .addInterceptor(TimeOutInterceptor())
        .addInterceptor(loggingInterceptor)
        .authenticator(refreshTokenAuth0Authenticator)
        .build()

    /**
     * urlProvider.baseUrl is read once, when this singleton is first created, so a later change to
     * it does not reach this Retrofit.
     */
    @Provides
    @Singleton
    @AppUnauthorizedRetrofit
    fun provideUnauthorizedRetrofit(
        @UnauthorizedOkHttpClient okHttpClient: OkHttpClient,
        moshi: Moshi,
        urlProvider: UrlProvider,
    ): Retrofit = createRetrofit(okHttpClient, moshi, urlProvider.baseUrl)

    /**
     * Differs from the unauthorized Retrofit only in its client, so both resolve paths against the
     * same base URL.
     */
    @Provides
    @Singleton
    @AppAuthorizedRetrofit
    fun provideAuthorizedRetrofit(
        @AuthorizedOkHttpClient okHttpClient: OkHttpClient,
        moshi: Moshi,
        urlProvider: UrlProvider,
    ): Retrofit = createRetrofit(okHttpClient, moshi, urlProvider.baseUrl)

    /**
     * Uses the unauthorized client with the separate fantasyStatsUrl, so fantasy stats calls carry
     * no token and resolve against their own base URL.
     */
    @Provides
    @Singleton
    @FantasyStatsRetrofit
    fun provideFantasyStatsRetrofit(
        @UnauthorizedOkHttpClient okHttpClient: OkHttpClient,
        moshi: Moshi,
        urlProvider: UrlProvider,
    ): Retrofit = createRetrofit(okHttpClient, moshi, urlProvider.fantasyStatsUrl)

    /**
     * Each service below is created once from the Retrofit its qualifier names. Moving a service
     * to another qualifier changes its base URL, or whether its requests get the token interceptor
     * and refresh authenticator.
     */
    @Provides
    @Singleton
    fun provideAppReviewService(@AppAuthorizedRetrofit retrofit: Retrofit): AppReviewService =
        retrofit.create(AppReviewService::class.java)

    @Provides
    @Singleton
    fun provideBetHistoryService(@AppAuthorizedRetrofit retrofit: Retrofit): BetHistoryService =
        retrofit.create(BetHistoryService::class.java)

    @Provides
    @Singleton
    fun provideBetService(@AppAuthorizedRetrofit retrofit: Retrofit): BetService =
        retrofit.create(BetService::class.java)

    @Provides
    @Singleton
    fun provideBonusService(@AppAuthorizedRetrofit retrofit: Retrofit): BonusService =
        retrofit.create(BonusService::class.java)

    /**
     * The config, description, footer and schema services use the unauthorized Retrofit, so their
     * calls go out without the token interceptor or the refresh authenticator.
     */
    @Provides
    @Singleton
    fun provideConfigService(@AppUnauthorizedRetrofit retrofit: Retrofit): ConfigService =
        retrofit.create(ConfigService::class.java)

    @Provides
    @Singleton
    fun provideCustomerSupportService(@AppAuthorizedRetrofit retrofit: Retrofit): CustomerSupportService =
        retrofit.create(CustomerSupportService::class.java)

    @Provides
    @Singleton
    fun provideDescriptionService(@AppUnauthorizedRetrofit retrofit: Retrofit): DescriptionService =
        retrofit.create(DescriptionService::class.java)

    /**
     * This is the only service on the fantasy stats Retrofit.
     */
    @Provides
    @Singleton
    fun provideFantasyStatsService(@FantasyStatsRetrofit retrofit: Retrofit): FantasyStatsService =
        retrofit.create(FantasyStatsService::class.java)

    @Provides
    @Singleton
    fun provideFooterService(@AppUnauthorizedRetrofit retrofit: Retrofit): FooterService =
        retrofit.create(FooterService::class.java)

    @Provides
    @Singleton
    fun providePayPalService(@AppAuthorizedRetrofit retrofit: Retrofit): PayPalService =
        retrofit.create(PayPalService::class.java)

    @Provides
    @Singleton
    fun provideSchemaService(@AppUnauthorizedRetrofit retrofit: Retrofit): SchemaService =
        retrofit.create(SchemaService::class.java)

    @Provides
    @Singleton
    fun provideSuperstarSwipeService(@AppAuthorizedRetrofit retrofit: Retrofit): SuperstarSwipeService =
        retrofit.create(SuperstarSwipeService::class.java)

    /**
     * Terms and conditions go through the authorized client, unlike the description and footer
     * services.
     */
    @Provides
    @Singleton
    fun provideTermsAndConditionsService(@AppAuthorizedRetrofit retrofit: Retrofit): TermsAndConditionsService =
        retrofit.create(TermsAndConditionsService::class.java)

    /**
     * This provider has no scope, so each injection builds a fresh provider with new strategy
     * instances.
     */
    @Provides
    fun provideNetworkErrorHandlingStrategyProvider(moshi: Moshi): NetworkErrorHandlingStrategyProvider {
        // One mapper instance is shared by the MFA and constraint strategies, while the others
        // decode with Moshi directly.
        val networkErrorMapper = NetworkErrorMapper(moshi)
        // The arguments follow the constructor order, which is also the order in which
        // getStrategies returns them.
        return NetworkErrorStrategyProvider(
            AuthErrorHandlingStrategy(moshi),
            MfaErrorHandlingStrategy(networkErrorMapper),
            ConstraintErrorHandlingStrategy(networkErrorMapper),
            DepositErrorHandlingStrategy(moshi),
            RgErrorHandlingStrategy(moshi),
        )
    }

    /**
     * Each entity subtype is matched by its label in the JSON.
     */
    @Provides
    @BetHistoryPolymorphicAdapter
    fun provideBetHistoryPolymorphicAdapter(): JsonAdapter.Factory =
        PolymorphicJsonAdapterFactory
            .of(NetworkBetHistoryItem.Item.Entity::class.java, "_type")
            .withSubtype(NetworkBetHistoryItem.Item.Entity.CompetitorEntity::class.java, "competitor")
            .withSubtype(NetworkBetHistoryItem.Item.Entity.PlayerEntity::class.java, "player")

    /**
     * The labels must match the server values exactly; an unknown label decodes to null.
     */
    @Provides
    @RewardsHubDetailsPolymorphicAdapter
    fun provideRewardsHubDetailsPolymorphicAdapter(): JsonAdapter.Factory =
        PolymorphicJsonAdapterFactory
            .of(NetworkRewardsHubPromo.NetworkPromoDetails::class.java, "_type")
            .withSubtype(NetworkRewardsHubPromo.BonusMoneyDetails::class.java, "bonus-money-promo-details")
            .withSubtype(NetworkRewardsHubPromo.ProfitBoostDetails::class.java, "profit-boost-promo-details")
            .withDefaultValue(null)
}

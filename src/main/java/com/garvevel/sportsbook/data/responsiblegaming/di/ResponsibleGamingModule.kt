/*
 * Provides the responsible-gaming network layer to the singleton Hilt graph. One qualified
 * Retrofit is built from the authorized OkHttp client, the shared Moshi instance and the base URL
 * in CoreConfig. Each of the five service interfaces is then created from that Retrofit as a
 * singleton, so every injection site shares one proxy per interface. Because the services ask for
 * the qualified Retrofit, adding another Retrofit binding elsewhere will not change which client
 * or base URL they use.
 */
package com.garvevel.sportsbook.data.responsiblegaming.di

import com.garvevel.sportsbook.data.common.AuthorizedOkHttpClient
import com.garvevel.sportsbook.data.common.model.CoreConfig
import com.garvevel.sportsbook.data.common.remote.createRetrofit
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.service.CoolOffExclusionService
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.service.DepositLimitsService
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.service.SelfExclusionService
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.service.TimeLimitService
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.service.WagerLimitsService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class ResponsibleGamingModule {
    companion object {
        /**
         * Qualifier that separates this Retrofit from any other Retrofit binding in the singleton
         * graph; both the provider and its consumers must carry it, or Dagger will not match them.
         */
        @Qualifier
        @Retention(AnnotationRetention.BINARY)
        annotation class ResponsibleGamingRetrofit

        /**
         * Built once, so all five services share the same authorized client, converter and base
         * URL.
         */
        @Provides
        @Singleton
        @ResponsibleGamingRetrofit
        fun provideResponsibleGamingRetrofit(
            @AuthorizedOkHttpClient okHttpClient: OkHttpClient,
            moshi: Moshi,
            coreConfig: CoreConfig,
        ): Retrofit = createRetrofit(okHttpClient, moshi, coreConfig.baseUrl)

        /**
         * Each service provider follows the same pattern: it takes the qualified Retrofit and
         * generates the interface implementation.
         */
        @Provides
        @Singleton
        fun provideCoolOffExclusionService(@ResponsibleGamingRetrofit retrofit: Retrofit): CoolOffExclusionService =
            retrofit.create(CoolOffExclusionService::class.java)

        @Provides
        @Singleton
        fun provideDepositLimitsService(@ResponsibleGamingRetrofit retrofit: Retrofit): DepositLimitsService =
            retrofit.create(DepositLimitsService::class.java)

        @Provides
        @Singleton
        fun provideSelfExclusionService(@ResponsibleGamingRetrofit retrofit: Retrofit): SelfExclusionService =
            retrofit.create(SelfExclusionService::class.java)

        @Provides
        @Singleton
        fun provideTimeLimitService(@ResponsibleGamingRetrofit retrofit: Retrofit): TimeLimitService =
            retrofit.create(TimeLimitService::class.java)

        @Provides
        @Singleton
        fun provideWagerLimitsService(@ResponsibleGamingRetrofit retrofit: Retrofit): WagerLimitsService =
            retrofit.create(WagerLimitsService::class.java)
    }
}

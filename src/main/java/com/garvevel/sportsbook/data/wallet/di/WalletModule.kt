/*
 * Builds one Retrofit per activity-retained scope from the authorized OkHttp client, Moshi and the
 * configured base URL. The balance and transactions service interfaces are then created from that
 * Retrofit.
 */
package com.garvevel.sportsbook.data.wallet.di

import com.garvevel.sportsbook.data.common.AuthorizedOkHttpClient
import com.garvevel.sportsbook.data.common.model.CoreConfig
import com.garvevel.sportsbook.data.common.remote.createRetrofit
import com.garvevel.sportsbook.data.wallet.data.remote.service.BalanceService
import com.garvevel.sportsbook.data.wallet.data.remote.service.TransactionsService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Qualifier
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class WalletModule {
    companion object {
        /**
         * Qualifier marking the Retrofit that the service providers below receive, tying them to
         * provideWalletRetrofit.
         */
        @Retention(AnnotationRetention.BINARY)
        @Qualifier
        internal annotation class WalletRetrofit

        /**
         * This binding is scoped, so every service created within one activity-retained component
         * shares this Retrofit and its client.
         */
        @Provides
        @ActivityRetainedScoped
        @WalletRetrofit
        fun provideWalletRetrofit(
            @AuthorizedOkHttpClient okHttpClient: OkHttpClient,
            moshi: Moshi,
            coreConfig: CoreConfig,
        ): Retrofit = createRetrofit(okHttpClient, moshi, coreConfig.baseUrl)

        /**
         * This binding is not scoped, so each injection point triggers a new retrofit.create call
         * for the interface.
         */
        @Provides
        internal fun provideBalanceService(@WalletRetrofit retrofit: Retrofit): BalanceService =
            retrofit.create(BalanceService::class.java)

        @Provides
        internal fun provideTransactionsService(@WalletRetrofit retrofit: Retrofit): TransactionsService =
            retrofit.create(TransactionsService::class.java)
    }
}

/*
 * Provides a singleton Retrofit for payments, built from the authorized OkHttp client, the shared
 * Moshi and the configured base URL, and then creates PaymentService from it.
 */
package com.garvevel.sportsbook.data.payment.di

import com.garvevel.sportsbook.data.common.AuthorizedOkHttpClient
import com.garvevel.sportsbook.data.common.model.CoreConfig
import com.garvevel.sportsbook.data.common.remote.createRetrofit
import com.garvevel.sportsbook.data.payment.data.remote.service.PaymentService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentModule {

    companion object {
        /**
         * This qualifier keeps the payment Retrofit apart from any unqualified Retrofit binding,
         * so each injection site must carry the same annotation.
         */
        @Retention(AnnotationRetention.BINARY)
        @Qualifier
        annotation class PaymentRetrofit

        @Provides
        @Singleton
        @PaymentRetrofit
        fun providePaymentRetrofit(
            @AuthorizedOkHttpClient okHttpClient: OkHttpClient,
            moshi: Moshi,
            coreConfig: CoreConfig,
        ): Retrofit = createRetrofit(okHttpClient, moshi, coreConfig.baseUrl)

        /**
         * Takes the qualified Retrofit, so the service uses the authorized client; Retrofit.create
         * builds the implementation once for the singleton component.
         */
        @Provides
        @Singleton
        fun providePaymentService(@PaymentRetrofit retrofit: Retrofit): PaymentService =
            retrofit.create(PaymentService::class.java)
    }
}

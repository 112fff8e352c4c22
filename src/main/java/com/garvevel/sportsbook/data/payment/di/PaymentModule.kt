package com.garvevel.sportsbook.data.payment.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentModule {

    companion object {
        /**
         * BINARY retention keeps the qualifier in class files for Dagger without needing runtime
         * reflection.
         */
        @Retention(AnnotationRetention.BINARY)
        @Qualifier
        annotation class PaymentRetrofit
    }
}

package com.garvevel.sportsbook.data.wallet.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import javax.inject.Qualifier

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class WalletModule {
    companion object {
        /**
         * BINARY retention keeps this qualifier in class files, where Dagger reads it at compile
         * time.
         */
        @Retention(AnnotationRetention.BINARY)
        @Qualifier
        internal annotation class WalletRetrofit
    }
}

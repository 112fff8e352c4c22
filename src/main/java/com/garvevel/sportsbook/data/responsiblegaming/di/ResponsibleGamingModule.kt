package com.garvevel.sportsbook.data.responsiblegaming.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier

@InstallIn(SingletonComponent::class)
@Module
abstract class ResponsibleGamingModule {
    companion object {
        /**
         * Marks the Retrofit binding for responsible gaming so it is kept apart from other
         * Retrofit instances.
         */
        @Qualifier
        @Retention(AnnotationRetention.BINARY)
        annotation class ResponsibleGamingRetrofit
    }
}

package com.garvevel.sportsbook.data.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Qualifier

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    /**
     * Qualifier that picks the core shared preferences binding from others of the same type.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class CoreSharedPreferences
}

package com.garvevel.sportsbook.architecture.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Anything provided here is installed for the application's lifetime.
 */
@InstallIn(SingletonComponent::class)
@Module
class StoreModule

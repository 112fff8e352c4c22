package com.garvevel.sportsbook.architecture.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings added here live for the whole application process.
 */
@InstallIn(SingletonComponent::class)
@Module
class NetworkModule

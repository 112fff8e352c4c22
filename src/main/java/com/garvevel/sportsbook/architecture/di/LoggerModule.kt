package com.garvevel.sportsbook.architecture.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * A module with no body, so it contributes no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
class LoggerModule

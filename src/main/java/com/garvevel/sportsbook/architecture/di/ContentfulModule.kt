package com.garvevel.sportsbook.architecture.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so its bindings are visible app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
class ContentfulModule {
}

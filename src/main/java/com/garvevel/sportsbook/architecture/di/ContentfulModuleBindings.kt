/*
 * Hilt bindings interface in the singleton component that declares nothing.
 */
package com.garvevel.sportsbook.architecture.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulModuleBindings {
}

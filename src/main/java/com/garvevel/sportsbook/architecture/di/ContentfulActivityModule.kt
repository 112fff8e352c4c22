package com.garvevel.sportsbook.architecture.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed per activity, so its bindings are not visible to singleton-scoped classes.
 */
@Module
@InstallIn(ActivityComponent::class)
class ContentfulActivityModule {
}

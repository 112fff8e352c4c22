/*
 * Provides a Contentful AndroidContext wrapping the current Activity. It is installed in the
 * activity component, so it never wraps the application.
 */
package com.garvevel.sportsbook.architecture.di

import android.app.Activity
import com.contentful.rich.android.AndroidContext
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class ContentfulActivityModule {

    @Provides
    fun providesAndroidContext(activity: Activity): AndroidContext = AndroidContext(activity)
}

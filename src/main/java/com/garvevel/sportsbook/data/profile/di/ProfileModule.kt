package com.garvevel.sportsbook.data.profile.di

import dagger.Module
import dagger.hilt.InstallIn
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Module
@InstallIn
object ProfileModule {

    /**
     * These qualifiers keep the profile data store and Retrofit bindings apart from others of the
     * same type.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ProfileDataStore

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ProfileRetrofit
}

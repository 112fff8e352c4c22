package com.garvevel.sportsbook.data.auth.di

import dagger.Module
import dagger.hilt.InstallIn
import javax.inject.Qualifier

@Module
@InstallIn
class AuthModule {

    /**
     * BINARY retention keeps these qualifiers in class files, which is all Dagger needs.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class OAuthRetrofit
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AuthEncryptedPreferences

}

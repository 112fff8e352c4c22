/*
 * Wires the GeoComply pieces. GeoComplyRepository is exposed as both the packet decrypter and the
 * license retriever. The service is created from the AppAuthorizedRetrofit instance. A private
 * preferences file named geocomply is tagged GeoComplySharedPrefs.
 */
package com.garvevel.sportsbook.architecture.di

import android.content.Context
import android.content.SharedPreferences
import com.garvevel.sportsbook.core.location.GeoComplyRepository
import com.garvevel.sportsbook.geocomply.decrypt.GeoComplyPacketDecrypter
import com.garvevel.sportsbook.geocomply.license.GeoComplyLicenseRetriever
import com.garvevel.sportsbook.remote.services.GeoComplyService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class GeoComplyModule {

    /**
     * This binding is unscoped, so each interface gets whatever the GeoComplyRepository binding
     * yields. The decrypter and the retriever are one object only if that binding is scoped.
     */
    @Provides
    fun provideGeoComplyDecrypter(repository: GeoComplyRepository): GeoComplyPacketDecrypter = repository

    @Provides
    fun provideGeoComplyLicenseRetriever(repository: GeoComplyRepository): GeoComplyLicenseRetriever = repository

    @Provides
    @Singleton
    fun provideGeoComplyLicenseService(@AppAuthorizedRetrofit retrofit: Retrofit): GeoComplyService =
        retrofit.create(GeoComplyService::class.java)

    /**
     * The method name matches one in HiltSingletonModule, but the qualifier keeps this binding
     * apart from the unqualified global preferences.
     */
    @Provides
    @Singleton
    @GeoComplySharedPrefs
    fun provideGlobalSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("geocomply", Context.MODE_PRIVATE)
}

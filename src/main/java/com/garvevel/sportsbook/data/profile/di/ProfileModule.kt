/*
 * Wires the profile feature's network and storage objects into the app-wide singleton graph. One
 * Retrofit instance, tagged with its own qualifier, is built from the authorized HTTP client and
 * the configured base URL. The profile and promo-code service interfaces are both created from it,
 * so they share its client and serializer. A Preferences DataStore backed by a file named
 * "profile" is also provided, under a separate qualifier.
 */
package com.garvevel.sportsbook.data.profile.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.garvevel.sportsbook.data.common.AuthorizedOkHttpClient
import com.garvevel.sportsbook.data.common.model.CoreConfig
import com.garvevel.sportsbook.data.common.remote.createRetrofit
import com.garvevel.sportsbook.data.profile.data.remote.service.ProfileService
import com.garvevel.sportsbook.data.profile.data.remote.service.PromoCodeService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ProfileModule {

    /**
     * Separates the profile preferences store from any other DataStore<Preferences> in the graph,
     * so injection sites must use this annotation to receive it.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ProfileDataStore

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ProfileRetrofit

    /**
     * Takes the OkHttpClient bound under AuthorizedOkHttpClient rather than an unqualified one.
     * The base URL is read from CoreConfig once, when this singleton is first built.
     */
    @Provides
    @Singleton
    @ProfileRetrofit
    fun provideProfileRetrofit(
        @AuthorizedOkHttpClient okHttpClient: OkHttpClient,
        moshi: Moshi,
        coreConfig: CoreConfig,
    ): Retrofit = createRetrofit(okHttpClient, moshi, coreConfig.baseUrl)

    @Provides
    @Singleton
    fun provideProfileService(@ProfileRetrofit retrofit: Retrofit): ProfileService =
        retrofit.create(ProfileService::class.java)

    @Provides
    @Singleton
    fun providePromoCodeService(@ProfileRetrofit retrofit: Retrofit): PromoCodeService =
        retrofit.create(PromoCodeService::class.java)

    // One DataStore per file is allowed, hence the singleton.
    @Provides
    @Singleton
    @ProfileDataStore
    fun provideCoreDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("profile") }
}

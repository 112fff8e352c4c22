package com.garvevel.sportsbook.architecture.di

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.garvevel.sportsbook.core.configs.UrlProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in the singleton component, so its bindings are visible app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    // Placeholder key; events go to the configured server, and no remote config is fetched from a vendor host.
    @Provides
    @Singleton
    fun providesAmplitude(@ApplicationContext context: Context, urlProvider: UrlProvider): Amplitude =
        Amplitude(
            Configuration("<AMPLITUDE_API_KEY>", context).apply {
                serverUrl = "${urlProvider.baseUrl}amplitude"
                enableAutocaptureRemoteConfig = false
            }
        )
}

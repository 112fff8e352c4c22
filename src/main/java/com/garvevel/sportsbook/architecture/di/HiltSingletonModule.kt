package com.garvevel.sportsbook.architecture.di

import androidx.navigation.ui.AppBarConfiguration
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.featureflags.FlavorProvider
import com.garvevel.sportsbook.ui.util.ZoneIdProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Currency
import java.util.Locale
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltSingletonModule {

    @Provides
    @Singleton
    fun provideAppBarConfiguration(): AppBarConfiguration {
        // Destinations listed here are treated as top level and show no Up button.
        val topLevelDestinationIds = setOf(
            2131362557,
            R.id.home_nav_graph,
            R.id.bets
        )

        // The fallback returning false leaves unhandled Up navigation unconsumed.
        return AppBarConfiguration(topLevelDestinationIds) { false }
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class IsSystemClock24Hour

    @Provides
    @Singleton
    fun provideCurrency(): Currency {
        // Always USD, whatever the device locale.
        return Currency.getInstance("USD")
    }

    @Provides
    @Singleton
    fun provideLocale(): Locale {
        // Read once; as a singleton, later changes to the default locale are not picked up.
        return Locale.getDefault()
    }

    @Provides
    fun provideFlavorProvider(): FlavorProvider = ProdFlavorProvider()

    @Provides
    fun provideZoneIdProvider(): ZoneIdProvider = DefaultZoneIdProvider()
}

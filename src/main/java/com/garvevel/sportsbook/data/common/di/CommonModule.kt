/*
 * Hilt module that supplies two app-wide singletons: one Moshi instance and one private
 * SharedPreferences file. Factories passed to add() are consulted in the order given and ahead of
 * Moshi's built-in adapters. That gives the two qualified polymorphic factories first pick of
 * every type, before the reflective fallback is reached.
 */
package com.garvevel.sportsbook.data.common.di

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    /**
     * Tells this preferences binding apart from any other SharedPreferences in the dependency
     * graph.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class CoreSharedPreferences

    // The generated *JsonAdapter classes are found by name; the reflective factory, added last,
    // serves only the classes that have none (e.g. RgNetworkError).
    @Provides
    @Singleton
    fun provideMoshi(
        @BetHistoryPolymorphicAdapter betHistoryPolymorphicAdapter: JsonAdapter.Factory,
        @RewardsHubDetailsPolymorphicAdapter rewardsHubDetailsPolymorphicAdapter: JsonAdapter.Factory,
    ): Moshi = Moshi.Builder()
        .add(betHistoryPolymorphicAdapter)
        .add(rewardsHubDetailsPolymorphicAdapter)
        .addLast(KotlinJsonAdapterFactory())
        .build()

    @Provides
    @Singleton
    @CoreSharedPreferences
    internal fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("core", Context.MODE_PRIVATE)
}

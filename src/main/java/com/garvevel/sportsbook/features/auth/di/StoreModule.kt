/*
 * Binds each sign-in store type to one Store instance, so every class that injects Store<T> for
 * the same T reads and updates shared state. Each store starts from a default-constructed value,
 * or null for the profile.
 */
package com.garvevel.sportsbook.features.auth.di

import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.profile.domain.model.KycData
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import com.garvevel.sportsbook.features.auth.statemanager.MfaState
import com.garvevel.sportsbook.features.auth.statemanager.RecoveryCodeState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The sign-in flow's stores, one of each for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
class StoreModule {

    @Provides
    @Singleton
    fun provideKycDataStore(): Store<KycData> = Store(KycData())

    @Provides
    @Singleton
    fun provideMfaStore(): Store<MfaState> = Store(MfaState())

    // No profile until one is fetched.
    @Provides
    @Singleton
    fun providePlayerProfileStore(): Store<Profile?> = Store(null)

    /**
     * Recovery codes start as an empty list, not null.
     */
    @Provides
    @Singleton
    fun provideRecoveryCodeStore(): Store<RecoveryCodeState> = Store(RecoveryCodeState(emptyList()))
}

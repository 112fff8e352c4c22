/*
 * Binds ContactSupportBridge to ContactSupportBridgeImplementation, which Dagger builds through
 * its injectable constructor. The binding is unscoped.
 */
package com.garvevel.sportsbook.architecture.di

import com.garvevel.sportsbook.features.auth.di.bridge.ContactSupportBridge
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ContactSupportModule {

    @Provides
    internal fun providesContactSupportBridge(
        bridge: ContactSupportBridgeImplementation,
    ): ContactSupportBridge = bridge
}

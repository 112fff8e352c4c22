/*
 * Dagger factory bound to the ContactSupportBridge interface from the auth feature, reached
 * through get() when that bridge is injected; it keeps no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.features.auth.di.bridge.ContactSupportBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactSupportModule_ProvidesContactSupportBridgeFactory implements Factory<ContactSupportBridge> {
@Override
  public final ContactSupportBridge get() {
    throw null;
  }
}

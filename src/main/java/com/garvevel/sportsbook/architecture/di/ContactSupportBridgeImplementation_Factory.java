/*
 * Dagger factory that the generated component calls through get() whenever a
 * ContactSupportBridgeImplementation is requested; it keeps no fields and shares no state.
 */
package com.garvevel.sportsbook.architecture.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactSupportBridgeImplementation_Factory implements Factory<ContactSupportBridgeImplementation> {
@Override
  public final ContactSupportBridgeImplementation get() {
    throw null;
  }
}

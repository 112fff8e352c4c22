/*
 * Implements Dagger's Factory for HubConnectionSingletonManager, marked as Dagger-generated, with
 * scope and qualifier metadata annotations that carry no values.
 */
package com.garvevel.sportsbook.signalr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HubConnectionSingletonManager_Factory implements Factory<HubConnectionSingletonManager> {

    @Override
    public final HubConnectionSingletonManager get() {
        throw null;
    }
}

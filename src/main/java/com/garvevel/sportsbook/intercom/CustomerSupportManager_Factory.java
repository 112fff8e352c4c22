/*
 * Dagger Factory for CustomerSupportManager, with Dagger's scope, qualifier and DaggerGenerated
 * markers. It holds no providers and has no create method, only the get override.
 */
package com.garvevel.sportsbook.intercom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportManager_Factory implements Factory<CustomerSupportManager> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final CustomerSupportManager get() {
        throw null;
    }
}

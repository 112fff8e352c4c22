/*
 * Dagger Factory typed to CustomerSupportRepository. It declares only get, with no provider
 * fields, no constructor arguments and no static create method.
 */
package com.garvevel.sportsbook.intercom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportRepository_Factory implements Factory<CustomerSupportRepository> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final CustomerSupportRepository get() {
        throw null;
    }
}

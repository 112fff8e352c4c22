/*
 * Dagger Factory for HelpAndSupportCache that needs no dependencies. Every get call builds a new
 * HelpAndSupportCache through its no-argument constructor, and the nested InstanceHolder declares
 * no members.
 */
package com.garvevel.sportsbook.screens.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpAndSupportCache_Factory implements Factory<HelpAndSupportCache> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final HelpAndSupportCache get() {
        return new HelpAndSupportCache();
    }

    public static final class InstanceHolder {
    }
}

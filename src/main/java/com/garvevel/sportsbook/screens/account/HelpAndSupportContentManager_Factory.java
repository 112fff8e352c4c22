/*
 * Dagger Factory for HelpAndSupportContentManager, annotated with ScopeMetadata, QualifierMetadata
 * and DaggerGenerated. It stores no providers and declares only get.
 */
package com.garvevel.sportsbook.screens.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpAndSupportContentManager_Factory implements Factory<HelpAndSupportContentManager> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final HelpAndSupportContentManager get() {
        throw null;
    }
}

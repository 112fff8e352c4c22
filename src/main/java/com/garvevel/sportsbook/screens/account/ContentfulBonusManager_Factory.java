/*
 * Dagger Factory typed to ContentfulBonusManager, carrying the three Dagger metadata annotations.
 * It holds no provider fields and declares only get.
 */
package com.garvevel.sportsbook.screens.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentfulBonusManager_Factory implements Factory<ContentfulBonusManager> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final ContentfulBonusManager get() {
        throw null;
    }
}

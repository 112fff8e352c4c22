/*
 * Dagger-generated Factory for TeamLogoUtil under the Provider contract; it carries scope and
 * qualifier metadata and holds no injected providers.
 */
package com.garvevel.sportsbook.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class TeamLogoUtil_Factory implements Factory<TeamLogoUtil> {
    @Override // javax.inject.Provider
    public TeamLogoUtil get() {
        throw null;
    }
}

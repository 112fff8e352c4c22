/*
 * Dagger-generated Factory for OddsFormatter that implements Provider.get, annotated with scope
 * and qualifier metadata and holding no injected fields.
 */
package com.garvevel.sportsbook.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class OddsFormatter_Factory implements Factory<OddsFormatter> {
    @Override // javax.inject.Provider
    public OddsFormatter get() {
        throw null;
    }
}

/*
 * Dagger-generated Factory for StringProvider implementing Provider.get, with scope and qualifier
 * metadata annotations and no fields or constructor arguments.
 */
package com.garvevel.sportsbook.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class StringProvider_Factory implements Factory<StringProvider> {
    @Override // javax.inject.Provider
    public StringProvider get() {
        throw null;
    }
}

/*
 * Dagger-generated Factory for SessionImpl that implements Provider.get, annotated with scope and
 * qualifier metadata and holding no injected fields.
 */
package com.garvevel.sportsbook.data.auth.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SessionImpl_Factory implements Factory<SessionImpl> {
    @Override // javax.inject.Provider
    public SessionImpl get() {
        throw null;
    }
}

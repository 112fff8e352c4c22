/*
 * Dagger-generated Factory that supplies the SportsbookAssistanceHandler binding through
 * Provider.get; it is annotated with scope and qualifier metadata and has no fields.
 */
package com.garvevel.sportsbook.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SportsbookAssistanceHandler_Factory implements Factory<SportsbookAssistanceHandler> {
    @Override // javax.inject.Provider
    public SportsbookAssistanceHandler get() {
        throw null;
    }
}

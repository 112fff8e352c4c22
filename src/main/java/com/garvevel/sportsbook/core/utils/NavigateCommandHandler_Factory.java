/*
 * Dagger-generated Factory for NavigateCommandHandler, implementing Provider.get; the class is
 * marked with scope and qualifier metadata and stores no fields.
 */
package com.garvevel.sportsbook.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class NavigateCommandHandler_Factory implements Factory<NavigateCommandHandler> {
    @Override // javax.inject.Provider
    public NavigateCommandHandler get() {
        throw null;
    }
}

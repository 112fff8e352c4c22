/*
 * Dagger-generated Factory through which the component requests ProgressBarModelUtil via
 * Provider.get; it has no fields and no constructor parameters.
 */
package com.garvevel.sportsbook.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ProgressBarModelUtil_Factory implements Factory<ProgressBarModelUtil> {
    @Override // javax.inject.Provider
    public ProgressBarModelUtil get() {
        throw null;
    }
}

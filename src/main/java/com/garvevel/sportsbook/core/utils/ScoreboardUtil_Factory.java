/*
 * Dagger-generated Factory for ScoreboardUtil, satisfying Provider.get; scope and qualifier
 * metadata annotations mark it, and it keeps no state.
 */
package com.garvevel.sportsbook.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ScoreboardUtil_Factory implements Factory<ScoreboardUtil> {
    @Override // javax.inject.Provider
    public ScoreboardUtil get() {
        throw null;
    }
}

/*
 * Dagger-generated Factory registering BetHistoryUtil under javax.inject.Provider; it holds no
 * fields or injected providers of its own.
 */
package com.garvevel.sportsbook.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class BetHistoryUtil_Factory implements Factory<BetHistoryUtil> {
    @Override // javax.inject.Provider
    public BetHistoryUtil get() {
        throw null;
    }
}

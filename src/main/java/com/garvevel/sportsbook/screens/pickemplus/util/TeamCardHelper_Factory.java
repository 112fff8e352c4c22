/*
 * Dagger Factory typed to TeamCardHelper, so the dependency graph asks this class for that helper
 * through get().
 */
package com.garvevel.sportsbook.screens.pickemplus.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TeamCardHelper_Factory implements Factory<TeamCardHelper> {
    @Override
    public final TeamCardHelper get() {
        throw null;
    }
}

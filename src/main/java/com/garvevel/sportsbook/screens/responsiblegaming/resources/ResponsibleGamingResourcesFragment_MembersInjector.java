package com.garvevel.sportsbook.screens.responsiblegaming.resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for ResponsibleGamingResourcesFragment. It declares no fields of its own and
 * injects nothing.
 */
@DaggerGenerated
@QualifierMetadata
public final class ResponsibleGamingResourcesFragment_MembersInjector
        implements MembersInjector<ResponsibleGamingResourcesFragment> {
    @Override
    public void injectMembers(ResponsibleGamingResourcesFragment instance) {
    }
}

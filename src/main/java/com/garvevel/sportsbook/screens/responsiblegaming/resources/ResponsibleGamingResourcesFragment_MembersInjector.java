package com.garvevel.sportsbook.screens.responsiblegaming.resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for ResponsibleGamingResourcesFragment. It declares no fields or methods of its
 * own.
 */
@DaggerGenerated
@QualifierMetadata
public final class ResponsibleGamingResourcesFragment_MembersInjector
        implements MembersInjector<ResponsibleGamingResourcesFragment> {
}

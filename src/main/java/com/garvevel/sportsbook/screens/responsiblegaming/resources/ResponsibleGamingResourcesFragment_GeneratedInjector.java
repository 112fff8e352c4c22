/*
 * Hilt entry point installed in FragmentComponent. The fragment's Hilt base class casts its
 * component to this interface and calls inject on first attach.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.resources;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ResponsibleGamingResourcesFragment.class)
@GeneratedEntryPoint
public interface ResponsibleGamingResourcesFragment_GeneratedInjector {
    void inject(ResponsibleGamingResourcesFragment fragment);
}

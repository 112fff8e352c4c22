/*
 * Hilt entry point installed in FragmentComponent; Hilt_ContentfulTextDocumentFragment casts its
 * generated component to this interface and calls inject once, on the first attach.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.contentful;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContentfulTextDocumentFragment.class
)
public interface ContentfulTextDocumentFragment_GeneratedInjector {
  void inject(ContentfulTextDocumentFragment contentfulTextDocumentFragment);
}

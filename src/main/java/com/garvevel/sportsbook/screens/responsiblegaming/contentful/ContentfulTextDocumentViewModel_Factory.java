/*
 * Dagger Factory type for ContentfulTextDocumentViewModel; its empty QualifierMetadata and
 * ScopeMetadata annotations record no qualifier and no scope for the binding.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.contentful;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentfulTextDocumentViewModel_Factory implements Factory<ContentfulTextDocumentViewModel> {
  @Override
  public final ContentfulTextDocumentViewModel get() {
    throw null;
  }
}

/*
 * Dagger Factory type for CDARichDocumentRendererImpl; its empty QualifierMetadata and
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
public final class CDARichDocumentRendererImpl_Factory implements Factory<CDARichDocumentRendererImpl> {
  @Override
  public final CDARichDocumentRendererImpl get() {
    throw null;
  }
}

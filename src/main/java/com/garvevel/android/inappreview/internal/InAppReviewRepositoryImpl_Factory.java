/*
 * Dagger-generated Factory for InAppReviewRepositoryImpl, carrying ScopeMetadata and
 * QualifierMetadata with no values; it defines nothing besides the get() override.
 */
package com.garvevel.android.inappreview.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewRepositoryImpl_Factory implements Factory<InAppReviewRepositoryImpl> {
   @Override
   public final InAppReviewRepositoryImpl get() {
      throw null;
   }
}

/*
 * Dagger-generated Factory for InAppReviewManagerFactoryImpl, carrying ScopeMetadata and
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
public final class InAppReviewManagerFactoryImpl_Factory implements Factory<InAppReviewManagerFactoryImpl> {
   @Override
   public final InAppReviewManagerFactoryImpl get() {
      throw null;
   }
}

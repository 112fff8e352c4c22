/*
 * Dagger-generated class implementing Factory for the Play Core ReviewManager type, marked with
 * scope and qualifier metadata that carry no values; get() is its only member.
 */
package com.garvevel.android.inappreview.di;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewInternalSingletonProvidersModule_ProvideGooglePlayReviewManagerFactory implements Factory<ReviewManager> {
   @Override
   public final ReviewManager get() {
      throw null;
   }
}

/*
 * Dagger-generated class implementing Factory<InAppReviewManager>, marked with scope and qualifier
 * metadata that carry no values; its only member is the get() override that Factory requires.
 */
package com.garvevel.android.inappreview.di;

import com.garvevel.android.inappreview.InAppReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewDomainModule_ProvideInAppReviewManagerFactory implements Factory<InAppReviewManager> {
   @Override
   public final InAppReviewManager get() {
      throw null;
   }
}

/*
 * Dagger-generated class implementing Factory for an Android SharedPreferences instance, marked
 * with scope and qualifier metadata that carry no values; get() is its only member.
 */
package com.garvevel.android.inappreview.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewInternalSingletonProvidersModule_ProvideLocalFeatureFlagsOverrideSharedPreferencesFactory implements Factory<SharedPreferences> {
   @Override
   public final SharedPreferences get() {
      throw null;
   }
}

package com.garvevel.sportsbook.features.auth.presentation.taxinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects no members, so nothing here sets fields on TaxInfoFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class TaxInfoFragment_MembersInjector implements MembersInjector<TaxInfoFragment> {
  @Override
  public void injectMembers(TaxInfoFragment instance) {
  }
}

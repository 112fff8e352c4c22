/*
 * Dagger MembersInjector for ConstraintErrorFragment whose injectMembers body is empty, so calling
 * it leaves the fragment unchanged whatever instance is passed.
 */
package com.garvevel.sportsbook.screens.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConstraintErrorFragment_MembersInjector implements MembersInjector<ConstraintErrorFragment> {
  @Override
  public void injectMembers(ConstraintErrorFragment instance) {
  }
}

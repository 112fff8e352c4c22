/*
 * Dagger MembersInjector for ConstraintErrorBottomSheetFragment. Its injectMembers body is empty,
 * so passing any instance, including null, changes nothing and throws nothing.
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
public final class ConstraintErrorBottomSheetFragment_MembersInjector implements MembersInjector<ConstraintErrorBottomSheetFragment> {
  @Override
  public void injectMembers(ConstraintErrorBottomSheetFragment instance) {
  }
}

/*
 * MembersInjector for WinBeingReviewedBottomSheetFragment. injectMembers has an empty body, so
 * calling it with any instance, including null, changes nothing and cannot throw.
 */
package com.garvevel.sportsbook.screens.bethistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WinBeingReviewedBottomSheetFragment_MembersInjector implements MembersInjector<WinBeingReviewedBottomSheetFragment> {
  @Override
  public void injectMembers(WinBeingReviewedBottomSheetFragment instance) {
  }
}

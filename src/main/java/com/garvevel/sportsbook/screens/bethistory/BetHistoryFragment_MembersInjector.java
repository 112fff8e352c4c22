/*
 * MembersInjector for BetHistoryFragment. injectMembers has an empty body, so any call, including
 * one with null, leaves the instance untouched.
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
public final class BetHistoryFragment_MembersInjector implements MembersInjector<BetHistoryFragment> {
  @Override
  public void injectMembers(BetHistoryFragment instance) {
  }
}

/*
 * Implements DepositViewModel.Factory, whose create takes an AnalyticsDepositTriggerType and
 * yields a DepositViewModel, so the caller chooses the trigger type for each instance.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import com.garvevel.sportsbook.data.common.AnalyticsDepositTriggerType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DepositViewModel_Factory_Impl implements DepositViewModel.Factory {
  @Override
  public final DepositViewModel create(AnalyticsDepositTriggerType type) {
    throw null;
  }
}

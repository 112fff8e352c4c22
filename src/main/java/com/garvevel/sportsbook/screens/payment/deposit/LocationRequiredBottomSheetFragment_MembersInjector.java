/*
 * Sets the analyticsManager field of LocationRequiredBottomSheetFragment from an
 * AnalyticsManagerImpl provider. injectMembers asks the provider for a value on each call and
 * passes it to the static injectAnalyticsManager, which other generated code can also call
 * directly with an instance it already holds.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Member injector type for LocationRequiredBottomSheetFragment; sets its analyticsManager field.
 */
@QualifierMetadata
@DaggerGenerated
public final class LocationRequiredBottomSheetFragment_MembersInjector implements MembersInjector<LocationRequiredBottomSheetFragment> {
  private final Provider<AnalyticsManagerImpl> analyticsManagerProvider;

  public LocationRequiredBottomSheetFragment_MembersInjector(
      Provider<AnalyticsManagerImpl> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<LocationRequiredBottomSheetFragment> create(
      Provider<AnalyticsManagerImpl> analyticsManagerProvider) {
    return new LocationRequiredBottomSheetFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LocationRequiredBottomSheetFragment instance) {
    // get() runs on every injection, so the provider's scope decides whether instances are shared
    // between fragments.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.garvevel.sportsbook.screens.payment.deposit.LocationRequiredBottomSheetFragment.analyticsManager")
  public static void injectAnalyticsManager(LocationRequiredBottomSheetFragment instance,
      AnalyticsManagerImpl analyticsManager) {
    // Plain field assignment, so the field must be neither private nor final for this to compile.
    instance.analyticsManager = analyticsManager;
  }
}

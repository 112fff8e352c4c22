package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Member injector type for GarvevioActivity; declares no fields here.
 */
@QualifierMetadata
@DaggerGenerated
public final class GarvevioActivity_MembersInjector implements MembersInjector<GarvevioActivity> {
  @Override
  public void injectMembers(GarvevioActivity instance) {
  }
}

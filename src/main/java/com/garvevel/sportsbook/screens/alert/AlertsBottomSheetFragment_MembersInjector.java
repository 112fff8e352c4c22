/*
 * Dagger members injector for AlertsBottomSheetFragment; injectMembers has an empty body and
 * leaves the fragment as it is.
 */
package com.garvevel.sportsbook.screens.alert;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AlertsBottomSheetFragment_MembersInjector implements MembersInjector<AlertsBottomSheetFragment> {
   @Override
   public void injectMembers(AlertsBottomSheetFragment instance) {
   }
}

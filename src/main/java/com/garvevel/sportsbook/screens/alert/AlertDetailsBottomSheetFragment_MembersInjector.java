/*
 * Dagger members injector for AlertDetailsBottomSheetFragment whose injectMembers body is empty,
 * so calling it leaves the fragment unchanged.
 */
package com.garvevel.sportsbook.screens.alert;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AlertDetailsBottomSheetFragment_MembersInjector implements MembersInjector<AlertDetailsBottomSheetFragment> {
   @Override
   public void injectMembers(AlertDetailsBottomSheetFragment instance) {
   }
}

/*
 * Dagger members injector for FantasyRedirectionBottomSheetFragment whose injectMembers body is
 * empty, so calling it changes nothing on the fragment.
 */
package com.garvevel.sportsbook.screens.alert;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FantasyRedirectionBottomSheetFragment_MembersInjector implements MembersInjector<FantasyRedirectionBottomSheetFragment> {
   @Override
   public void injectMembers(FantasyRedirectionBottomSheetFragment instance) {
   }
}

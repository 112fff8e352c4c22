/*
 * Dagger members injector for LocationDisabledBottomSheetFragment whose injectMembers body is
 * empty, so calling it leaves the fragment untouched.
 */
package com.garvevel.sportsbook.screens.alert;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LocationDisabledBottomSheetFragment_MembersInjector implements MembersInjector<LocationDisabledBottomSheetFragment> {
   @Override
   public void injectMembers(LocationDisabledBottomSheetFragment instance) {
   }
}

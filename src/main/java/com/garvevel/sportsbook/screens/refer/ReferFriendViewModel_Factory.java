/*
 * Dagger Factory for ReferFriendViewModel, the class the generated graph reaches through this
 * factory's get method.
 */
package com.garvevel.sportsbook.screens.refer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferFriendViewModel_Factory implements Factory<ReferFriendViewModel> {
    @Override
    public final ReferFriendViewModel get() {
        throw null;
    }
}

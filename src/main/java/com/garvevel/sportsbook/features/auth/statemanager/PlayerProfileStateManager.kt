/*
 * Holds an injected Store of nullable Profile, so the stored value may be absent.
 */
package com.garvevel.sportsbook.features.auth.statemanager

import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import javax.inject.Inject

class PlayerProfileStateManager @Inject constructor(val store: Store<Profile?>) {

}

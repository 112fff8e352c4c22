/*
 * Holds an injected Store of MfaState as its only member.
 */
package com.garvevel.sportsbook.features.auth.statemanager

import com.garvevel.sportsbook.data.common.Store
import javax.inject.Inject

class MfaStateManager @Inject constructor(val store: Store<MfaState>) {

}

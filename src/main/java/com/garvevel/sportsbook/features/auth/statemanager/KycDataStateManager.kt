/*
 * Holds an injected Store of KycData as a public property and declares nothing else.
 */
package com.garvevel.sportsbook.features.auth.statemanager

import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.profile.domain.model.KycData
import javax.inject.Inject

class KycDataStateManager @Inject constructor(val store: Store<KycData>) {

}

package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.BonusState
import com.garvevel.sportsbook.data.common.Store
import javax.inject.Inject

/**
 * Holds the injected store and declares no members.
 */
class BonusTermsStateManager @Inject constructor(private val store: Store<BonusState>)

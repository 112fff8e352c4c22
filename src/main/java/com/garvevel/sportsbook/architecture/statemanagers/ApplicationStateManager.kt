package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.Store
import javax.inject.Inject

/**
 * Holds the injected application store.
 */
class ApplicationStateManager @Inject constructor(val store: Store<ApplicationState>)

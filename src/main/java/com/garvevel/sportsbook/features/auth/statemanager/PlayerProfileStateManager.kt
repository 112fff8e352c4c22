package com.garvevel.sportsbook.features.auth.statemanager

import com.garvevel.sportsbook.data.common.Store

/**
 * Holds only the Store it is given and declares no members.
 */
class PlayerProfileStateManager(val store: Store) {

}

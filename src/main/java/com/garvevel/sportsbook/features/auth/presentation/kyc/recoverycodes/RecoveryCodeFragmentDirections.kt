/*
 * Holds no navigation actions, and its private constructor stops it from being instantiated.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.recoverycodes

class RecoveryCodeFragmentDirections private constructor() {
    companion object {

    }
}

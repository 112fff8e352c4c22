/*
 * Defines no navigation actions, and its private constructor blocks instances.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.start

class KycStartFragmentDirections private constructor() {
    companion object
}

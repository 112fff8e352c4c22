package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

/**
 * No navigation actions are declared, and the private constructor prevents instances.
 */
class KycFragmentDirections private constructor() {
    companion object {
    }
}

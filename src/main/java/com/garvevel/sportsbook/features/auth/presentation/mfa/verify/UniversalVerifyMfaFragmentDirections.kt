package com.garvevel.sportsbook.features.auth.presentation.mfa.verify

/**
 * Has no navigation actions, only an empty companion, and cannot be instantiated.
 */
class UniversalVerifyMfaFragmentDirections private constructor() {
    companion object
}

/*
 * Holds an empty companion object and declares no navigation actions.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll

internal class UniversalEnrollMfaFragmentDirections {
    companion object {
    }
}

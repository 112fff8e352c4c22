/*
 * A closed set of three singleton biometrics states, separate from the flag pair in
 * SignInState.BiometricsState.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin.model

sealed interface BiometricsState {
    data object None: BiometricsState

    data object Request: BiometricsState

    data object Submit: BiometricsState
}

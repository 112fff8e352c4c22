/*
 * Distinguishes the two authentication flows: signing in and signing up.
 */
package com.garvevel.sportsbook.features.auth.presentation.auth

enum class AuthType {
    SignIn,
    SignUp,
}

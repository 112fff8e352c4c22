/*
 * Tells a sign-out the user asked for apart from a forced one, such as after inactivity.
 */
package com.garvevel.sportsbook.data.auth.domain

sealed class SignOutType {
    data object Manual : SignOutType()
    data object Force : SignOutType()
}

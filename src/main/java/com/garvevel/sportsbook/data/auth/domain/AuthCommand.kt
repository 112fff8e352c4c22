/*
 * Authentication commands sent as Command; the only one is sign-out, which carries its type.
 */
package com.garvevel.sportsbook.data.auth.domain

import com.garvevel.sportsbook.data.common.Command

sealed interface AuthCommand : Command {
    data class SignOut(val type: SignOutType) : AuthCommand
}

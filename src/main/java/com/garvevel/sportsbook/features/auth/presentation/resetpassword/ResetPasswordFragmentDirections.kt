/*
 * Wraps the navigation action from reset password to its confirmation step as NavDirections with
 * no arguments. The private constructor makes the companion function the only way to reach it.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.R

class ResetPasswordFragmentDirections private constructor() {
    companion object {

        @CheckResult
        fun actionNavigateResetPasswordToNavigateResetConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.action_navigate_ResetPassword_to_navigate_ResetConfirmation)
    }
}

package com.garvevel.sportsbook.features.auth.presentation.signup

import javax.inject.Inject

/**
 * Has no members or constructor parameters, so instances carry no state.
 */
class SignUpUiManager @Inject constructor()

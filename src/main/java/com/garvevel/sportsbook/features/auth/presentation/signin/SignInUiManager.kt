package com.garvevel.sportsbook.features.auth.presentation.signin

import javax.inject.Inject

/**
 * Has no members, so it declares no state or behaviour of its own.
 */
class SignInUiManager @Inject constructor()

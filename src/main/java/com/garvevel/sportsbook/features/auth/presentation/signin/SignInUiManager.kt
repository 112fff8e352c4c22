package com.garvevel.sportsbook.features.auth.presentation.signin

/**
 * Has no members, so it declares no state or behaviour of its own.
 */
class SignInUiManager

package com.garvevel.sportsbook.features.auth.presentation.signup

/**
 * Has no members or constructor parameters, so instances carry no state.
 */
class SignUpUiManager

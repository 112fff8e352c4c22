package com.garvevel.sportsbook.features.auth.presentation.resetpassword

import javax.inject.Inject

/**
 * A class with no members or constructor parameters.
 */
class ResetPasswordUiManager @Inject constructor()

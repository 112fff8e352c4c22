package com.garvevel.sportsbook.features.auth.presentation.forgotpassword

import javax.inject.Inject

/**
 * Has no members, so instances hold no state or behavior.
 */
class ForgotPasswordUiManager @Inject constructor()

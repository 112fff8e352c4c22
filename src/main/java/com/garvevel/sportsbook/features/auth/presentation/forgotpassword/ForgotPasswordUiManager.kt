package com.garvevel.sportsbook.features.auth.presentation.forgotpassword

/**
 * Has no members, so instances hold no state or behavior.
 */
class ForgotPasswordUiManager

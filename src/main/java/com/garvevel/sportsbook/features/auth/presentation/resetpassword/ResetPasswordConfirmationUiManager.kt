package com.garvevel.sportsbook.features.auth.presentation.resetpassword

/**
 * Has no members; ResetPasswordConfirmationViewModel takes an instance through its constructor.
 */
class ResetPasswordConfirmationUiManager

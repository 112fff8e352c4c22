package com.garvevel.sportsbook.features.auth.presentation.resetpassword

/**
 * A class with no members or constructor parameters.
 */
class ResetPasswordUiManager

/*
 * Declares an empty class whose constructor Hilt can call to supply it.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword

import javax.inject.Inject

class ResetPasswordConfirmationUiManager @Inject constructor()

/*
 * Holds only an empty companion object, defining no navigation actions.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword

class ForgotPasswordFragmentDirections {
  companion object
}

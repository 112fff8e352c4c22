/*
 * Declares no navigation actions; the private constructor blocks instances.
 */
package com.garvevel.sportsbook.features.auth.presentation.emailsent

class ForgotPasswordEmailSentFragmentDirections private constructor() {
  companion object
}

/*
 * Declares no navigation actions from the email-sent screen, and the private constructor prevents
 * any instance.
 */
package com.garvevel.sportsbook.screens.accountinfo

class ChangePasswordEmailSentFragmentDirections private constructor() {
  public companion object
}

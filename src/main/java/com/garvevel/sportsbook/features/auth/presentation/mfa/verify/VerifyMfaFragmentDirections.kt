/*
 * Has no navigation actions: the constructor is private and the companion is empty.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify

class VerifyMfaFragmentDirections private constructor() {
  public companion object
}

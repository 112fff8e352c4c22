/*
 * Has no navigation actions: the private constructor and the empty companion leave only the type
 * name.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.welcome

class WelcomeFragmentDirections private constructor() {
  companion object
}

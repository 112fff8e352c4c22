/*
 * Declares no navigation actions, and its private constructor allows no instances.
 */
package com.garvevel.sportsbook.features.auth.presentation.auth

class AuthUniversalFragmentDirections private constructor() {
  companion object {}
}

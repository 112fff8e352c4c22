/*
 * Declares a class that cannot be constructed from outside, with an empty companion object.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup

class SignUpFragmentDirections private constructor() {
    companion object
}

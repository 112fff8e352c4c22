/*
 * An empty class whose empty companion object can serve as a receiver for extensions.
 */
package com.garvevel.sportsbook.screens.tos

class UpdatedPrivacyAndTosFragmentDirections {
    companion object
}

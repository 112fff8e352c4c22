/*
 * An empty class whose only member is an empty companion object.
 */
package com.garvevel.sportsbook.screens.accountinfo

class AccountInfoFragmentDirections {
    companion object
}

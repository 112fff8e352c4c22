/*
 * Declares no navigation actions; it can't be instantiated and its companion is empty.
 */
package com.garvevel.sportsbook.screens.account

class AccountFragmentDirections private constructor() {
    companion object

}

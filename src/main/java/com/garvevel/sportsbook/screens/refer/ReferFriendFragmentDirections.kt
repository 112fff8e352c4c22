/*
 * Empty directions holder: it declares no actions, and its private constructor blocks instances.
 */
package com.garvevel.sportsbook.screens.refer

class ReferFriendFragmentDirections private constructor() {
    companion object
}

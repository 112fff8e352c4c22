/*
 * Cannot be built from outside and offers no members.
 */
package com.garvevel.sportsbook.screens.settings

class SettingsFragmentDirections private constructor() {
    companion object {}
}

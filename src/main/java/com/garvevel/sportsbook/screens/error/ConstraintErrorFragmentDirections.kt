/*
 * Declares no navigation actions, and its private constructor prevents any instances.
 */
package com.garvevel.sportsbook.screens.error

internal class ConstraintErrorFragmentDirections private constructor() {
    companion object {
    }
}

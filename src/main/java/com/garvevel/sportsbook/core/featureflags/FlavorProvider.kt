/*
 * Supplies the current build flavor that gates flags and overrides.
 */
package com.garvevel.sportsbook.core.featureflags

interface FlavorProvider {

    fun getFlavor(): Flavor
}

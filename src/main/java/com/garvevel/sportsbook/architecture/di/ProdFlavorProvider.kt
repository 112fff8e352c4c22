/*
 * Returns the Flavor whose value is "prod", or Flavor.NONE if no entry matches, searching anew on
 * each call.
 */
package com.garvevel.sportsbook.architecture.di

import com.garvevel.sportsbook.core.featureflags.Flavor
import com.garvevel.sportsbook.core.featureflags.FlavorProvider

class ProdFlavorProvider : FlavorProvider {
    override fun getFlavor(): Flavor {
        return Flavor.entries.find {
            it.value == "prod"
        } ?: Flavor.NONE
    }
}

/*
 * Keeps the FlavorProvider given at construction and declares no members.
 */
package com.garvevel.sportsbook.core.analytics

import com.garvevel.sportsbook.core.featureflags.FlavorProvider

class AmplitudeKeyProvider(private val flavorProvider: FlavorProvider)

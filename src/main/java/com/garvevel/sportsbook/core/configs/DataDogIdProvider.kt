package com.garvevel.sportsbook.core.configs

import com.garvevel.sportsbook.core.featureflags.FlavorProvider
import javax.inject.Inject

/**
 * The flavor picks the Datadog env name.
 */
class DataDogIdProvider @Inject constructor(val flavorProvider: FlavorProvider)

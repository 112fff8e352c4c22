package com.garvevel.sportsbook.core.braze

import com.braze.models.FeatureFlag

// The Braze feature flags last received, by flag id.
data class BrazeFeatureFlagState(val flags: Map<String, FeatureFlag>)

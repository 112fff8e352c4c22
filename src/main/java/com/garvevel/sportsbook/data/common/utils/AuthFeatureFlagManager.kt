/*
 * Exposes one yes/no check for whether auth features are turned on.
 */
package com.garvevel.sportsbook.data.common.utils

interface AuthFeatureFlagManager {
    fun isAuthFeatureEnabled(): Boolean
}

/*
 * Empty marker interface, implemented by the local flag repository.
 */
package com.garvevel.sportsbook.core.featureflags

interface FeatureFlagRepository {}

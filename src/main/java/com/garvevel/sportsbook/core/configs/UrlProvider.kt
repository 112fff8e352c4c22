/*
 * Builds the app's service addresses by appending fixed paths to the server root.
 */
package com.garvevel.sportsbook.core.configs

import com.garvevel.sportsbook.core.featureflags.FlavorProvider
import javax.inject.Inject

/**
 * Every address below is derived from [ServerAddress.baseUrl].
 */
class UrlProvider @Inject constructor(val flavorProvider: FlavorProvider) {
    /**
     * Read once at construction, so a later change to the system property does not reach this
     * instance.
     */
    val baseUrl: String = ServerAddress.baseUrl
    val hubUrl: String = "${baseUrl}hub"
    val contentfulUrl: String = "${baseUrl}contentful/"
    val fantasyStatsUrl: String = "${baseUrl}fantasy-stats/"
}

package com.garvevel.sportsbook.screens.responsiblegaming.resources

import com.contentful.java.cda.CDAClient

/**
 * Holds the Contentful delivery client and declares no queries.
 */
class ResponsibleGamingResourcesRepository(
    private val cdaClient: CDAClient
)

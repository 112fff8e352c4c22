package com.garvevel.sportsbook.screens.responsiblegaming.resources

import com.contentful.java.cda.CDAClient
import javax.inject.Inject

/**
 * Holds the Contentful delivery client and declares no queries.
 */
class ResponsibleGamingResourcesRepository @Inject constructor(
    private val cdaClient: CDAClient
)

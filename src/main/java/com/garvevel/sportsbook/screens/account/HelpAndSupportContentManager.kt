/*
 * Supplies the help and support sections as id-and-title entries. The sections are read from a
 * single Contentful entry, and after the first success they come from HelpAndSupportCache. The
 * reactive chain maps the linked entries, caches a successful list, and turns any error into an
 * empty list. It is then converted to a Flow that runs on the IO dispatcher.
 */
package com.garvevel.sportsbook.screens.account

import com.contentful.java.cda.CDAClient
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.domain.models.ContentfulEntry
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.reactive.asFlow

class HelpAndSupportContentManager @Inject constructor(
    private val cdaClient: CDAClient,
    private val cache: HelpAndSupportCache,
    private val logger: Logger
) {
    fun helpAndSupportSections(): Flow<List<ContentfulEntry>> {
        // Sections already loaded once are served from the cache
        val cachedItems = cache.items
        if (cachedItems != null) {
            return flowOf(cachedItems)
        }

        // This loads one entry by its fixed id and transforms it into
        // HelpAndSupportContentfulContent.
        return cdaClient.observeAndTransform(HelpAndSupportContentfulContent::class.java)
            .one("4xNvNLYyI4g3L4YuzlxEBX")
            .map<List<ContentfulEntry>> { content ->
                val pages = mutableListOf<ContentfulEntry>()
                for (entry in content.contentAndLinks) {
                    // Responsible gaming sections take their content type id as their id, so every
                    // such section shares one id. Other sections keep their entry id.
                    val id = if (entry.contentType().id() == "responsibleGaming") {
                        entry.contentType().id()
                    } else {
                        entry.id()
                    }
                    // Only two content types become sections, and each reads its title from a
                    // different field.
                    val item = when (entry.contentType().id()) {
                        "textPage" ->
                            ContentfulEntry(
                                id = id,
                                title = entry.getField<String>("title")
                            )
                        "responsibleGaming" ->
                            ContentfulEntry(
                                id = id,
                                title = entry.getField<String>("responsibleGaming")
                            )
                        else -> {
                            // Unknown content types are logged and dropped. They do not fail the
                            // load.
                            logger.logInfo(
                                "Contentful Help and Support",
                                "${entry.contentType()} is not a known content type"
                            )
                            null
                        }
                    }

                    if (item != null) {
                        pages.add(item)
                    }
                }
                // The sections keep the order of contentAndLinks.
                pages
            }
            .doOnNext { pages ->
                cache.items = pages
            }
            .onErrorReturn { e ->
                logger.logInfo(
                    "Contentful Help and Support",
                    "Error retrieving Help and Support from Contentful: $e"
                )
                // Because this fallback runs after doOnNext, a failed load shows an empty list
                // without caching it, and the next call fetches again.
                emptyList()
            }
            .asFlow().flowOn(Dispatchers.IO)
    }
}

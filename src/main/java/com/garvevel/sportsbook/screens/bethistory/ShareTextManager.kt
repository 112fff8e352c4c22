/*
 * Fetches one fixed entry through the Contentful delivery client, reads its offerText field and
 * stores that text as textForSharing in the application state. loadTextForSharing suspends until
 * the observed stream completes. The upstream fetch runs on the IO dispatcher, while collecting
 * and updating the store stay on the caller's context.
 */
package com.garvevel.sportsbook.screens.bethistory

import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.statemanagers.ApplicationStateManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.reactive.asFlow

class ShareTextManager @Inject constructor(
    private val cdaClient: CDAClient,
    private val logger: Logger,
    private val appStateManager: ApplicationStateManager
) {

    suspend fun loadTextForSharing() {
        cdaClient.observe(CDAEntry::class.java)
            .one("gYIzN5VrMwX7kjkhj65Y4")
            .asFlow()
            .catch {
                logger.e(this@ShareTextManager.logTag(), "Error trying to share text from Contentful: $it")
            }
            .flowOn(Dispatchers.IO)
            .collect {
                // If the entry has no offerText, the state is left unchanged.
                val offer = it.getField<String>("offerText") ?: return@collect
                appStateManager.store.update { it.copy(textForSharing = offer) }
            }
    }
}

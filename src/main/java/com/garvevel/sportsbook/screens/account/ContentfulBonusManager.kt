/*
 * Fetches a bonus's content entry by its content id and passes the result to the terms state
 * manager. The stream is turned into a Flow and run on the IO dispatcher. Each entry that has
 * terms is stored, with empty strings for a missing title, subtitle or image. On error, only the
 * bonus id is stored and the failure is logged.
 */
package com.garvevel.sportsbook.screens.account

import com.contentful.java.cda.CDAClient
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.statemanagers.BonusTermsStateManager
import com.garvevel.sportsbook.data.common.utils.withHttpsScheme
import com.garvevel.sportsbook.domain.models.Bonus
import com.garvevel.sportsbook.domain.models.ContentfulBonusModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.reactive.asFlow

class ContentfulBonusManager @Inject constructor(
    private val cdaClient: CDAClient,
    val bonusTermsStateManager: BonusTermsStateManager,
    private val logger: Logger,
) {
    suspend fun loadBonusFromContentful(bonus: Bonus) {
        cdaClient.observeAndTransform(ContentfulBonusModel::class.java)
            .one(bonus.contentId)
            .asFlow()
            .catch {
                bonusTermsStateManager.store(bonus.id)
                logger.logInfo(logTag(), "Error retrieving Bonus ${bonus.id}: $it")
            }
            .flowOn(Dispatchers.IO)
            .collect { response ->
                response.terms?.let { terms ->
                    bonusTermsStateManager.storeBonusTerms(
                        bonus = bonus,
                        title = response.title ?: "",
                        subtitle = response.subtitle ?: "",
                        imageUrl = response.image?.url().withHttpsScheme() ?: "",
                        doc = terms
                    )
                }
            }
    }

}

/*
 * Logs a failed compliance footer load through the owner's logger and tag. The collector argument
 * is not used, so nothing is emitted after the error.
 */
package com.garvevel.sportsbook.screens.account

import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.screens.account.model.ContentfulComplianceFooter
import kotlinx.coroutines.flow.FlowCollector

class ComplianceFooterErrorHandler(
    private val owner: FooterManager
) {
    suspend operator fun invoke(collector: FlowCollector<ContentfulComplianceFooter>, cause: Throwable) = with(owner) {
        logger.logInfo(
            tag,
            "Error trying to retrieve footer content from Contentful: $cause"
        )
    }
}

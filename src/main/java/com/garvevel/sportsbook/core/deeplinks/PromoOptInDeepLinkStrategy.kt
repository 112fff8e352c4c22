/*
 * Resolves a promo opt-in deep link by reading a campaign id from a URI with host "promo_opt_in",
 * or else from a parameter map with that destination, and rebuilds it as an internal promoOptIn
 * link.
 */
package com.garvevel.sportsbook.core.deeplinks

import com.garvevel.sportsbook.data.common.NavigateCommand
import javax.inject.Inject

class PromoOptInDeepLinkStrategy @Inject constructor(): DeepLinkStrategy {
    /**
     * Returns true for any argument, whatever its URI or parameters.
     */
    override fun canHandle(deepLinkArgs: DeepLinkArgs): Boolean = true

    override suspend fun resolve(args: DeepLinkArgs): NavigateCommand? {
        val uri = args.uri

        if (uri?.host == "promo_opt_in") {
            uri?.getQueryParameter("campaignId")?.let {
                return NavigateCommand.DeeplinkExternal(
                    promoOptInDeeplink(it)
                )
            }
        }

        with(args.parameterMap) {
            if (this["destination"] == "promo_opt_in") {
                this["campaignId"]?.let { id ->
                    return NavigateCommand.DeeplinkExternal(
                        promoOptInDeeplink(id)
                    )
                }
            }
        }
        return null
    }

}

private fun promoOptInDeeplink(campaignId: String): String =
    "sportsbook://promoOptIn?promoOptInCampaignId=" + campaignId

/*
 * Hands the intent's data URI and extras to the deep link handler, with the extras as a string map
 * or an empty map when absent.
 */
package com.garvevel.sportsbook

import android.content.Intent
import com.braze.support.toStringMap
import com.garvevel.sportsbook.core.deeplinks.DeepLinkArgs

internal suspend fun SportsbookActivity.handleDeepLinkFromIntent(intent: Intent) = deepLinkHandler.handleDeepLink(DeepLinkArgs(intent.data, intent.extras?.toStringMap().orEmpty()))

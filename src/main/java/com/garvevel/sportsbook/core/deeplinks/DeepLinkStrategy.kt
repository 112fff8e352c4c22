/*
 * Contract for one link type: resolve builds its command, and canHandle decides whether sign-in
 * comes first.
 */
package com.garvevel.sportsbook.core.deeplinks

import com.garvevel.sportsbook.data.common.NavigateCommand

interface DeepLinkStrategy {
    fun canHandle(deepLinkArgs: DeepLinkArgs): Boolean
    suspend fun resolve(args: DeepLinkArgs): NavigateCommand?
}

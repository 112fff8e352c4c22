/*
 * Keeps the loaded help and support sections in one shared instance. Null means nothing has loaded
 * yet.
 */
package com.garvevel.sportsbook.screens.account

import com.garvevel.sportsbook.domain.models.ContentfulEntry
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HelpAndSupportCache @Inject constructor() {
    var items: List<ContentfulEntry>? = null
}

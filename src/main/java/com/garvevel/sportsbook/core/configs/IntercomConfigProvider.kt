package com.garvevel.sportsbook.core.configs

import javax.inject.Inject

/**
 * Placeholder Intercom keys.
 */
class IntercomConfigProvider @Inject constructor() {
    val apiKey: String = "<INTERCOM_API_KEY>"
    val appId: String = "<INTERCOM_APP_ID>"
}

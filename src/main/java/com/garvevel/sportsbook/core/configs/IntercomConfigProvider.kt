package com.garvevel.sportsbook.core.configs

import javax.inject.Inject

/**
 * Placeholder Intercom keys, in the form the SDK accepts.
 */
class IntercomConfigProvider @Inject constructor() {
    val apiKey: String = "android_sdk-0000000000000000000000000000000000000000"
    val appId: String = "placeholder"
}

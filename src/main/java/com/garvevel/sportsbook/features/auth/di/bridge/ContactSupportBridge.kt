package com.garvevel.sportsbook.features.auth.di.bridge

/**
 * Asks the app to open contact support.
 */
interface ContactSupportBridge {
    suspend fun sendContactSupport()
}

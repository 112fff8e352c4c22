package com.garvevel.sportsbook.features.auth.di.bridge

/**
 * Marker interface with no members; it declares no behaviour of its own.
 */
interface ContactSupportBridge

package com.garvevel.sportsbook.core.location

/**
 * Declares no members and holds no state or logic of its own.
 */
class LocationStateInitializer

package com.garvevel.sportsbook.core.location

import android.content.Context

/**
 * Holds only a Context and declares no members.
 */
class LocationUtil(private val context: Context)

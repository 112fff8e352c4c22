package com.garvevel.sportsbook.core

import android.content.Context

/**
 * Holds only the given context; it declares no members of its own.
 */
class DeviceIdFactory(val context: Context)

package com.garvevel.sportsbook.remote

import android.content.Context

/**
 * Holds only the context and exposes it to Java as a plain field.
 */
class ConnectivityUtils(@JvmField val context: Context)

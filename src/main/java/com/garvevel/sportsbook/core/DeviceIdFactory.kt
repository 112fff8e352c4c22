/*
 * Holds the application-scoped Context that Hilt injects and declares no members of its own.
 */
package com.garvevel.sportsbook.core

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DeviceIdFactory @Inject constructor(@ApplicationContext val context: Context)

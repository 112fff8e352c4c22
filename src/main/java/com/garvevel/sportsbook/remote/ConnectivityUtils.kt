/*
 * Holds the application-scoped Context, supplied through Hilt constructor injection.
 */
package com.garvevel.sportsbook.remote

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ConnectivityUtils @Inject constructor(@ApplicationContext @JvmField val context: Context)

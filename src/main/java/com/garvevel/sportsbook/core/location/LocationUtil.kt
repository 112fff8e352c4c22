/*
 * An injectable holder of the application context, with no other members.
 */
package com.garvevel.sportsbook.core.location

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LocationUtil @Inject constructor(@ApplicationContext val context: Context)

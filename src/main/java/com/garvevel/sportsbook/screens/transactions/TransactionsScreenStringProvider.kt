/*
 * Gives transactions screen code an application Context through Hilt injection, not tied to any
 * Activity.
 */
package com.garvevel.sportsbook.screens.transactions

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TransactionsScreenStringProvider @Inject constructor(
    @ApplicationContext val context: Context
)

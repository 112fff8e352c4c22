package com.garvevel.sportsbook.screens.transactions

import android.content.Context

/**
 * Holds the Context it is built with and declares no other members.
 */
class TransactionsScreenStringProvider(
    private val context: Context
)

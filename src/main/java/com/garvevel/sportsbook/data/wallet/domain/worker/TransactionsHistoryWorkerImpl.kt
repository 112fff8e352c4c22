package com.garvevel.sportsbook.data.wallet.domain.worker

import com.garvevel.sportsbook.data.wallet.data.repository.TransactionsRepository

/**
 * Constructed with a TransactionsRepository and declares no operations of its own.
 */
class TransactionsHistoryWorkerImpl(
    private val transactionsRepository: TransactionsRepository
) : TransactionsHistoryWorker

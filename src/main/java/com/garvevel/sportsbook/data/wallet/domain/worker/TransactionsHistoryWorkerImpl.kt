/*
 * Holds an injected TransactionsRepository as a public property and defines no methods of its own.
 */
package com.garvevel.sportsbook.data.wallet.domain.worker

import com.garvevel.sportsbook.data.wallet.data.repository.TransactionsRepository
import javax.inject.Inject

class TransactionsHistoryWorkerImpl @Inject constructor(
    val transactionsRepository: TransactionsRepository
) : TransactionsHistoryWorker

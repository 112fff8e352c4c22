/*
 * Empty interface, implemented by TransactionsHistoryWorkerImpl, which adds no operations either.
 */
package com.garvevel.sportsbook.data.wallet.domain.worker

interface TransactionsHistoryWorker

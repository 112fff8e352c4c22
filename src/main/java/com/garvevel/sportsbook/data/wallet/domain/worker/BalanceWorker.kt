/*
 * Empty interface; BalanceWorkerImpl implements it and carries every balance operation.
 */
package com.garvevel.sportsbook.data.wallet.domain.worker

interface BalanceWorker

package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

/**
 * Contract for deposit-limit work in responsible gaming. DepositLimitsWorkerImpl implements it.
 */
interface DepositLimitsWorker{
}

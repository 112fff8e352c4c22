package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

/**
 * Contract for wager-limit work in responsible gaming. WagerLimitsWorkerImpl implements it.
 */
interface WagerLimitsWorker{
}

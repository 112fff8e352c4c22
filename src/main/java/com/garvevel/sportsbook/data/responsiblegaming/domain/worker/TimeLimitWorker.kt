package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

/**
 * Contract for time-limit work in responsible gaming. TimeLimitWorkerImpl implements it.
 */
interface TimeLimitWorker{
}

package com.garvevel.sportsbook.data.responsiblegaming.domain.worker

/**
 * Contract for exclusion work in responsible gaming. ExclusionWorkerImpl implements it.
 */
interface ExclusionWorker{
}

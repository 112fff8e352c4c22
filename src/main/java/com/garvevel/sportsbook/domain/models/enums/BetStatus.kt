/*
 * Lists bet statuses and splits them into those still open and those already final.
 */
package com.garvevel.sportsbook.domain.models.enums

/**
 * Enum representing bet status information
 */
enum class BetStatus {
    NONE,
    PENDING,
    ACCEPTED,
    REJECTED,
    CANCELED;

    /**
     * Returns false only for NONE and PENDING; the exhaustive when makes any new entry fail to
     * compile until it is sorted here.
     */
    fun isComplete(): Boolean {
        return when (this) {
            NONE, PENDING -> false
            ACCEPTED, REJECTED, CANCELED -> true
        }
    }


    companion object {
    }
}

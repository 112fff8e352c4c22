/*
 * Models a client call's outcome: success with a data string, failure with error details, or
 * disabled services given as a set.
 */
package com.garvevel.sportsbook.geocomply

sealed interface GeoComplyClientResult {
    data class Success(val data: String) : GeoComplyClientResult
    data class Failure(
        val error: GeoComplyError,
        val errorCode: Int,
        val errorMessage: String
    ) : GeoComplyClientResult
    data class ServicesDisabled(val serviceTypes: Set<Any?>) : GeoComplyClientResult
}

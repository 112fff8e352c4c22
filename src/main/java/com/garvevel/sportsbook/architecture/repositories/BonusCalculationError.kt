/*
 * Defines an ApiError that carries a list of bonus ids as strings.
 */
package com.garvevel.sportsbook.architecture.repositories

import com.garvevel.sportsbook.data.common.ApiError

data class BonusCalculationError(val bonusIds: List<String>) : ApiError {

}

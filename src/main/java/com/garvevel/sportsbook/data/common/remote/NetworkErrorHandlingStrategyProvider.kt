/*
 * Supplies the ordered strategy list that toErrorResult tries one by one.
 */
package com.garvevel.sportsbook.data.common.remote

interface NetworkErrorHandlingStrategyProvider {
    fun getStrategies(): List<NetworkErrorHandlingStrategy>
}

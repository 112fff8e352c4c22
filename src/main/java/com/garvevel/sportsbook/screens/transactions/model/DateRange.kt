/*
 * Pairs optional from and to date strings; either end may be null.
 */
package com.garvevel.sportsbook.screens.transactions.model

data class DateRange(val from: String?, val to: String?)

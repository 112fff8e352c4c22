/*
 * One preset deposit amount, kept as text, with its selection flag.
 */
package com.garvevel.sportsbook.screens.payment.deposit.model

data class AmountOption(
    val value: String,
    val selected: Boolean
)

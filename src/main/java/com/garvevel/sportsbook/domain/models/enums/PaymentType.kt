/*
 * Tags each payment direction with an integer code.
 */
package com.garvevel.sportsbook.domain.models.enums

enum class PaymentType(val code:Int) {
    DEPOSIT(1),
    WITHDRAW(2),
    UNKNOWN(-1);

    /**
     * Needs an entry to be called on; any unmatched code gives UNKNOWN.
     */
    fun fromCode(code: Int): PaymentType {
        return entries.find { it.code == code } ?: UNKNOWN
    }
}

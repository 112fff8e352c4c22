/*
 * Two variants of a titled property with a nullable value; they carry the same fields, so only
 * code that matches on the subtype can tell them apart.
 */
package com.garvevel.sportsbook.ui.transactions.model

sealed class TransactionPropertyItem(
    open val title: String,
    open val value: String?
) {
    data class Default(
        override val title: String,
        override val value: String?
    ): TransactionPropertyItem(title = title, value = value)

    data class Large(
        override val title: String,
        override val value: String?
    ): TransactionPropertyItem(title = title, value = value)
}

/*
 * Each branch casts its argument, so a value of the wrong type throws ClassCastException; some
 * branches return Unit, others an Int or a withdrawal id.
 */
package com.garvevel.sportsbook.ui.extensions

import androidx.compose.ui.platform.ComposeView
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal

// Shared body of several small lambdas, selected by [kind].
class SwitchFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as ComposeView
            Unit
        }

        1 -> {
            value as String
            Unit
        }

        2 -> value as Int

        // Kinds 3 and 4 both return the negated Int, so 5 becomes -5.
        3 -> -(value as Int)

        4 -> -(value as Int)

        5 -> (value as PendingWithdrawal).id

        6 -> {
            value as String
            Unit
        }

        else -> {
            value as String
            Unit
        }
    }
}

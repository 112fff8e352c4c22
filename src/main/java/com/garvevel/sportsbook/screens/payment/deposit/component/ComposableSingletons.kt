/*
 * Holds reusable composable lambdas as fields of two objects, so each lambda is built once when
 * its object initializes and the same instance is reused at every call site. The dollar-sign
 * lambda takes a RowScope receiver, so it can only be invoked from inside a row scope. The
 * remaining lambdas either draw a fixed PayPal row or render AvailableDepositTypesSection with
 * hard-coded states. Each of those builds its own state inline, so no state is shared between
 * them.
 */
package com.garvevel.sportsbook.screens.payment.deposit.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.payment.domain.model.CardUi
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositScreenState
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositType
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositTypesState
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Groups lambdas used by the deposit input components; the dollar-sign icon takes its tint from
 * the theme, so it follows theme color changes.
 */
internal object ComposableSingletons {
    /** Leading dollar sign icon of the amount input field. */
    internal val dollarSignIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_dollar_sign),
            contentDescription = "Dollar sign",
            tint = UnderdogTheme.colors.inputIcon
        )
    }
}

/**
 * Each preview lambda passes a different combination of deposit-type and winnings state into the
 * same section composable.
 */
internal object AvailableDepositTypesSectionSingletons {
    /** PayPal row: logo on the left, forward arrow on the right. */
    internal val payPalRow: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With SpaceBetween and only two children, the logo is pushed to the start edge and
            // the arrow to the end edge.
            Image(
                painter = painterResource(R.drawable.paypal_logo),
                contentDescription = "PayPal logo"
            )
            // fillMaxWidth runs before padding, so the row spans the full width while its content
            // is inset 16dp on every side.
            Icon(
                painter = painterResource(R.drawable.ic_forward_arrow),
                contentDescription = "Forward Arrow",
                tint = UnderdogTheme.colors.forwardArrow
            )
        }
    }

    /**
     * Uses the section's Loading state together with a default-constructed winnings state.
     */
    internal val loadingPreview: @Composable () -> Unit = {
        AvailableDepositTypesSection(
            depositTypesState = DepositTypesState.Loading,
            transferableWinningsState = DepositScreenState.TransferableWinningsState()
        )
    }

    internal val garvevioPreview: @Composable () -> Unit = {
        AvailableDepositTypesSection(
            depositTypesState = DepositTypesState.Complete(arrayListOf(DepositType.GARVEVIO)),
            transferableWinningsState = DepositScreenState.TransferableWinningsState()
        )
    }

    internal val twoTypesPreview: @Composable () -> Unit = {
        AvailableDepositTypesSection(
            depositTypesState = DepositTypesState.Complete(arrayListOf(DepositType.GARVEVIO, DepositType.PAYSAFE)),
            transferableWinningsState = DepositScreenState.TransferableWinningsState()
        )
    }

    internal val threeTypesPreview: @Composable () -> Unit = {
        AvailableDepositTypesSection(
            depositTypesState = DepositTypesState.Complete(
                arrayListOf(DepositType.GARVEVIO, DepositType.PAYSAFE, DepositType.PAYPAL)
            ),
            transferableWinningsState = DepositScreenState.TransferableWinningsState()
        )
    }

    /**
     * Only this preview and the split one pass the non-default positional values "100" and true
     * into the winnings state.
     */
    internal val winningsPreview: @Composable () -> Unit = {
        AvailableDepositTypesSection(
            depositTypesState = DepositTypesState.Complete(
                arrayListOf(DepositType.GARVEVIO, DepositType.PAYSAFE, DepositType.PAYPAL)
            ),
            transferableWinningsState = DepositScreenState.TransferableWinningsState("100", true)
        )
    }

    /**
     * This is the only call that sets cardUi; every other preview falls back to the section's
     * default value for that parameter.
     */
    internal val splitPreview: @Composable () -> Unit = {
        AvailableDepositTypesSection(
            cardUi = CardUi.SPLIT,
            depositTypesState = DepositTypesState.Complete(
                arrayListOf(DepositType.GARVEVIO, DepositType.PAYSAFE, DepositType.PAYPAL)
            ),
            transferableWinningsState = DepositScreenState.TransferableWinningsState("100", true)
        )
    }
}

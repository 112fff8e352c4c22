/*
 * Describes the bet slip bar's state as a closed hierarchy: bets are either singles or a parlay,
 * and each is either pending (warning colors) or successful (success colors). Each leaf fixes the
 * bar's text, icon and three colors through its superclass constructor, so a leaf only needs its
 * bet count. Consumers pick a leaf and invoke its lambdas during composition.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R as CoreRes
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Every value is a composable lambda, so strings and theme colors are resolved only when invoked
 * inside a composition, following the current locale and theme.
 */
sealed class BetSlipBarType(
    open val text: @Composable () -> String,
    icon: @Composable () -> Unit,
    open val background: @Composable () -> Color,
    open val contentColor: @Composable () -> Color,
    open val accentColor: @Composable () -> Color,
) {
    sealed class Singles(
        override val text: @Composable () -> String,
        icon: @Composable () -> Unit,
        override val background: @Composable () -> Color,
        override val contentColor: @Composable () -> Color,
        override val accentColor: @Composable () -> Color,
    ) : BetSlipBarType(text, icon, background, contentColor, accentColor) {
        /**
         * All three subclasses get identical text, icon and colors, so only the class tells
         * Normal, Loading and MultipleSingles apart; callers must branch on the type.
         * getQuantityString receives numBets only to choose the plural form, with no format
         * arguments.
         */
        sealed class Pending(
            numBets: Int,
        ) : Singles(
            text = {
                LocalContext.current.resources.getQuantityString(
                    CoreRes.plurals.betslip_num_bets_description,
                    numBets,
                )
            },
            icon = { BetSlipBarDefaults.IconView() },
            background = { UnderdogTheme.colors.warning },
            contentColor = { UnderdogTheme.colors.onWarning },
            accentColor = { UnderdogTheme.colors.warningAccent },
        ) {
            // Data class equality compares the class as well as the field, so Normal(2) does not
            // equal Loading(2).
            data class Normal(
                val numBets: Int,
            ) : Pending(numBets = numBets)
            data class Loading(
                val numBets: Int,
            ) : Pending(numBets = numBets)
            data class MultipleSingles(
                val numBets: Int,
            ) : Pending(numBets = numBets)
        }

        /**
         * numBets is passed to pluralStringResource as both the quantity and the format argument,
         * so numBets = 3 selects the form for 3 and puts 3 into the text.
         */
        data class Success(
            val numBets: Int,
        ) : Singles(
            text = {
                pluralStringResource(CoreRes.plurals.betslip_num_bets_title, numBets, numBets)
            },
            icon = { BetSlipBarDefaults.LabelView() },
            background = { UnderdogTheme.colors.success },
            contentColor = { UnderdogTheme.colors.onSuccess },
            accentColor = { UnderdogTheme.colors.successAccent },
        )
    }

    sealed class Parlay(
        override val text: @Composable () -> String,
        icon: @Composable () -> Unit,
        override val background: @Composable () -> Color,
        override val contentColor: @Composable () -> Color,
        override val accentColor: @Composable () -> Color,
    ) : BetSlipBarType(text, icon, background, contentColor, accentColor) {
        /**
         * Matches Singles.Pending except for the SecondIconView icon, and its four subclasses
         * likewise differ only by type.
         */
        sealed class Pending(
            numBets: Int,
        ) : Parlay(
            text = {
                LocalContext.current.resources.getQuantityString(
                    CoreRes.plurals.betslip_num_bets_description,
                    numBets,
                )
            },
            icon = { BetSlipBarDefaults.SecondIconView() },
            background = { UnderdogTheme.colors.warning },
            contentColor = { UnderdogTheme.colors.onWarning },
            accentColor = { UnderdogTheme.colors.warningAccent },
        ) {
            data class Normal(
                val numBets: Int,
            ) : Pending(numBets = numBets)
            data class Loading(
                val numBets: Int,
            ) : Pending(numBets = numBets)
            data class MaxPicksExceeded(
                val numBets: Int,
            ) : Pending(numBets = numBets)
            data class Uncombinable(
                val numBets: Int,
            ) : Pending(numBets = numBets)
        }

        /**
         * As a data object it is one shared instance holding no count, so its text is a fixed
         * string.
         */
        data object Success : Parlay(
            text = {
                stringResource(CoreRes.string.betslip_ready_to_submit)
            },
            icon = { BetSlipBarDefaults.SecondLabelView() },
            background = { UnderdogTheme.colors.success },
            contentColor = { UnderdogTheme.colors.onSuccess },
            accentColor = { UnderdogTheme.colors.successAccent },
        )
    }
}

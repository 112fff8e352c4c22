/*
 * Defines the fixed set of banners the bet slip can show. Each banner carries its colors, icon,
 * title and optional subtitle. The colors and text are composable lambdas, so theme values and
 * string resources are read only during composition. Subclasses pass just the constructor
 * arguments they change, and the rest keep the neutral colors and the info icon.
 */
package com.garvevel.sportsbook.screens.betslip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The text and colors are held as lambdas, not values, so they are evaluated afresh in each
 * composition. A null subtitle means the banner has no second line.
 */
sealed class BetSlipBanner(
    val backgroundColor: @Composable () -> Color = { UnderdogTheme.colors.neutralBackground },
    val contentColor: @Composable () -> Color = { UnderdogTheme.colors.neutralContent },
    val icon: ImageSource = ImageSource.LocalImageSource(R.drawable.underdogs_misc_info),
    val title: @Composable () -> String,
    val subtitle: (@Composable () -> String)? = null,
    val expandable: Boolean = false,
    val secondaryIcon: ImageSource.LocalImageSource? = null,
) {
    data object RemoveInvalidPicks : BetSlipBanner(
        title = { stringResource(id = R.string.bet_slip_remove_invalid_picks_message) },
        subtitle = {
            stringResource(id = R.string.bet_slip_remove_invalid_picks_submessage)
        },
        expandable = true,
    )

    // The amount arrives already formatted, and the banner inserts it into the title without any
    // currency handling of its own.
    data class InsufficientFunds(val fundsNeededFormatted: String) : BetSlipBanner(
        title = {
            stringResource(
                id = R.string.bet_slip_insufficient_funds_message,
                fundsNeededFormatted,
            )
        },
        subtitle = { stringResource(id = R.string.actions_deposit) },
        expandable = true,
        secondaryIcon = ImageSource.LocalImageSource(R.drawable.underdogs_chevron_right),
    )

    // With one error, the title is that error's own message, there is no subtitle and the banner
    // is not expandable. With two or more errors, it shows a generic title and a view-details
    // subtitle and is expandable. An empty list gets the generic title and subtitle, but since 0 >
    // 1 is false it is not expandable.
    data class PicksCouldNotBePlaced(val errorInfoList: List<BetResultErrorInfo>) : BetSlipBanner(
        title = {
            if (errorInfoList.size == 1) {
                // This text comes from the error object, not from a string resource.
                errorInfoList.first().placementError.errorMessage
            } else {
                stringResource(id = R.string.bet_slip_picks_could_not_be_placed)
            }
        },
        subtitle = if (errorInfoList.size == 1) {
            null
        } else {
            { stringResource(id = R.string.bet_slip_view_details) }
        },
        expandable = errorInfoList.size > 1,
    )

    // This is the only banner that uses the error colors and the negative status icon. Its title
    // is the given message, shown as is.
    data class InvalidParlay(
        val errorMessage: String,
    ) : BetSlipBanner(
        backgroundColor = { UnderdogTheme.colors.errorBackground },
        contentColor = { UnderdogTheme.colors.errorContent },
        icon = ImageSource.LocalImageSource(R.drawable.underdogs_status_negative),
        title = { errorMessage },
    )

    // The count both picks the plural form and fills the placeholder, so 1 gives the singular
    // wording containing "1".
    data class LimitExceeded(
        val maxNumberOfPicks: Int,
    ) : BetSlipBanner(
        title = {
            pluralStringResource(
                id = R.plurals.bet_slip_limit_exceeded_singlular,
                count = maxNumberOfPicks,
                maxNumberOfPicks,
            )
        },
        expandable = true,
    )

    // Only the background is set to the warning color. The content color and the info icon stay
    // neutral.
    data object ReviewRequired : BetSlipBanner(
        backgroundColor = { UnderdogTheme.colors.warningBackground },
        title = { stringResource(id = R.string.bet_slip_review_required_title) },
        subtitle = { stringResource(id = R.string.bet_slip_review_required_message) },
    )

    // Takes every default: neutral colors, the info icon, no subtitle and not expandable.
    data object GenericError : BetSlipBanner(
        title = { stringResource(id = R.string.generic_error_message) },
    )
}

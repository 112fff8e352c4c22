/*
 * Shows the confirmation screen for an exclusion of a given type and period. The text comes from
 * string resources, and most of it has the type's lowercased label filled into a placeholder. It
 * watches the view model's dialog state. Either of two failure states opens ExclusionFailedDialog,
 * and any other value, including the initial null, draws nothing. The save button sends the same
 * type and period to model.onClickApply, and the failure states are the only result this screen
 * reacts to. The contact-support link and the toolbar's back button hand control to the caller's
 * callback and toolbarManager.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.responsiblegaming.ExclusionDetailViewModel
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionPeriod
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionType
import com.garvevel.sportsbook.screens.responsiblegaming.state.ResponsibleGamingDialogState
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.hyperlink.SingleHyperlinkText
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

import java.util.Locale

/**
 * model defaults to viewModel(), so it comes from the nearest ViewModelStoreOwner unless the
 * caller passes one. The failure dialog and the save button share that same instance.
 */
@Composable
fun ExclusionDetailScreen(
    modifier: Modifier = Modifier,
    type: ExclusionType,
    period: ExclusionPeriod,
    toolbarManager: ToolbarManager,
    model: ExclusionDetailViewModel = viewModel(),
    onContactSupport: () -> Unit
) {
    // A failed cool-off or self-exclusion request opens its failure dialog over the screen.
    when (val dialogState = model.dialogState.collectAsState(initial = null).value) {
        is ResponsibleGamingDialogState.CoolOffExclusionFailed -> ExclusionFailedDialog(
            viewModel = model,
            title = dialogState.title,
            error = dialogState.error
        )
        is ResponsibleGamingDialogState.SelfExclusionFailed -> ExclusionFailedDialog(
            viewModel = model,
            title = dialogState.title,
            error = dialogState.error
        )
        else -> Unit
    }

    // The background fills the whole screen, and systemBarsPadding keeps the content clear of the
    // status and navigation bars. The toolbar sits in this outer column, outside the scrolling
    // area, so it stays in place while the text scrolls.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = UnderdogTheme.colors.background,
                shape = RectangleShape
            )
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UnderdogToolbar(
            modifier = Modifier.fillMaxWidth(),
            showBackButton = true,
            toolbarManager = toolbarManager
        )

        // Scrolling lets all the text and the save button be reached on short screens. In the
        // headline below, a period string such as "one week" would become "One Week". Locale.ROOT
        // keeps that capitalisation the same whatever the device locale is. Splitting on single
        // spaces means a double space leaves an empty word, which is joined back unchanged.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Period words are capitalized one by one, followed by the exclusion type
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = "${stringResource(period.resId).split(" ").joinToString(" ") {
                    it.replaceFirstChar { char -> char.titlecase(Locale.ROOT) }
                }} ${stringResource(type.resId)}",
                style = UnderdogTheme.typography.headline,
                color = UnderdogTheme.colors.textPrimary
            )

            // The warning that the decision cannot be reversed comes before any details.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = stringResource(R.string.you_will_not_be_able_to_reverse_this_decision),
                style = UnderdogTheme.typography.title,
                color = UnderdogTheme.colors.textPrimary
            )

            // The type label is lowercased so it reads naturally in the middle of the sentence
            // that fills the resource's placeholder. The same label-and-format pattern repeats in
            // the texts below.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = stringResource(
                    R.string.your_account_will_be_logged_out_and_you_will_not_be_able_to_access_it_for
                ).format(stringResource(type.resId).lowercase()),
                style = UnderdogTheme.typography.body,
                color = UnderdogTheme.colors.textPrimary
            )

            // Only the linked contact_support text is tappable, and tapping it calls
            // onContactSupport. The rest of the sentence is plain text formatted with the type
            // label.
            SingleHyperlinkText(
                text = stringResource(
                    R.string.to_remove_this_block_if_you_believe_you_no_longer_need
                ).format(stringResource(type.resId).lowercase()),
                style = UnderdogTheme.typography.body.copy(UnderdogTheme.colors.textPrimary),
                hyperlink = UnderdogHyperlinkText(
                    linkedText = stringResource(R.string.contact_support),
                    annotation = "Contact support link",
                    tag = "ExclusionDetailScreen",
                    onClick = { onContactSupport() }
                ),
                underline = false
            )

            // A heading that introduces the final question before the save button.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = stringResource(R.string.are_you_sure),
                style = UnderdogTheme.typography.title,
                color = UnderdogTheme.colors.textPrimary
            )

            // Asks for confirmation using the lowercased type label.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = stringResource(
                    R.string.are_you_sure_you_want_to_block_any_eay_access_to_underdog_accounts_using
                ).format(stringResource(type.resId).lowercase()),
                style = UnderdogTheme.typography.body,
                color = UnderdogTheme.colors.textPrimary
            )

            // The 32dp top padding sets this note apart from the questions above. The icon and
            // text are spaced 8dp apart and centred vertically on each other.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon uses the same secondary colour as its text, so the two read as one
                // note.
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = "Information",
                    tint = UnderdogTheme.colors.textSecondary
                )

                Text(
                    text = stringResource(
                        R.string.your_account_will_be_blocked_with_the_option
                    ).format(stringResource(type.resId).lowercase()),
                    color = UnderdogTheme.colors.textSecondary,
                    style = UnderdogTheme.typography.body
                )
            }

            // The button passes exactly the type and period this screen was opened with. If the
            // request fails, dialogState changes and the failure dialog at the top of the screen
            // appears.
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                type = UnderdogButtonType.PRIMARY,
                label = stringResource(id = R.string.save),
                onClick = { model.onClickApply(type, period) }
            )
        }
    }
}

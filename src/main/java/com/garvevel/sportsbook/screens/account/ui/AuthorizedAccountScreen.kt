/*
 * Renders the signed-in account page. It asks the view model to load content once, then collects
 * several view model flows as lifecycle-aware state and draws a dialog, a balance card, bonus
 * cards, menu rows, a log-out button and a compliance footer from that state. User actions go back
 * to the view model (open a section, sign out, retry a bonus, hide a dialog) or out through the
 * callbacks passed in. The toolbar sits above a scrolling column that holds everything else.
 */
package com.garvevel.sportsbook.screens.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.screens.account.AccountSection
import com.garvevel.sportsbook.screens.account.AccountViewModel
import com.garvevel.sportsbook.screens.account.AccountScreenItem
import com.garvevel.sportsbook.screens.account.component.AccountFooter
import com.garvevel.sportsbook.screens.account.component.BonusCard
import com.garvevel.sportsbook.screens.account.component.BonusCardDisplayState
import com.garvevel.sportsbook.screens.account.component.BonusCardError
import com.garvevel.sportsbook.screens.account.component.BonusCardPreview
import com.garvevel.sportsbook.screens.account.model.AccountDialogState
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.card.UnderdogBalanceCardContent
import com.garvevel.sportsbook.ui.component.card.UnderdogCardLineItem
import com.garvevel.sportsbook.ui.component.card.UnderdogCardTitle
import com.garvevel.sportsbook.ui.component.dialog.UnderdogDialog
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

/**
 * Draws the account page for a signed-in user. `menuItems` is drawn as given, so the caller
 * decides the order and the first and last flags of section rows.
 */
@Composable
fun AuthorizedAccountScreen(
    modifier: Modifier = Modifier,
    toolbarManager: ToolbarManager,
    menuItems: List<AccountScreenItem>,
    accountViewModel: AccountViewModel = viewModel(),
    onDismiss: () -> Unit,
    onFooterAssistanceNumberClick: (phoneNumber: String) -> Unit,
    onFooterAssistanceLinkClicked: (assistanceTextUrl: String) -> Unit,
) {
    // Keyed on the view model instance, so `loadContent` runs on first composition and again only
    // if a different view model is passed in. Plain recompositions do not reload.
    LaunchedEffect(accountViewModel) {
        accountViewModel.loadContent()
    }
    // Until a flow emits, each value is its initial value. So the toolbar title falls back to an
    // empty name, the balance card is skipped, no dialog shows and no bonus cards appear.
    // Collection pauses while the lifecycle is below STARTED.
    val userProfile by accountViewModel.profileState.collectAsStateWithLifecycle(initialValue = null)
    val balanceCardState by accountViewModel.balanceState.collectAsStateWithLifecycle(initialValue = null)
    val dialogState by accountViewModel.dialogState.collectAsStateWithLifecycle(initialValue = null)
    val bonusCards by accountViewModel.bonusCardsFlow.collectAsStateWithLifecycle(initialValue = emptyList())
    // No initial value is given, which this overload allows only for a `StateFlow`. That is why
    // the footer fields below are read with no null checks.
    val footerState by accountViewModel.footerInfoState.collectAsStateWithLifecycle()

    // Only the two sign-out states show a dialog. Null and any other state fall into `else`, which
    // draws nothing.
    when (dialogState) {
        AccountDialogState.SignOutConfirm -> {
            // The primary button calls `confirmSignOut`. Cancel and tapping outside both call
            // `hideDialog`. The message link skips the view model and calls the caller's
            // `onDismiss`.
            UnderdogDialog(
                title = stringResource(R.string.account_log_out_dialog_title),
                message = stringResource(R.string.account_log_out_dialog_content),
                messageLinkText = stringResource(R.string.account_log_out_dialog_positive_cta),
                onMessageLinkClick = { onDismiss() },
                icon = painterResource(R.drawable.account_action_log_out),
                primaryButtonText = stringResource(R.string.account_log_out_dialog_confirm),
                onPrimaryClick = accountViewModel::confirmSignOut,
                tertiaryButtonText = stringResource(R.string.account_cancel),
                onTertiaryClick = accountViewModel::hideDialog,
                onDismiss = accountViewModel::hideDialog,
            )
        }

        // This dialog only offers an acknowledgement, so OK and dismiss both just hide it.
        AccountDialogState.SignOutNoInternet -> {
            UnderdogDialog(
                icon = painterResource(R.drawable.notification_warning),
                title = stringResource(R.string.generic_no_internet_title),
                message = stringResource(R.string.generic_no_internet_message),
                primaryButtonText = stringResource(R.string.generic_ok),
                onPrimaryClick = accountViewModel::hideDialog,
                onDismiss = accountViewModel::hideDialog,
            )
        }

        else -> {}
    }

    // The outer column holds the fixed toolbar. Only the inner column below scrolls.
    Column(
        modifier = modifier.background(UnderdogTheme.colors.backgroundHorizontalGradient, RectangleShape),
    ) {
        // The first name, or an empty string before the profile emits, is formatted into the
        // welcome string by `toolbarWithTitle`.
        toolbarWithTitle(
            toolbarManager = toolbarManager,
            title = userProfile?.firstName ?: "",
        )
        // Padding is applied before `verticalScroll`, so it stays outside the scroll container and
        // the scrolling content is inset within it.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            VerticalSpace(16.dp)

            // The balance card and its spacer appear only once the balance flow emits a non-null
            // value.
            balanceCardState?.let {
                UnderdogBalanceCardContent(
                    balanceDisplayState = it,
                    showAddMoneyButtons = true,
                    onWithdrawalClicked = { accountViewModel.openSection(AccountSection.Withdraw) },
                    onDepositClicked = { accountViewModel.openSection(AccountSection.Deposit) },
                    openInfoSheet = { accountViewModel.openBalanceExplanation() },
                )
                VerticalSpace(16.dp)
            }

            // Each bonus state gets one entry, and every variant is followed by a 16dp spacer. An
            // empty list draws nothing here.
            bonusCards.forEach {
                when (it) {
                    is BonusCardDisplayState.BonusCardContent -> {
                        BonusCard(
                            state = it,
                            openTermsSheet = {
                                accountViewModel.openBonusTerms(
                                    termsId = it.termsId,
                                )
                            },
                        )
                    }

                    // Loading shows a placeholder card in place of content.
                    BonusCardDisplayState.Loading -> BonusCardPreview()
                    is BonusCardDisplayState.Error -> {
                        BonusCardError(
                            onTryAgain = { accountViewModel.loadBonus(it.bonus) },
                        )
                    }
                }
                VerticalSpace(16.dp)
            }

            // `isFirst` and `isLast` round only the outer corners, so a run of section rows reads
            // as one card. `HeaderItem` and `VerticalSpace` entries break the list into groups.
            menuItems.forEach { accountScreenItem ->
                when (accountScreenItem) {
                    is AccountScreenItem.SectionItem -> {
                        UnderdogCardLineItem(
                            text = accountScreenItem.section.label(),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { accountViewModel.openSection(accountScreenItem.section) },
                            roundedTop = accountScreenItem.isFirst,
                            roundedBottom = accountScreenItem.isLast,
                        )
                    }

                    is AccountScreenItem.HeaderItem ->
                        UnderdogCardTitle(title = stringResource(accountScreenItem.nameResId))

                    is AccountScreenItem.VerticalSpace -> VerticalSpace(16.dp)
                }
            }
            // This calls `signOut`, not `confirmSignOut`. In this composable, `confirmSignOut` is
            // reached only from the confirm dialog's primary button.
            UnderdogButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 22.dp),
                type = UnderdogButtonType.TERTIARY,
                label = stringResource(R.string.account_log_out),
                onClick = accountViewModel::signOut,
            )
            // Loads the footer info once, then refreshes the displayed server time every second.
            LaunchedEffect(Unit) {
                accountViewModel.fetchComplianceFooterInfo()
                accountViewModel.updateServerTimeFooterInfo()
                // The effect is keyed on `Unit`, so recomposition does not restart this loop. It
                // ends when the coroutine is cancelled as the effect leaves composition, and
                // `delay` also stops at that point by throwing a cancellation.
                while (isActive) {
                    delay(1.seconds)
                    accountViewModel.updateServerTimeFooterInfo()
                }
            }
            // Reading the delegated state once into a local value means every footer argument
            // below comes from the same emitted footer state.
            val footerInfo = footerState
            // A tap on the footer goes to `closeAccountState`. The two assistance callbacks are
            // passed through to the caller unchanged with the phone number or URL.
            AccountFooter(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onClick = accountViewModel::closeAccountState,
                helpText = footerInfo.helpText,
                brandIconImageSource = footerInfo.brandIconImageSource,
                brandCopyright = footerInfo.brandCopyright,
                responsibleGamingIconImageSource = footerInfo.responsibleGamingIconImageSource,
                responsibleGamingLink = footerInfo.responsibleGamingLink,
                ageIconImageSource = footerInfo.ageIconImageSource,
                ageIconContentDescription = footerInfo.ageIconContentDescription,
                formattedDate = footerInfo.serverDateForDisplay,
                formattedTime = footerInfo.serverTimeForDisplay,
                formattedTimeZone = footerInfo.serverLocation,
                onAssistanceNumberClick = onFooterAssistanceNumberClick,
                onAssistanceLinkClicked = onFooterAssistanceLinkClicked,
            )
        }
    }
}

/**
 * Formats the given name into the welcome string resource as the toolbar title. Status bar padding
 * keeps the toolbar clear of the system status bar inset.
 */
@Composable
fun toolbarWithTitle(toolbarManager: ToolbarManager, title: String) {
    UnderdogToolbar(
        toolbarManager = toolbarManager,
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding(),
        title = stringResource(R.string.account_welcome, title),
    )
}

/*
 * Renders the account info screen: a fixed back header above a scrolling column with the player's
 * username and email cards, a contact-support link and a change-password button. The view model
 * supplies state through a lifecycle-aware flow and is asked to load the profile once per view
 * model instance. Every click goes up to the caller's callbacks instead of being handled here.
 */
package com.garvevel.sportsbook.screens.accountinfo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.accountinfo.AccountInfoViewModel
import com.garvevel.sportsbook.screens.accountinfo.component.AccountInfoCard
import com.garvevel.sportsbook.screens.accountinfo.model.AccountInfoState
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.hyperlink.SingleHyperlinkText
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.legacy.AccountSectionHeader
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
internal fun AccountInfoScreen(
    modifier: Modifier,
    model: AccountInfoViewModel,
    onSectionHeaderClick: () -> Unit,
    onChangePasswordClick: () -> Unit,
    onContactSupportClick: () -> Unit
) {
    // Kept across recompositions, so the scroll position survives state updates that arrive from
    // the profile fetch.
    val scrollState = rememberScrollState()
    // Collected only while the lifecycle is at least STARTED. No initial value is passed, so the
    // flow must be a StateFlow, which means a value exists on first composition before any fetch
    // returns.
    val accountInfoState by model.accountInfoState.collectAsStateWithLifecycle()

    // Keyed on the model, so the fetch runs when the screen enters composition and again only if a
    // different view model is passed; ordinary recompositions do not refetch. The empty onDispose
    // means nothing is cancelled when the screen leaves.
    DisposableEffect(model) {
        model.fetchPlayerProfile()
        onDispose { }
    }

    // Only the inner column scrolls, so the section header stays pinned at the top.
    Column(
        modifier = modifier.background(UnderdogTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AccountSectionHeader(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.account_info),
            onBack = onSectionHeaderClick
        )
        // Padding comes after verticalScroll, so the side gutter and the navigation-bar inset sit
        // inside the scrolled content, and the last item can scroll clear of the system bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AccountInfoDetails(accountInfoState, onContactSupportClick)
            ActionButton(onChangePasswordClick)
        }
    }
}

/**
 * Shows only the username and email from the state, each in an unhighlighted full-width card
 * labelled from string resources.
 */
@Composable
private fun AccountInfoDetails(
    accountInfoState: AccountInfoState,
    onContactSupportClick: () -> Unit
) {
    Text(
        modifier = Modifier.padding(top = 24.dp),
        text = stringResource(R.string.personal_information),
        style = TextStyle(
            color = UnderdogTheme.colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    )
    // The annotation and tag label the clickable span, and tapping it forwards to
    // onContactSupportClick.
    SingleHyperlinkText(
        modifier = Modifier.padding(top = 12.dp),
        text = stringResource(R.string.contact_support_rationale),
        style = TextStyle(
            color = UnderdogTheme.colors.textSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        ),
        hyperlink = UnderdogHyperlinkText(
            linkedText = stringResource(R.string.contact_support),
            annotation = "Contact support link",
            tag = "AccountInfoScreen",
            onClick = { onContactSupportClick() }
        ),
    )
    AccountInfoCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        title = stringResource(R.string.username),
        subtitle = accountInfoState.username,
        highlighted = false
    )
    AccountInfoCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        title = stringResource(R.string.email_address),
        subtitle = accountInfoState.email,
        highlighted = false
    )
}

/**
 * Heads the password section with a bold title and a full-width primary button that share the
 * change_password label; clicks go straight to onClick.
 */
@Composable
private fun ActionButton(
    onClick: () -> Unit
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        text = stringResource(R.string.change_password),
        style = TextStyle(
            color = UnderdogTheme.colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    )
    UnderdogButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        type = UnderdogButtonType.PRIMARY,
        label = stringResource(R.string.change_password),
        onClick = onClick
    )
}

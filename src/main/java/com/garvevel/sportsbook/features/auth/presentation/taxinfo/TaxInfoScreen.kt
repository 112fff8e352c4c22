/*
 * Renders the tax info screen as a stateless composable: every value comes from TaxInfoState and
 * every user action leaves through a callback, so the caller owns and updates the state. Below a
 * fixed toolbar, a scrolling column shows the description and tax number entry only until the
 * number is collected. It then always shows a header, then a placeholder or the filled form
 * depending on taxInfo.loading, then a footer. Typed text returns as state.taxNumber after the
 * caller handles onValueChange.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.component.EnterTaxNumber
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.component.TaxInfoDescription
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.component.TaxInfoFooter
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.component.TaxInfoForm
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.component.TaxInfoFormPlaceholder
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Callbacks default to no-ops, so the screen can be built without wiring any action; modifier has
 * no default and applies to the outer column.
 */
@Composable
fun TaxInfoScreen(
    modifier: Modifier,
    taxInfoSource: TaxInfoSource,
    state: TaxInfoState,
    toolbarManager: ToolbarManager,
    onValueChange: (String) -> Unit = {},
    onContactSupport: () -> Unit = {},
    onNext: () -> Unit = {},
) {
    // The scroll position is remembered, so state changes that recompose the screen do not reset
    // it to the top.
    val scrollState: ScrollState = rememberScrollState()

    // Paints the theme background behind both the toolbar and the scrolling body.
    Column(
        modifier = modifier
            .background(color = UnderdogTheme.colors.background, shape = RectangleShape),
    ) {
        // statusBarsPadding keeps the toolbar below the status bar, and placing it outside the
        // scrolling column keeps it visible while the body scrolls.
        UnderdogToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            title = stringResource(id = R.string.form_w_9_title),
            toolbarManager = toolbarManager,
        )

        // Inset padding comes before verticalScroll, so the navigation bar and keyboard shrink the
        // viewport instead of scrolling with the content, which keeps a focused field reachable
        // above the keyboard. The horizontal padding after it insets the content inside the scroll
        // area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .verticalScroll(scrollState)
                .padding(horizontal = 20.dp),
            horizontalAlignment = CenterHorizontally,
        ) {
            // The block is hidden once state.taxInfo.isTaxNumberCollected is true. When the caller
            // flips that flag, the description and entry leave with the theme exit transition, and
            // the header and form remain.
            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxWidth(),
                visible = !state.taxInfo.isTaxNumberCollected,
                enter = UnderdogTheme.animations.visibilityEnter,
                exit = UnderdogTheme.animations.visibilityExit,
            ) {
                Column {
                    TaxInfoDescription(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        source = taxInfoSource,
                    )

                    // The value, error text, validity and submit flag all come from state. Typed
                    // text goes out through onValueChange and appears only after the caller writes
                    // it back. Validity is passed as isEnabled, the secondary action calls
                    // onContactSupport and the primary action calls onNext.
                    EnterTaxNumber(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        taxNumber = state.taxNumber.value,
                        secondaryLabel = state.taxNumber.errorMessage,
                        isEnabled = state.taxNumber.valid,
                        isLoading = state.isSubmitting,
                        onValueChange = onValueChange,
                        onSecondaryClick = onContactSupport,
                        onPrimaryClick = onNext,
                    )

                    // The bottom gap sits inside the animated block, so it disappears with it
                    // instead of leaving empty space.
                    Spacer(
                        modifier = Modifier
                            .height(16.dp),
                    )
                }
            }

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(id = R.string.form_w_9_mailing_success_header),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.header,
            )

            // The theme transitions are read here during composition and combined once, then
            // handed to the transitionSpec lambda.
            val transform = UnderdogTheme.animations.contentEnter togetherWith UnderdogTheme.animations.contentExit
            // The transition is keyed only on the loading flag, so changes to other taxInfo fields
            // update the form in place without animating. The label names this animation in
            // tooling.
            AnimatedContent(
                targetState = state.taxInfo.loading,
                transitionSpec = { transform },
                label = "TaxInfoForm",
            ) { loading ->
                if (loading) {
                    TaxInfoFormPlaceholder(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                    )
                } else {
                    TaxInfoForm(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        taxInfo = state.taxInfo,
                    )
                }
            }

            // The footer retry reuses onNext, the same callback as the primary submit action.
            TaxInfoFooter(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp, bottom = 60.dp),
                onRetry = onNext,
            )
        }
    }
}

/*
 * Holds a composable lambda that draws the auto-accept-odds bottom sheet at full width, with fixed
 * ActionCallback objects as both button handlers.
 */
package com.garvevel.sportsbook.screens.dialog.autoacceptodds

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.screens.betslip.ui.ActionCallback

public val AutoAcceptOddsBottomSheetScreenComposableLambda:
    @Composable
    () -> Unit = {
        AutoAcceptOddsBottomSheetScreen(modifier = Modifier.fillMaxWidth(),
            onPositiveButtonClick = ActionCallback(1),
            onDismiss = ActionCallback(2))
      }

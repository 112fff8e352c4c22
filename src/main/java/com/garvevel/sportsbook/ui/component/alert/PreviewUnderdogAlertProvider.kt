/*
 * Supplies UnderdogAlertType values to parameterized Compose previews from a sequence that holds
 * none.
 */
package com.garvevel.sportsbook.ui.component.alert

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class PreviewUnderdogAlertProvider : PreviewParameterProvider<UnderdogAlertType> {
    override val values: Sequence<UnderdogAlertType> = sequenceOf()
}

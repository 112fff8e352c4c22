/*
 * Supplies UnderdogButtonType values to Compose previews; as written, the sequence yields no
 * values.
 */
package com.garvevel.sportsbook.ui.component.button

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class PreviewUnderdogButtonProvider : PreviewParameterProvider<UnderdogButtonType> {
    override val values: Sequence<UnderdogButtonType>
        get() = emptySequence()
}

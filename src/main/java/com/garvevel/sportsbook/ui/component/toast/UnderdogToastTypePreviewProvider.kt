/*
 * Feeds all four toast types, in declaration order, to a preview as a parameter so each variant is
 * shown.
 */
package com.garvevel.sportsbook.ui.component.toast

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class UnderdogToastTypePreviewProvider :
  PreviewParameterProvider<UnderdogToastType> {
  override val values =
    sequenceOf(
      UnderdogToastType.INFO,
      UnderdogToastType.SUCCESS,
      UnderdogToastType.WARNING,
      UnderdogToastType.ERROR,
    )
}

/*
 * A sealed set of UI events with a single member, SubmittingSuccess.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo

import com.garvevel.sportsbook.ui.base.UiEvent

sealed interface TaxInfoUiEvent : UiEvent {
    data object SubmittingSuccess : TaxInfoUiEvent
}

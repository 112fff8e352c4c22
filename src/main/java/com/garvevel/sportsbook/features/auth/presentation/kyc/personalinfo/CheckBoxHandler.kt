/*
 * Builds a checkbox change callback that clears keyboard focus, then dispatches the new checked
 * state with its checkbox type through the view model's uiManager.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import androidx.compose.ui.focus.FocusManager
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycCheckBoxType
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycEvent

/**
 * The checkbox type is captured when the callback is built, so each checkbox needs its own
 * handler.
 */
fun KycViewModel.CheckBoxHandler(
    focusManager: FocusManager,
    checkBoxType: KycCheckBoxType,
): (Boolean) -> Unit = { booleanValue ->
    focusManager.clearFocus()
    uiManager.dispatch(
        KycEvent.UpdateCheckBox(
            isChecked = booleanValue,
            type = checkBoxType,
        )
    )
}

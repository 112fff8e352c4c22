/*
 * Performs one of three state updates picked by kind, using one payload and four untyped arguments
 * whose meaning depends on that kind. Kind 0 fills in the contentful info for a bonus already held
 * in BonusState. Kind 1 replaces the bet slip alerts with a single AlertDetails. Any other kind
 * handles a wager text edit: it writes to MutableState holders, calls a callback and returns Unit.
 * The secondary constructor fixes the argument order for kind 1, putting alertType in payload and
 * button in fourthArg.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.contentful.java.cda.rich.CDARichDocument
import com.garvevel.sportsbook.architecture.redux.BonusState
import com.garvevel.sportsbook.domain.models.Bonus
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton
import com.garvevel.sportsbook.screens.betslip.alerts.BetSlipAlertsState
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType
import com.garvevel.sportsbook.ui.component.inputfield.UdTextFieldValue
import com.garvevel.sportsbook.ui.component.inputfield.WagerInputEvent
import com.garvevel.sportsbook.ui.component.inputfield.sanitizeWagerInput
import kotlin.jvm.internal.Ref

/**
 * Every argument is cast inside invoke, so a type that does not fit the kind fails only when
 * invoke runs.
 */
class StateUpdateDispatcher(
    val payload: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val kind: Int,
) :
    (Any?) -> Any? {

    // Builds the bet slip alert updater (kind 1)
    constructor(
        firstArg: String?,
        secondArg: String,
        thirdArg: String?,
        alertType: UnderdogAlertType,
        button: AlertDetailsButton,
    ) : this(alertType, firstArg, secondArg, thirdArg, button, 1)

    /**
     * Kinds 0 and 1 are explicit; any other kind is handled as wager input.
     */
    override fun invoke(reduxState: Any?): Any? = when (kind) {

        0 -> {
            val state = reduxState as BonusState
            val bonus = payload as Bonus
            // The update works on a mutable copy, so the incoming state's map is never changed in
            // place.
            val bonuses = state.bonuses.toMutableMap()
            // Only an id that is already in the map is updated. A missing id leaves
            // updatedBonusInfo null, and the state is returned as it was.
            val updatedBonusInfo = bonuses[bonus.id]
                ?.copy(
                    contentfulInfo = BonusState.BonusInfo.ContentfulInfo(
                        title = firstArg as String,
                        subtitle = secondArg as String,
                        imageUrl = thirdArg as String,
                        termsDocument = fourthArg as CDARichDocument,
                    )
                )
            if (updatedBonusInfo != null) {
                bonuses[bonus.id] = updatedBonusInfo
                state.copy(bonuses = bonuses)
            } else {
                state
            }
        }

        // Null first and third strings become empty strings in the new alert.
        1 -> {
            val state = reduxState as BetSlipAlertsState
            state.copy(
                alertDetails = listOf(
                    AlertDetails(
                        (firstArg as String?).orEmpty(),
                        secondArg as String,
                        (thirdArg as String?).orEmpty(),
                        payload as UnderdogAlertType,
                        fourthArg as AlertDetailsButton,
                    )
                )
            )
        }

        else -> {
            val hasLeadingZero = payload as Ref.BooleanRef
            val selectedValue = reduxState as TextFieldValue
            val inputEvent = secondArg as MutableState<WagerInputEvent>
            // When the event is AdditiveButton, nothing is written. Otherwise the event is set to
            // OnValueChanged before validation, so even rejected text marks it.
            if (inputEvent.value != WagerInputEvent.AdditiveButton) {
                inputEvent.value = WagerInputEvent.OnValueChanged

                // The pattern accepts digits with at most one dot and up to two decimals, and the
                // length limit is 14 characters. For example "12.34", "." and "" pass, but
                // "12.345" and "1.2.3" fail.
                if (Regex("^\\d*(\\.)?\\d{0,2}$").containsMatchIn(selectedValue.text) && selectedValue.text.length <= 14) {
                    val textFieldState = thirdArg as MutableState<UdTextFieldValue>
                    val value = textFieldState.value
                    val nextValue =
                        if (value is UdTextFieldValue.Unselected) {
                            UdTextFieldValue.FirstTap(
                                selectedValue.sanitizeWagerInput().text,
                            )
                        } else if (value is UdTextFieldValue.FirstTap) {
                            if (hasLeadingZero.element) {
                                UdTextFieldValue.FirstTap(
                                    selectedValue.sanitizeWagerInput().text,
                                )
                            } else {
                                UdTextFieldValue.SecondTap(
                                    selectedValue.sanitizeWagerInput().text,
                                )
                            }
                        } else {
                            UdTextFieldValue.ThirdTapOrMore(
                                selectedValue.sanitizeWagerInput(),
                            )
                        }

                    // This bare cast smart-casts fourthArg, so the lines below can use it as a
                    // MutableState.
                    fourthArg as MutableState<UdTextFieldValue>
                    fourthArg.value = nextValue

                    // textFieldState gets the value read back from fourthArg, and then the
                    // callback receives the new text.
                    textFieldState.value = fourthArg.value
                    (firstArg as (String) -> Unit).invoke(textFieldState.value.textFieldValue.text)
                }
            }
            // This branch returns Unit instead of a state.
            Unit
        }
    }
}

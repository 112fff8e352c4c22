/*
 * Lists four kinds of wager input interaction as plain constants with no data.
 */
package com.garvevel.sportsbook.ui.component.inputfield

enum class WagerInputEvent {
  NewComposition,
  AdditiveButton,
  OnValueChanged,
  OnFocusChanged,
}

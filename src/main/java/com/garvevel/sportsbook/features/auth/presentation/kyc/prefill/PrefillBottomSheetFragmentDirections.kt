/*
 * Holder that cannot be instantiated; its empty companion defines no actions.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.prefill

class PrefillBottomSheetFragmentDirections private constructor() {
  companion object {
  }
}

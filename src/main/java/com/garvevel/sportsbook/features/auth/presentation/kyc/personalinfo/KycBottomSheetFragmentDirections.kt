/*
 * Declares no navigation actions from this sheet, and its private constructor blocks
 * instantiation.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

class KycBottomSheetFragmentDirections private constructor() {
  companion object
}

/*
 * Names the three consent checkboxes that UpdateCheckBox events refer to.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model

enum class KycCheckBoxType {
    AGE,
    TERMS,
    STATE
}

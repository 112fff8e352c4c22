/*
 * A KYC command carrying the RequiredStep to open and a clearStack flag that defaults to false.
 */
package com.garvevel.sportsbook.data.profile.domain

import com.garvevel.sportsbook.data.common.Command
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep

sealed interface KycCommand : Command {
    data class OpenRequiredKycStep(
        val requiredStep: RequiredStep,
        val clearStack: Boolean = false
    ) : KycCommand
}

/*
 * Names each dialog the responsible gaming screens can show: four carry the Limit being added,
 * removed, changed or updated while pending, and five report failures to fetch, create or delete
 * limits or to apply self or cool-off exclusion.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.state

import com.garvevel.sportsbook.data.responsiblegaming.domain.model.Limit

sealed interface ResponsibleGamingDialogState {
    data class AddLimit(val limit: Limit) : ResponsibleGamingDialogState
    data class RemoveLimit(val limit: Limit) : ResponsibleGamingDialogState
    data class ChangeLimit(val limit: Limit) : ResponsibleGamingDialogState
    data class UpdatePendingLimit(val limit: Limit) : ResponsibleGamingDialogState
    /**
     * Both title and error may be null, so whatever renders these failure dialogs must cope with
     * either missing.
     */
    data class GetLimitsFailed(val title: String?, val error: String?) : ResponsibleGamingDialogState
    data class CreateLimitFailed(val title: String?, val error: String?) : ResponsibleGamingDialogState
    data class DeleteLimitFailed(val title: String?, val error: String?) : ResponsibleGamingDialogState
    data class SelfExclusionFailed(val title: String?, val error: String?) : ResponsibleGamingDialogState
    data class CoolOffExclusionFailed(val title: String?, val error: String?) : ResponsibleGamingDialogState
}

package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

class AccountInfoFormatter {

    /**
     * The empty companion object gives AccountInfoFormatter.Companion a name to reference.
     */
    companion object
}

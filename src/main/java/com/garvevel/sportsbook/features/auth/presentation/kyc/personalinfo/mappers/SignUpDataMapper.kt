package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.mappers

/**
 * Declares no members, so an instance holds no state.
 */
class SignUpDataMapper

/*
 * Declares an injectable mapper with an empty constructor and no members.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.mappers

import javax.inject.Inject

class SignUpDataMapper @Inject constructor()

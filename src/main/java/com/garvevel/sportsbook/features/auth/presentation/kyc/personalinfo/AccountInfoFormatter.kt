/*
 * Declares an injectable formatter with no state and an empty companion object.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import javax.inject.Inject

class AccountInfoFormatter @Inject constructor() {

    companion object
}

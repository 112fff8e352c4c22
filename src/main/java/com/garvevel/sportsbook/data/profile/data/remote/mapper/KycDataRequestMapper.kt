/*
 * Builds the KYC request body from the user's KYC input, with one nested part for each input
 * section.
 */
package com.garvevel.sportsbook.data.profile.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.NetworkMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.request.KycDataRequest
import com.garvevel.sportsbook.data.profile.domain.model.KycInputData
import javax.inject.Inject

class KycDataRequestMapper @Inject constructor() : NetworkMapper<KycInputData, KycDataRequest> {
    /**
     * Fields go in by position, so reordering a request constructor's parameters would silently
     * put strings into the wrong fields. The address part takes its values from addressInfo.
     */
    fun toRequest(data: KycInputData) = with(data) {
        KycDataRequest(
            identity = identity.run { KycDataRequest.Identity(firstName, lastName, dateOfBirth, ssnLast4) },
            address = addressInfo.run { KycDataRequest.AddressInfo(addressLine1, addressLine2, city, zipCode, state) },
            termsAndConditions = termsAndConditions.run {
                // Consent flags are copied as given; nothing here checks that they are true.
                KycDataRequest.TermsAndConditions(termsAndConditionsConsent, allowedAgeConsent, correctDataAndNotProhibitedPersonConsent)
            },
            phone = phone,
        )
    }
}

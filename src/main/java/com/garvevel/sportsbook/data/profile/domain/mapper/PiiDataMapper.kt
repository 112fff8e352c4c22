/*
 * Maps a PII response to domain PiiData, copying the text fields as they are and delegating the
 * address to AddressInfoMapper's companion function.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.response.PiiDataResponse
import com.garvevel.sportsbook.data.profile.domain.model.PiiData
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class PiiDataMapper @Inject constructor(
    addressInfoMapper: AddressInfoMapper,
    private val locale: Locale
) : DomainMapper<PiiDataResponse, PiiData> {
    /**
     * The yyyy-MM-dd format is built on each call with the injected locale. A parse failure
     * becomes null, and the default lenient parsing rolls "2020-13-01" over to January 2021.
     */
    fun toPiiData(response: PiiDataResponse) = with(response) {
        PiiData(
            email = email,
            phoneNumber = phoneNumber,
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = dateOfBirth?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", locale).parse(it) }.getOrNull() },
            ssnLast4 = ssnLast4,
            address = address?.let(AddressInfoMapper::toAddressInfo),
        )
    }
}

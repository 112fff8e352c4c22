/*
 * Builds the domain Profile from a profile response, combining field copies with nested
 * conversions. Address and constraints go through companion functions, MFA methods and secure info
 * through injected mappers, and the date of birth is parsed with the injected locale.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.response.ProfileResponse
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class ProfileMapper @Inject constructor(
    private val mfaMethodMapper: MfaMethodMapper,
    addressInfoMapper: AddressInfoMapper,
    constraintsMapper: ConstraintsMapper,
    private val secureInfoMapper: SecureInfoMapper,
    private val locale: Locale
) : DomainMapper<ProfileResponse, Profile> {
    // Dates of birth come as yyyy-MM-dd; an unparsable one becomes null.
    fun toProfile(response: ProfileResponse) = with(response) {
        // Several nullable fields get defaults here. A null MFA list becomes an empty ArrayList
        // and methods of unknown type are dropped. A null isTaxNumberCollected becomes false, and
        // a null registrationDate becomes an empty string.
        Profile(
            playerId = playerId,
            nickName = nickName,
            email = email,
            phoneNumber = phoneNumber,
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = dateOfBirth?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", locale).parse(it) }.getOrNull() },
            address = address?.let(AddressInfoMapper::toAddressInfo),
            constraints = constraints?.let(ConstraintsMapper::toConstraints),
            mfaMethods = ArrayList(mfaMethods.orEmpty().mapNotNull(mfaMethodMapper::toMfaMethod)),
            secureInfo = secureInfo?.let(secureInfoMapper::toSecureInfo),
            isTaxNumberCollected = isTaxNumberCollected == true,
            registrationDate = registrationDate.orEmpty(),
            ssnLast4 = ssnLast4,
        )
    }
}

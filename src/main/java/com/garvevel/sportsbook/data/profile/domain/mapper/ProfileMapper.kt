package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.response.ProfileResponse
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import java.util.Locale
import javax.inject.Inject

/**
 * This builds Profile with help from four injected mappers. Only the locale is kept as a field.
 */
class ProfileMapper @Inject constructor(
    mfaMethodMapper: MfaMethodMapper,
    addressInfoMapper: AddressInfoMapper,
    constraintsMapper: ConstraintsMapper,
    secureInfoMapper: SecureInfoMapper,
    private val locale: Locale
) : DomainMapper<ProfileResponse, Profile>
